/*
 * Shows the image files from a folder the user granted through the Storage Access Framework, in a
 * two-column grid. bindViews sets up the grid once and allocates the lists. Every onResume runs a
 * scan on a worker thread: it reads the first persisted tree grant, keeps the image URIs and posts
 * them to the main thread. showItems then builds a new adapter or shows the empty text.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;

import app.decorations.GridSpacingDecoration;

import app.adapters.UriStatusAdapter;

import app.models.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class SafStatusFragment extends Fragment {
    RecyclerView recyclerView;
    private UriStatusAdapter adapter;
    TextView emptyText;
    Activity activity;
    /**
     * Every non-directory URI from the last scan, other than .nomedia; it is filled and read only
     * on the worker thread.
     */
    ArrayList<Uri> statusUris;
    ProgressBar progressBar;
    /**
     * The list the grid shows; it is replaced wholesale on the main thread after each scan.
     */
    ArrayList<MediaItem> items;

    public SafStatusFragment() { }


    //=============================Starting Loading Task from workers....==========================================================================================
    private void startLoading()
    {
        progressBar.setVisibility(View.VISIBLE);
        // Uses the activity stored by bindViews, which must already have run. The fragment
        // lifecycle ensures this because onCreateView precedes onResume.
        Executor executor = ContextCompat.getMainExecutor(activity);
        ExecutorService worker = Executors.newSingleThreadScheduledExecutor();
        // One worker per load; shutdown after submitting lets the task finish and then ends the
        // thread.
        worker.execute(() -> loadFromPermissions(executor));
        worker.shutdown();
    }



    private void showItems()
    {
        // A new adapter is made on each non-empty load, so the grid never keeps an adapter over
        // stale items.
        if (items.size() != 0){
            emptyText.setVisibility(View.GONE);
            adapter = new UriStatusAdapter(getActivity(),items,activity);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyText.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);

    }




    //=======================================Loading Data from Permission Granted Folder......============================================================================
    private void loadFromPermissions(Executor executor)
    {
        // Both lists are reused across loads, because loading runs again on every call of
        // onResume. statusUris is emptied first; items, which the grid shows, is refilled on the
        // main thread from a list of this scan's own.
        statusUris.clear();
        ArrayList<MediaItem> found = new ArrayList<>();
        Context context = activity;
        List<UriPermission> persistedPermissions =
                context.getContentResolver().getPersistedUriPermissions();
        DocumentFile documents;
        // Only the first persisted grant is read, and get(0) throws if the app holds none.
        documents =
                DocumentFile.fromTreeUri(context,persistedPermissions.get(0).getUri());
        for (DocumentFile document : documents.listFiles()) {
            // Subfolders and the .nomedia marker are skipped; every other document's URI is kept
            // for the type check below.
            if (!document.isDirectory() && !Objects.equals(document.getName(), ".nomedia")) {
                statusUris.add( document.getUri());
            }

        }


        for (int i =0;i< statusUris.size();i++){
            Uri uri = statusUris.get(i);
            // The check runs on the full URI text and is case-sensitive. It keeps text ending in
            // .png or .jpg, or in jpeg with or without a dot.
            if (uri.toString().endsWith(".png") || uri.toString().endsWith(".jpg") || uri.toString().endsWith("jpeg")){
                // The label number is the position in statusUris, not in found: with a.mp4 and
                // b.jpg, the only item gets 2. Path and name come from treating the URI text as a
                // file path.
                MediaItem item = new MediaItem("WhatsStatus: "+(i+1),uri,new File(uri.toString()).getAbsolutePath(),new File(uri.toString()).getName());
                found.add(item);
            }
        }
        executor.execute(() -> {
            items.clear();
            items.addAll(found);
            showItems();
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so a grant or files changed while away are picked up.
        startLoading();
    }



    public void bindViews(ViewGroup v) {
        activity = getActivity();
        emptyText = v.findViewById(R.id.empty_txt);
        progressBar = v.findViewById(R.id.progress_circular);
        recyclerView = v.findViewById(R.id.imageList);
        // The layout manager and spacing decoration are added once here, so repeated loads only
        // swap the adapter.
        final int spacing = getResources().getDimensionPixelSize(R.dimen.offset);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
        FloatingActionButton saveAllButton = v.findViewById(R.id.all_save);
        // The save-all button is hidden in this view.
        saveAllButton.setVisibility(View.GONE);
        // Both lists are allocated here, before onResume starts the first load that uses them.
        statusUris = new ArrayList<>();
        items = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.frag_images, container, false);
        bindViews(v);

        return v;
    }



}
