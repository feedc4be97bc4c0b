/*
 * Shows the saved images as a two-column grid, with a multi-select delete mode. bindViews runs
 * from onCreateView. It looks up the views, attaches the touch listener and starts a load. A
 * one-shot worker thread lists the save directory and keeps .jpg, .jpeg and .png files, then hands
 * the result to the main thread, which refills imageFiles and rebuilds the grid, or shows an ad
 * when nothing was found. A long press opens an action mode in which taps toggle items in
 * selectedImages, and the delete action removes the chosen files and reloads. Coming back from the
 * viewer with request code 1 also reloads.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevio.status.saver.downloader.Activity.ImageViwer;
import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapters.ImageAdapter;
import app.decorations.GridSpacingDecoration;
import app.listeners.OnItemClickListener;
import app.listeners.RecyclerItemClickListener;
import app.models.MediaFile;
import app.saver.StatusSaver;
import app.utils.CustomToast;
import app.utils.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagesFragment extends Fragment {
    RecyclerView imageList;
    ProgressBar progressBar;
    AdView emptyAdView;
    ImageAdapter imageAdapter;
    /**
     * Static, so it is shared by every instance, and each load clears and refills it on the main
     * thread, where the grid reads it. The viewer receives a position that indexes into this list.
     */
    public static ArrayList<MediaFile> imageFiles = new ArrayList<MediaFile>();
    FloatingActionButton deleteAllButton, saveAllButton;
    /**
     * Holds the items picked in selection mode. It is swapped for a new list when a mode starts or
     * ends, so the adapter has to be re-pointed at it through refreshAdapter.
     */
    ArrayList<MediaFile> selectedImages = new ArrayList<MediaFile>();
    /**
     * Set to true by the first long press and back to false when the action mode is destroyed.
     * While it is true, a tap toggles selection instead of opening the viewer.
     */
    boolean selectionMode = false;
    /**
     * Non-null only while the contextual bar is shown. toggleImageSelection does nothing while it
     * is null.
     */
    ActionMode actionMode;
    /**
     * Captured in bindViews. Used for broadcasts, toasts and starting the action mode.
     */
    Activity activity;

    /**
     * Drives the contextual bar that a long press opens. It inflates the multi-select menu,
     * handles the delete item, and resets selection state when the bar closes.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the system the menu needed no change on this prepare pass.
            return false;
        }
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.action_delete) {
                // Walks every selected item. Paths come from the MediaFile captured when the item
                // was toggled.
                for (int i = 0; i <= selectedImages.size()-1; i++){
                    MediaFile imageFile = selectedImages.get(i);
                    File file = new File(imageFile.getPath());
                    // A file that is already gone is skipped, and no broadcast is sent for it.
                    if(file.exists()){
                        file.delete();
                        // Let the media scanner know the file is gone
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        activity.sendBroadcast(intent);
                    }
                }
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                // reloadImages only starts a background scan, so the grid changes later. finish()
                // then triggers onDestroyActionMode, which resets the flag and the selection.
                reloadImages();
                actionMode.finish();
                selectedImages.clear();
                return true;
            }
            else {
                // Any menu item other than delete is left unhandled here.
                return false;
            }
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Reached both through finish() and when the user dismisses the bar. Because of that,
            // the mode reference, the flag and the selection are all reset here rather than in the
            // delete branch.
            try {
                actionMode = null;
                selectionMode = false;
                selectedImages = new ArrayList<>();
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                // The adapter still points at the old selection list until this call re-points it
                // at the empty one.
                refreshAdapter();
            }
            catch (Exception e){
                CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT,CustomToast.TYPE_ERROR,false).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.frag_images, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * RecyclerItemClickListener reports taps and long presses by adapter position. Both handlers
     * below act on that position within imageFiles.
     */
    private void attachItemTouchListener() {
        this.imageList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this.imageList, new OnItemClickListener() {
            public void onItemClick(View view,  int position) {
                // A position outside the current list is ignored. This covers a grid whose list
                // was just refilled with fewer files.
                if (position >= 0 && position < ImagesFragment.this.imageFiles.size()) {
                    if (ImagesFragment.this.selectionMode) {
                        ImagesFragment.this.toggleImageSelection(position);
                        return;
                    }
                    try {
                        MediaFile media = ImagesFragment.imageFiles.get(position);
                        Intent intent = new Intent(getActivity(), ImageViwer.class);
                        intent.putExtra("ImagePath", media.getPath());
                        intent.putExtra("from", "notsimple");
                        // The path and the position are sent together. "from" carries a fixed
                        // marker value.
                        intent.putExtra("position", position);
                        // Request code 1 is the code onActivityResult checks before reloading.
                        startActivityForResult(intent, 1);
                    } catch (Throwable th) {
                        throw new NoClassDefFoundError(th.getMessage());
                    }
                }
            }
            // The first long press starts selection mode with a fresh empty list and swaps the
            // support action bar for the contextual bar. Every long press, including that first
            // one, then toggles the pressed item.
            public void onItemLongClick(View view, int position) {
                try {
                    if (!ImagesFragment.this.selectionMode) {
                        ImagesFragment.this.selectedImages = new ArrayList<>();
                        ImagesFragment.this.selectionMode = true;
                        // The guard stops a second contextual bar from opening if a mode reference
                        // is still held.
                        if (ImagesFragment.this.actionMode == null) {
                            ((AppCompatActivity) ImagesFragment.this.getActivity()).getSupportActionBar().hide();
                            ImagesFragment.this.actionMode = ImagesFragment.this.activity.startActionMode(ImagesFragment.this.actionModeCallback);
                        }
                    }
                    // The position is not checked here, because toggleImageSelection checks its
                    // own bounds.
                    ImagesFragment.this.toggleImageSelection(position);
                } catch (Exception e) {
                    CustomToast.makeText(ImagesFragment.this.activity, "Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
                }
            }
        }));
    }

    /**
     * Adds the item at position if it is not selected and removes it if it is. The bar title then
     * shows the count: selecting a second item gives "2 Item Selected". Deselecting the last item
     * finishes the mode, and onDestroyActionMode then resets the selection.
     */
    public void toggleImageSelection(int position) {
        try {
            if (actionMode == null || position < 0 || position >= imageFiles.size()) return;

            MediaFile item = imageFiles.get(position);
            // contains and remove match items through MediaFile's equals.
            if (selectedImages.contains(item)) {
                selectedImages.remove(item);
            } else {
                selectedImages.add(item);
            }

            if (selectedImages.size() > 0) {
                actionMode.setTitle(selectedImages.size() + " Item Selected");
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                actionMode.finish();
            }
            refreshAdapter();
        } catch (Exception e) {
            CustomToast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
        }
    }

    /**
     * Re-points the adapter at the current lists before refreshing. selectedImages is replaced by
     * new list objects when a mode starts or ends, and without this the adapter would keep drawing
     * marks from a stale list.
     */
    public void refreshAdapter() {
        this.imageAdapter.selectedItems = this.selectedImages;
        this.imageAdapter.items = imageFiles;
        this.imageAdapter.refresh();
    }

    /**
     * Runs on the main thread after each load. A non-empty load sets a fresh two-column layout
     * manager and a new ImageAdapter over imageFiles and the current selection. Both branches hide
     * the spinner.
     */
    private void updateImageGrid() {
        if (imageFiles.size() == 0) {
            showEmptyAd();
            // An adapter from an earlier load still shows the emptied list's old cells.
            if (imageAdapter != null) imageAdapter.refresh();
        } else {
            emptyAdView.setVisibility(View.GONE);
            int columns = 2;
            // The spacing comes from the offset dimension, converted to whole pixels for the
            // decoration.
            int spacing = getResources().getDimensionPixelSize(R.dimen.offset);

            // Item changes do not resize the list itself, so the RecyclerView can skip
            // re-measuring on updates.
            imageList.setHasFixedSize(true);
            imageList.setLayoutManager(new GridLayoutManager(getActivity(), columns));
            // A reload keeps the spacing added by the first load.
            if (imageList.getItemDecorationCount() == 0)
                imageList.addItemDecoration(new GridSpacingDecoration(spacing));

            imageAdapter = new ImageAdapter(imageFiles, selectedImages, getActivity());
            imageList.setAdapter(imageAdapter);
            imageAdapter.refresh();
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Scans the save directory and hands the matches to the given executor. It must be called off
     * the main thread, as startLoadingImages does.
     */
    private void loadImageFiles(Executor executor) {
        // Runs off the main thread, so the scan fills a list of its own.
        ArrayList<MediaFile> found = new ArrayList<>();
        // Above Android Q the saved files live in a different directory
        File saveDir = (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                ? StatusSaver.downloadDir
                : new File(StatusSaver.saveDirPath);

        // listFiles returns null when the directory is missing or unreadable. In that case found
        // stays empty and the empty-state ad is shown.
        File[] files = saveDir.listFiles();
        if (files != null) {
            // Sorting happens before filtering, so the grid follows FileComparator.ORDER.
            Arrays.sort(files, FileComparator.ORDER);
            for (File file : files) {
                // The name is lower-cased before the extension check, so "A.PNG" becomes "a.png"
                // and is kept, while "clip.mp4" is skipped.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    MediaFile mediaFile = new MediaFile(file.getAbsolutePath());
                    found.add(mediaFile);
                }
            }
        }

        // View changes must happen on the main thread, so the grid update is posted to the
        // executor passed in. A fragment that has left its screen meanwhile is not updated.
        executor.execute(() -> {
            if (!isAdded()) return;
            imageFiles.clear();
            imageFiles.addAll(found);
            updateImageGrid();
        });
    }


    /**
     * Shows the spinner, then runs the scan on a new single-thread executor. shutdown lets the one
     * queued task finish and then lets the thread end, so each load uses its own short-lived
     * thread.
     */
    private void startLoadingImages() {
        progressBar.setVisibility(View.VISIBLE);
        // The main-thread executor is taken here, where the activity is at hand, and is passed
        // into the scan for the handoff back.
        Executor uiExecutor = ContextCompat.getMainExecutor(getActivity());
        ExecutorService worker = Executors.newSingleThreadScheduledExecutor();
        worker.execute(() -> loadImageFiles(uiExecutor));
        worker.shutdown();
    }

    /**
     * Called when a load finds no images. It shows the ad view and requests an ad with a default
     * AdRequest on every such load.
     */
    public void showEmptyAd() {
        emptyAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        emptyAdView.loadAd(adRequest);
    }

    /**
     * Hands the adapter an empty selection before the rescan starts. The grid shown during the
     * load therefore carries no selection marks.
     */
    public void reloadImages(){
        imageAdapter.updateSelection(new ArrayList<MediaFile>());
        startLoadingImages();
    }


    /**
     * Must run on the freshly inflated view. The activity and views are cached first because
     * attachItemTouchListener and startLoadingImages both use them.
     */
    public void bindViews(ViewGroup rootView) {
        activity = getActivity();
        progressBar = rootView.findViewById(R.id.progress_circular);
        imageList = rootView.findViewById(R.id.imageList);
        emptyAdView = rootView.findViewById(R.id.adView_empty);
        deleteAllButton = rootView.findViewById(R.id.all_dlt);
        saveAllButton = rootView.findViewById(R.id.all_save);
        // The save-all button is hidden in this screen.
        saveAllButton.setVisibility(View.GONE);
        attachItemTouchListener();
        startLoadingImages();
    }
    /**
     * A reload happens only for request code 1 with a non-null data intent, and then for both
     * RESULT_OK and RESULT_CANCELED. Any other result code, or missing data, leaves the grid as it
     * is.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                reloadImages();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                reloadImages();
            }
        }
    }
}
