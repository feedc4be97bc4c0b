/*
 * Shows saved videos as a two-column grid and lets the user multi-select them for deletion.
 * onCreateView inflates the layout and calls bindViews, which caches the views, attaches the touch
 * listener and starts a load. The scan runs on a throwaway worker thread and keeps .mp4, .mkv,
 * .avi and .gif files. The main thread then refills the shared videoFiles list and either rebuilds
 * the grid or shows an ad when the list is empty. A long press enters selection mode through an
 * action mode, taps toggle entries in selectedVideos, and the delete item removes those files
 * before rescanning. A viewer result with request code 1 also triggers a rescan.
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

import com.pelrevio.status.saver.downloader.Activity.VideoViwer;
import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapters.VideoAdapter;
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

public class VideosFragment extends Fragment {
    RecyclerView videoList;
    ProgressBar progressBar;
    VideoAdapter videoAdapter;
    AdView emptyAdView;
    /**
     * Static, so it is shared by every instance, and each load clears and refills it on the main
     * thread, where the grid reads it. The viewer receives a position that indexes into this list.
     */
    public static ArrayList<MediaFile> videoFiles = new ArrayList<MediaFile>();
    /**
     * Holds the videos ticked in selection mode. It is replaced by a new list on entering and
     * leaving the mode, so refreshAdapter must pass the new reference to the adapter.
     */
    ArrayList<MediaFile> selectedVideos = new ArrayList<MediaFile>();
    /**
     * While this is true, a tap toggles a video instead of opening the viewer.
     */
    boolean selectionMode = false;
    /**
     * Held only while the contextual bar is open. toggleVideoSelection ignores calls while it is
     * null.
     */
    ActionMode actionMode;
    /**
     * Set in bindViews. It sends the scanner broadcasts, shows toasts and starts the action mode.
     */
    Activity activity;
    FloatingActionButton deleteAllButton, saveAllButton;

    /**
     * Callback for the contextual bar started by a long press. It inflates the multi-select menu,
     * deletes the chosen files, and clears selection when the bar goes away.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed during this prepare pass.
            return false;
        }
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
            // Items other than delete are not handled, and false is returned for them.
            if (menuItem.getItemId() != R.id.action_delete) {
                return false;
            }
            // Any exception in the delete steps ends in an error toast, and the item is still
            // reported as handled.
            try {
                for (int i = 0; i <= selectedVideos.size()-1; i++){
                    MediaFile mediaFile = selectedVideos.get(i);
                    File file = new File(mediaFile.getPath());
                    // Only files that still exist are deleted and announced to the media scanner.
                    if(file.exists()){
                        file.delete();
                        // Let the media scanner know the file is gone
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        activity.sendBroadcast(intent);
                    }
                }
                // The selection is emptied before finish(), which runs onDestroyActionMode and
                // swaps in a new list anyway. The reload then rescans in the background.
                selectedVideos.clear();
                actionMode.finish();
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                reloadVideos();
            }
            catch (Exception e){
                CustomToast.makeText(activity, "Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
            }
            return true;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends. Nulling actionMode lets the next long press start a new
            // mode.
            try {
                actionMode = null;
                selectionMode = false;
                selectedVideos = new ArrayList<>();
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                // Without this call the adapter would keep the list that was just dropped and keep
                // showing its marks.
                refreshAdapter();
            }
            catch (Exception e){
                CustomToast.makeText(activity, "Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.frag_videos, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Shows the spinner and runs loadVideoFiles on a fresh single-thread executor. Calling
     * shutdown right after execute still lets that task complete, after which the thread exits.
     */
    private void startLoadingVideos() {
        progressBar.setVisibility(View.VISIBLE);
        // The main-thread executor is obtained here and passed into the scan for the return trip.
        Executor uiExecutor = ContextCompat.getMainExecutor(getActivity());
        ExecutorService worker = Executors.newSingleThreadScheduledExecutor();
        worker.execute(() -> loadVideoFiles(uiExecutor));
        worker.shutdown();
    }

    /**
     * Taps and long presses arrive as adapter positions from RecyclerItemClickListener. Both
     * handlers index videoFiles with them.
     */
    private void attachItemTouchListener() {
        videoList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), videoList, new OnItemClickListener() {
            public void onItemClick(View view, int position) {
                // A position outside the current list is dropped. This can happen right after a
                // reload shrinks the list.
                if (position >= 0 && position < videoFiles.size()) {
                    if (VideosFragment.this.selectionMode) {
                        VideosFragment.this.toggleVideoSelection(position);
                        return;
                    }
                    try {
                        MediaFile media = VideosFragment.videoFiles.get(position);
                        Intent intent = new Intent(getActivity(), VideoViwer.class);
                        intent.putExtra("VideoPath", media.getPath());
                        intent.putExtra("from", "notsimple");
                        // The path and the index are sent together. "from" holds a fixed marker
                        // value.
                        intent.putExtra("position", position);
                        // Request code 1 is the only code onActivityResult reacts to.
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        // Failures to start the viewer are shown as a toast that carries the
                        // exception message.
                        CustomToast.makeText(VideosFragment.this.activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
                    }
                }
            }
            public void onItemLongClick(View view, int position) {
                // A long press outside the list does nothing. It does not start selection mode
                // either.
                if (position < 0 || position >= VideosFragment.videoFiles.size()) return;

                // On the first long press a new empty selection begins, and the contextual bar
                // replaces the support action bar. A held mode reference stops a second bar from
                // opening.
                if (!VideosFragment.this.selectionMode) {
                    VideosFragment.this.selectedVideos = new ArrayList<>();
                    VideosFragment.this.selectionMode = true;

                    if (actionMode == null) {
                        ((AppCompatActivity) VideosFragment.this.getActivity()).getSupportActionBar().hide();
                        actionMode = activity.startActionMode(actionModeCallback);
                    }
                }

                // Every long press toggles the pressed video, including the one that started the
                // mode.
                VideosFragment.this.toggleVideoSelection(position);
            }
        }));
    }

    /**
     * Flips the video at position in or out of the selection and retitles the bar. For example,
     * three picks give "3 Item Selected". Removing the last pick finishes the mode, and
     * onDestroyActionMode resets everything. Both callers check position against videoFiles before
     * calling.
     */
    public void toggleVideoSelection(int position) {
        try {
            if (actionMode != null) {
                // contains and remove match entries through MediaFile's equals.
                if (selectedVideos.contains(videoFiles.get(position))) {
                    selectedVideos.remove(videoFiles.get(position));
                } else {
                    selectedVideos.add(videoFiles.get(position));
                }
                if (selectedVideos.size() > 0) {
                    actionMode.setTitle(selectedVideos.size() + " Item Selected");
                } else {
                    actionMode.finish();
                    ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                }
                refreshAdapter();
            }
        }
        catch (Exception e){
            CustomToast.makeText(activity, "Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR, false).show();
        }
    }

    /**
     * Sets the adapter's item and selection fields to the fragment's current lists before
     * refreshing. Those lists are replaced on mode changes, so the adapter could otherwise hold
     * outdated references.
     */
    public void refreshAdapter() {
        videoAdapter.selectedItems = selectedVideos;
        videoAdapter.items = videoFiles;
        videoAdapter.refresh();
    }

    /**
     * Called on the main thread after every scan. A non-empty result installs a new two-column
     * layout manager and a new VideoAdapter over videoFiles and the current selection. setAdapter
     * makes the grid draw from that adapter, and the spinner is hidden either way.
     */
    private void updateVideoGrid() {
        if (videoFiles.size() == 0) {
            showEmptyAd();
            // An adapter from an earlier load still shows the emptied list's old cells.
            if (videoAdapter != null) videoAdapter.refresh();
        } else {
            emptyAdView.setVisibility(View.GONE);
            // Reads the offset dimension as a whole number of pixels for the grid spacing.
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.offset);
            // The list's own size does not depend on its contents, so updates can skip
            // re-measuring it.
            videoList.setHasFixedSize(true);
            videoList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // A reload keeps the spacing added by the first load.
            if (videoList.getItemDecorationCount() == 0)
                videoList.addItemDecoration(new GridSpacingDecoration(spacingInPixels));

            videoAdapter = new VideoAdapter(videoFiles, selectedVideos, getActivity());
            videoList.setAdapter(videoAdapter);
        }
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Lists the save directory and passes the matching videos to the executor it is given. It has
     * to run off the main thread, as startLoadingVideos arranges.
     */
    private void loadVideoFiles(Executor executor) {
        // Runs off the main thread, so the scan fills a list of its own.
        ArrayList<MediaFile> found = new ArrayList<>();
        // Above Android Q the saved files live in a different directory
        File saveDir = (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                ? StatusSaver.downloadDir
                : new File(StatusSaver.saveDirPath);

        // listFiles gives null for a missing or unreadable directory. found then stays empty and
        // the empty-state ad appears.
        File[] files = saveDir.listFiles();
        if (files != null) {
            // The files are sorted before filtering, so the grid keeps the order from
            // FileComparator.ORDER.
            Arrays.sort(files, FileComparator.ORDER);
            for (File file : files) {
                // Lower-casing lets upper-case extensions match: "Clip.MP4" becomes "clip.mp4" and
                // is kept, while "photo.jpg" is skipped.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".mp4") || name.endsWith(".mkv") || name.endsWith(".avi") || name.endsWith(".gif")) {
                    MediaFile mediaFile = new MediaFile(file.getAbsolutePath());
                    found.add(mediaFile);
                }
            }
        }

        // View changes must happen on the main thread. A fragment that has left its screen
        // meanwhile is not updated.
        executor.execute(() -> {
            if (!isAdded()) return;
            // The shared list changes only here, on the main thread, after the scan is done.
            videoFiles.clear();
            videoFiles.addAll(found);
            updateVideoGrid();
        });
    }


    /**
     * Used when a scan finds no videos. It makes the ad view visible and loads an ad from a
     * default AdRequest each time.
     */
    public void showEmptyAd() {
        emptyAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        emptyAdView.loadAd(adRequest);
    }

    /**
     * Gives the adapter an empty selection first, so the grid shown during the rescan has no
     * selection marks.
     */
    public void reloadVideos(){
        videoAdapter.updateSelection(new ArrayList<MediaFile>());
        startLoadingVideos();
    }
    /**
     * Must be called with the inflated root. It caches the activity and the views before the touch
     * listener is attached and the first scan starts.
     */
    public void bindViews(ViewGroup rootView) {
        activity = getActivity();
        emptyAdView = rootView.findViewById(R.id.adView_empty1);
        videoList = rootView.findViewById(R.id.videoList);
        progressBar = rootView.findViewById(R.id.progress_circular);
        deleteAllButton = rootView.findViewById(R.id.vd_all_dlt);
        saveAllButton = rootView.findViewById(R.id.vd_all_save);
        // The save-all button is hidden in this screen.
        saveAllButton.setVisibility(View.GONE);
        attachItemTouchListener();
        startLoadingVideos();
    }
    /**
     * A rescan runs only when the request code is 1 and data is not null, and then for RESULT_OK
     * as well as RESULT_CANCELED. Other result codes change nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                reloadVideos();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                reloadVideos();
            }
        }
    }
}
