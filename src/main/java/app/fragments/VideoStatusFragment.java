/*
 * Lists video files from the first of two status directories that exists in a two-column grid. A
 * tap opens one in a video viewer, a long press starts a multi-select mode for saving chosen
 * files, and a button saves every matching video in the directory. bindViews wires the views and
 * handlers and starts a worker-thread scan. Its result is posted to the main thread, which refills
 * the static allVideos list and builds the adapter. Selection state is kept in selectionMode,
 * actionMode and selectedVideos, and refreshAdapter hands it to the adapter after each change.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevio.status.saver.downloader.Activity.VideoViwer;
import com.pelrevio.status.saver.downloader.R;
import com.github.clans.fab.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.saver.StatusSaver;

import app.decorations.GridSpacingDecoration;

import app.adapters.VideoAdapter;

import app.listeners.OnItemClickListener;
import app.listeners.RecyclerItemClickListener;

import app.models.MediaFile;

import app.utils.CustomToast;
import app.utils.FileComparator;

@SuppressWarnings({"ALL", "deprecation"})
public class VideoStatusFragment extends Fragment {
    // Captured in bindViews and used for toasts, the action mode and the save-all context, so it
    // is null before onCreateView.
    Activity activity;
    RecyclerView recyclerView;
    // Created only after a scan finds at least one video, so it stays null when the directory is
    // empty; saveAllStatuses tests for that.
    VideoAdapter adapter;
    TextView emptyText;
    FloatingActionButton saveAllButton;
    FloatingActionButton deleteAllButton;
    // Held only while the contextual bar is open; toggleSelection ignores positions while it is
    // null.
    ActionMode actionMode;
    // Routes plain taps to toggleSelection while true; it is set on the first long press and
    // cleared when the mode ends.
    boolean selectionMode = false;
    // Static and public, so all instances share this list; grid positions from the click handlers
    // index straight into it.
    public static ArrayList<MediaFile> allVideos = new ArrayList<>();
    // Swapped for a new list when a selection starts or ends, which is why refreshAdapter
    // reassigns it to the adapter.
    ArrayList<MediaFile> selectedVideos = new ArrayList<>();
    ProgressBar progressBar;



    public VideoStatusFragment(){

    }



    //==================================Finding video status directory....==================================================================

    private void findStatusDirectory(){
            // Only two locations are checked here, in this order; the first that exists is the one
            // scanned.
            if ( StatusSaver.whatsAppStatusDir.exists()){        // 1. path
                startLoading(StatusSaver.whatsAppStatusDir);

            } else if (StatusSaver.mediaStatusDir.exists()) {               // 2. path
                startLoading(StatusSaver.mediaStatusDir);

            } else {                                                        //No status directory....
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText("can not find whatsapp directory on device.");
            }

    }



    //==============================Setting Up ClickListeners.....=========================================================================
    private void setupItemClicks(){
        // Tap and long-press callbacks receive the adapter position, used as an index into
        // allVideos.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(selectionMode) {
                    toggleSelection(position);
                }
                else {
                    try {
                        MediaFile video = allVideos.get(position);
                        Intent videoIntent = new Intent(getActivity(),VideoViwer.class);
                        // The viewer gets the file path, a "from" tag of "simple" and the
                        // position, with request code 1.
                        videoIntent.putExtra("VideoPath",video.getPath());
                        videoIntent.putExtra("from", "simple");
                        videoIntent.putExtra("position", position);
                        startActivityForResult(videoIntent,1);
                    } catch (Throwable e) {
                        // A failure building or launching the viewer is rethrown as
                        // NoClassDefFoundError carrying the original message.
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                try {
                    // A fresh list and a new action mode are set up only on the first long press;
                    // later long presses only toggle.
                    if(!selectionMode) {
                        selectedVideos = new ArrayList<>();
                        selectionMode = true;
                        if (actionMode == null) {
                            actionMode = activity.startActionMode(actionModeCallback);
                        }
                    }
                    // Must follow the mode start, since toggleSelection needs actionMode to be
                    // non-null.
                    toggleSelection(position);
                }
                catch (Exception e){
                    CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
                }
            }
        }));



    }


    //=================================== Multi selection Related Methods......=======================================================

    public void toggleSelection(int position){
        try {
            if (actionMode != null) {
                // Uses contains and remove, so matching relies on MediaFile equality. Example:
                // selecting three videos and then untoggling one gives the title "2 Item
                // Selected"; removing the last one finishes the mode.
                if (selectedVideos.contains(allVideos.get(position))) {
                    selectedVideos.remove(allVideos.get(position));
                } else {
                    selectedVideos.add(allVideos.get(position));
                }

                if (selectedVideos.size() > 0) {
                    actionMode.setTitle(selectedVideos.size() + " Item Selected");
                } else {
                    // Ending the mode runs onDestroyActionMode, which clears the selection state.
                    actionMode.finish();
                }

                // Redraws after each toggle so the selected state stays in step with
                // selectedVideos.
                refreshAdapter();
            }
        }
        catch (Exception e){
            CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
        }
    }




    public void refreshAdapter()
    {
        // Reassigned each time because selectedVideos may now be a different list object from the
        // one the adapter was built with.
        adapter.selectedItems = selectedVideos;
        adapter.items = allVideos;
        adapter.refresh();

    }




    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_multi_save_select,menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False means the menu needed no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the save action is consumed, and it returns true whether or not saving
            // succeeded; other items return false.
            if(item.getItemId() == R.id.action_save)
            {
                try {
                    // Constructed with the activity ahead of the static save calls, as
                    // saveAllStatuses also does.
                    new StatusSaver(getActivity());
                    // Saves in order. The first exception stops the loop, shows the error toast
                    // instead of the success toast, and leaves the mode open.
                    for (int i =0; i <= selectedVideos.size()-1; i++) {
                        MediaFile video = selectedVideos.get(i);
                        File file = new File(video.getPath());
                        StatusSaver.save(file);

                    }
                    CustomToast.makeText(getActivity(),"Videos Successfully Saved to Gallery", Toast.LENGTH_SHORT, CustomToast.TYPE_SUCCESS,false).show();
                    actionMode.finish();
                    selectedVideos.clear();

                }
                catch (Exception e){
                    CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
                }

                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                // Nulling actionMode allows a later long press to open a new mode; the grid is
                // then redrawn with an empty selection.
                actionMode = null;
                selectionMode = false;
                selectedVideos = new ArrayList<>();
                refreshAdapter();
            }
            catch (Exception e){
                CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
            }
        }
    };









    //=================================== Video Loading and Showing In Grid..... ======================================
    private void startLoading(File statusDir){
        // The spinner shows until showVideoGrid hides it on the main thread.
        progressBar.setVisibility(View.VISIBLE);
        // Results come back through the main-thread executor, since the views may only be changed
        // there.
        Executor executor = ContextCompat.getMainExecutor(getActivity());

        // A new one-thread executor per load; shutdown after the single submit lets it finish the
        // task and then stop.
        ExecutorService worker = Executors.newSingleThreadScheduledExecutor();
        worker.execute(() -> loadVideos(statusDir,executor));
        worker.shutdown();
    }

    private void showVideoGrid(){
        // No videos hides the grid and reveals the empty text with whatever text it already has.
        if (allVideos.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);

        } else {
            //showing videos in Grids.
            final int spacing = getResources().getDimensionPixelSize(R.dimen.offset);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
            adapter = new VideoAdapter(allVideos, selectedVideos,getActivity());
            recyclerView.setAdapter(adapter);

        }
        // Hidden in both branches.
        progressBar.setVisibility(View.GONE);
    }

    private void loadVideos(File statusDir, Executor executor)
    {
        // allVideos is static and shown by the grid, so the scan fills a list of its own, and
        // allVideos is emptied and refilled on the main thread; a fragment that has left its
        // screen meanwhile changes nothing.
        ArrayList<MediaFile> found = new ArrayList<>();
        // A null listing, meaning the path is not a readable directory, leaves found empty and the
        // grid empty.
        File[] statusFiles = statusDir.listFiles();
        if ( null != statusFiles &&  statusFiles.length >= 1)
            Arrays.sort(statusFiles, FileComparator.ORDER);
        if (statusFiles != null) {
            for (File file : statusFiles) {

                // The suffix test is case-sensitive and includes .gif: from clip.mp4, anim.gif and
                // x.MP4, the first two are kept.
                if (file.getName().endsWith(".mp4") || file.getName().endsWith(".mkv") || file.getName().endsWith(".avi") || file.getName().endsWith(".gif")) {
                    MediaFile mItem = new MediaFile(file.getAbsolutePath());
                    found.add(mItem);
                }
            }
        }
        executor.execute(() -> {
            if (!isAdded()) return;
            allVideos.clear();
            allVideos.addAll(found);
            showVideoGrid();
        });
    }





    //======================================== Saving ALL Statuses =========================================================

    private void saveAllStatuses(File statusDir){
        try {
            // The directory is re-listed at tap time rather than reusing allVideos, with the same
            // suffix filter as loading.
            File[] statusFiles = statusDir.listFiles();
            // The adapter check only shows whether the grid had content. A null listing makes the
            // loop throw into the outer catch, which shows the error toast.
            if (adapter == null || adapter.getItemCount() ==0){
                CustomToast.makeText(activity,"No Status available to Save...", Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
            }
            else {

                for (int i = 0; i < statusFiles.length; i++) {
                    try {
                        File file = statusFiles[i];
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".mkv") || file.getName().endsWith(".avi") || file.getName().endsWith(".gif")) {

                            // A saver is constructed with the application context before each
                            // static save.
                            new StatusSaver(activity.getApplicationContext());
                            StatusSaver.save(file);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The first failing save ends the run with the error toast.
                        CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
                        return;

                    }

                }
                // Shown once the loop finishes without a failure, even if no file matched.
                CustomToast.makeText(activity,"All Statuses Successfully Saved.", Toast.LENGTH_SHORT, CustomToast.TYPE_SUCCESS,false).show();
            }
        }
        catch (Exception e) {
            CustomToast.makeText(activity,"Some ting went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
        }
    }






    //=====================================================Bind Views ===========================================================================================


    public void bindViews(ViewGroup v) {
        // Stored first, as the handlers and toasts set up below use it.
        activity = getActivity();
        emptyText = v.findViewById(R.id.empty_txt);
        progressBar = v.findViewById(R.id.progress_circular);
        // Uses this fragment's own view ids and the frag_videos layout instead of the image
        // grid's.
        recyclerView = v.findViewById(R.id.videoList);
        saveAllButton = v.findViewById(R.id.vd_all_save);
        deleteAllButton = v.findViewById(R.id.vd_all_dlt);
        deleteAllButton.setVisibility(View.GONE);
        // Touch handling and the scan start only after all views are found, because they use
        // recyclerView, emptyText and progressBar.
        setupItemClicks();
        findStatusDirectory();
        saveAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the same two locations in the same order as loading; if neither exists,
                // the tap does nothing.
                File statusFolder = StatusSaver.whatsAppStatusDir;
                if (statusFolder.exists()){                 //1.Original path
                    saveAllStatuses(statusFolder);

                } else if (StatusSaver.mediaStatusDir.exists()) {           //2. path
                    statusFolder = StatusSaver.mediaStatusDir;
                    saveAllStatuses(statusFolder);

                } else {                                                    //No status directory....
                    return;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. bindViews runs for each new view, so each view creation
        // starts a fresh scan.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.frag_videos, container, false);
        bindViews(v);
        return v;
    }





}
