/*
 * Lists image files from the first status directory that exists in a two-column grid. A tap opens
 * one in a viewer, a long press starts a multi-select mode for saving chosen files, and a button
 * saves every matching image in the directory. onCreateView inflates the layout and bindViews
 * wires the views, touch handling and the save-all button, then starts a scan on a worker thread.
 * The scan result is posted back to the main thread, which fills the static allImages list and
 * builds the adapter. Selection state lives in selectionMode, actionMode and selectedImages, and
 * refreshAdapter pushes it to the adapter after each change.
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

import com.pelrevio.status.saver.downloader.Activity.ImageViwer;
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

import app.adapters.ImageAdapter;

import app.listeners.OnItemClickListener;
import app.listeners.RecyclerItemClickListener;

import app.models.MediaFile;

import app.utils.CustomToast;
import app.utils.FileComparator;

@SuppressWarnings("deprecation")
public class ImageStatusFragment extends Fragment {

    /**
     * Host activity captured in bindViews and used for toasts, for starting the action mode and
     * for the save-all context, so it is null until onCreateView has run.
     */
    Activity activity;
    RecyclerView recyclerView;

    /**
     * Built only when a scan finds at least one image, so it stays null for an empty or unreadable
     * directory; saveAllStatuses checks for that before saving.
     */
    ImageAdapter adapter;
    TextView emptyText;
    FloatingActionButton saveAllButton;
    FloatingActionButton deleteAllButton;
    /**
     * Non-null only while the contextual bar is open; toggleSelection does nothing while it is
     * null.
     */
    ActionMode actionMode;
    /**
     * Set by the first long press and cleared in onDestroyActionMode; while true, a plain tap
     * edits the selection instead of opening the viewer.
     */
    boolean selectionMode = false;
    /**
     * Static and public, so every instance of this fragment shares one list; the click handlers
     * and adapter index into it by grid position.
     */
    public static ArrayList<MediaFile> allImages = new ArrayList<>();

    /**
     * Replaced by a new list when a selection starts and when it ends, so the adapter's reference
     * goes stale until refreshAdapter assigns it again.
     */
    ArrayList<MediaFile> selectedImages = new ArrayList<>();
    ProgressBar progressBar;



    public ImageStatusFragment() { }



    //============================== Finding directory from where  app can load status Images....================================================================================================
    private void findStatusDirectory(){
            // The locations are tried in a fixed order and only the first that exists is scanned,
            // even if a later one also holds files.
            if (StatusSaver.whatsAppStatusDir.exists()){
                startLoading(StatusSaver.whatsAppStatusDir);                         //1.Original path
            } else if (StatusSaver.mediaStatusDir.exists()) {                        //2. path
                startLoading(StatusSaver.mediaStatusDir);

            } else if (StatusSaver.allFilesStatusDir.exists()) {                     //3. path
                startLoading(StatusSaver.allFilesStatusDir);
            } else if (StatusSaver.deviceStatusDir.exists()) {                        //4. path
                startLoading(StatusSaver.deviceStatusDir);

            } else {                                                                  //No status directory....
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText("can not find whatsapp directory on device.");
            }

    }








    //=================================== Setting Up the on clicks for items =============================================
    private void setupItemClicks(){
        // The listener turns touches into tap and long-press callbacks that carry the adapter
        // position, which is used directly as an index into allImages.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(selectionMode) {
                    toggleSelection(position);
                }
                else {
                    try {
                        MediaFile image = allImages.get(position);
                        Intent imageIntent = new Intent(getActivity(),ImageViwer.class);
                        // The viewer receives the file path, a "from" tag of "simple" and the grid
                        // position, and is started with request code 1.
                        imageIntent.putExtra("ImagePath",image.getPath());
                        imageIntent.putExtra("from", "simple");
                        imageIntent.putExtra("position", position);
                        startActivityForResult(imageIntent,1);
                    } catch (Throwable e) {
                        // Any failure while building or starting the viewer intent is rethrown as
                        // NoClassDefFoundError with the same message, so it is not swallowed here.
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                 try {
                     // Only the first long press creates a fresh selection list and opens the
                     // action mode; later long presses toggle items just as taps do.
                     if(!selectionMode) {
                         selectedImages = new ArrayList<>();
                         selectionMode = true;
                         if (actionMode == null) {
                             actionMode = activity.startActionMode(actionModeCallback);
                         }
                     }
                     // Runs after the mode has started, because toggleSelection ignores positions
                     // while actionMode is null.
                     toggleSelection(position);
                 }
                 catch (Exception e){
                     CustomToast.makeText(activity,"Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
                 }
            }
        }));



    }






    //=================================== Setup for Multi selection Related Methods......===========================================================

    public void toggleSelection(int position){
        try {
            if (actionMode != null) {
                // Membership uses the list's contains and remove, so it depends on how MediaFile
                // defines equality. Example: with two items selected, toggling one sets the title
                // to "1 Item Selected"; toggling the other empties the list and finishes the mode.
                if (selectedImages.contains(allImages.get(position))) {
                    selectedImages.remove(allImages.get(position));
                } else {
                    selectedImages.add(allImages.get(position));
                }

                if (selectedImages.size() > 0) {
                    actionMode.setTitle(selectedImages.size() + " Item Selected");
                } else {
                    // Finishing the mode leads to onDestroyActionMode, which resets the selection
                    // state.
                    actionMode.finish();
                }

                // Called after every toggle so the grid redraws each item's selected state.
                refreshAdapter();
            }
        }
        catch (Exception e){
            CustomToast.makeText(activity,"Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
        }
    }




    public void refreshAdapter()
    {
        // Both lists are reassigned rather than only refreshed, because selectedImages is a new
        // list object at the start and end of each selection.
        adapter.selectedItems = selectedImages;
        adapter.items = allImages;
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
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the save item is handled. It returns true even when saving fails, and any other
            // item returns false so it is left to other handlers.
            if(item.getItemId() == R.id.action_save)
            {
                try {
                    // A StatusSaver is constructed with the activity before the static save calls,
                    // the same order that saveAllStatuses follows.
                    new StatusSaver(getActivity());
                    // Saves each selected file in order. If any save throws, the loop stops, the
                    // error toast replaces the success toast, and the mode stays open with the
                    // selection intact.
                    for (int i =0; i <= selectedImages.size()-1; i++) {
                        MediaFile image = selectedImages.get(i);
                        File file = new File(image.getPath());
                        StatusSaver.save(file);
                    }
                    CustomToast.makeText(getActivity(),"Images Successfully Saved to Gallery", Toast.LENGTH_SHORT, CustomToast.TYPE_SUCCESS, false).show();
                    actionMode.finish();
                    selectedImages.clear();
                }
                catch (Exception e){
                    CustomToast.makeText(activity,"Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
           try {
               // Clearing actionMode lets the next long press open a new mode, and the new empty
               // list drops the old selection before the grid is redrawn.
               actionMode = null;
               selectionMode = false;
               selectedImages = new ArrayList<>();
               refreshAdapter();
           }
            catch (Exception e){
                CustomToast.makeText(activity,"Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
            }
        }
    };








    //=================================== Images Loading..... =========================================================
    private void startLoading(File statusDir){
        // The spinner stays visible until showImageGrid hides it on the main thread.
        progressBar.setVisibility(View.VISIBLE);
        // The worker posts its result through this main-thread executor, because views may only be
        // touched on that thread.
        Executor executor = ContextCompat.getMainExecutor(getActivity());
        // A new single-thread executor is made for each load. Calling shutdown right after
        // submitting lets that one task finish and then ends the thread, without blocking the
        // caller.
        ExecutorService worker = Executors.newSingleThreadScheduledExecutor();
        worker.execute(() -> loadImages(statusDir,executor));
        worker.shutdown();
    }

    private void showImageGrid(){
        // An empty result hides the grid and shows the empty-text view with whatever text it
        // already holds.
        if (allImages.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);

        } else {
            //showing images in Grids.
            emptyText.setVisibility(View.INVISIBLE);
            // The layout manager, the spacing decoration and a new adapter are set up on each
            // non-empty load, so the adapter wraps the current allImages and selectedImages lists.
            final int spacing = getResources().getDimensionPixelSize(R.dimen.offset);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
            adapter = new ImageAdapter(allImages, selectedImages, getActivity());
            recyclerView.setAdapter(adapter);
            adapter.refresh();

        }
        // Hidden in both branches once the result has been shown.
        progressBar.setVisibility(View.GONE);

    }

    private void loadImages(File statusDir,Executor executor){
        // allImages is static and shown by the grid, so the scan fills a list of its own, and
        // allImages is emptied and refilled on the main thread; a fragment that has left its
        // screen meanwhile changes nothing.
        ArrayList<MediaFile> found = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the null checks then
        // leave found empty, so the grid shows its empty state.
        File[] statusFiles = statusDir.listFiles();
        if ( null != statusFiles &&  statusFiles.length >= 1)
            Arrays.sort(statusFiles, FileComparator.ORDER);
        if (statusFiles != null) {
            for (File file : statusFiles) {

                // The match is on the end of the name and is case-sensitive: of a.jpg, b.PNG and
                // c.mp4, only a.jpg is kept.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png")) {
                    MediaFile mItem = new MediaFile(file.getAbsolutePath());
                    found.add(mItem);
                }
            }
        }
        executor.execute(() -> {
            if (!isAdded()) return;
            allImages.clear();
            allImages.addAll(found);
            showImageGrid();
        });
    }





    //==================================================Save all Statuses.....==========================================

    private void saveAllStatuses(File statusDir){
        try {
            // The directory is listed again instead of reusing allImages, so the saved set is
            // whatever matches at tap time, using the same case-sensitive extension filter as
            // loading.
            File[] statusFiles = statusDir.listFiles();
            // The adapter check only tells whether the grid showed anything. If the listing is
            // null, the loop throws and the outer catch shows the error toast.
            if (adapter == null || adapter.getItemCount() ==0){
                CustomToast.makeText(activity,"No Status available to Save...", Toast.LENGTH_SHORT, CustomToast.TYPE_WARNING, false).show();
            }
            else {

                for (int i = 0; i < statusFiles.length; i++) {
                    try {
                        File file = statusFiles[i];
                        String fileName = file.getName();
                        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png")) {

                            // A StatusSaver is constructed with the application context before
                            // each static save call.
                            new StatusSaver(activity.getApplicationContext());
                            StatusSaver.save(file);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The first file that fails to save ends the whole run with the error
                        // toast.
                        CustomToast.makeText(activity,"Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
                        return;

                    }

                }
                // Reached only when no matching file failed to save, including when no file
                // matched at all.
                CustomToast.makeText(activity,"All Statuses Successfully Saved. ", Toast.LENGTH_SHORT, CustomToast.TYPE_SUCCESS,false).show();
            }
        }
        catch (Exception e) {
            CustomToast.makeText(activity,"Some thing went wrong.", Toast.LENGTH_SHORT, CustomToast.TYPE_ERROR,false).show();
        }
    }



    //=====================================================Bind Views ===========================================================================================
    public void bindViews(ViewGroup v) {
        // Captured first, because the click handlers, toasts and action mode all use it.
        activity = getActivity();
        emptyText = v.findViewById(R.id.empty_txt);
        progressBar = v.findViewById(R.id.progress_circular);
        recyclerView = v.findViewById(R.id.imageList);
        saveAllButton = v.findViewById(R.id.all_save);
        deleteAllButton = v.findViewById(R.id.all_dlt);
        // The delete-all button is hidden and gets no click handler here.
        deleteAllButton.setVisibility(View.GONE);
        // Click handling and the first scan start only after every view is found, since both use
        // recyclerView, emptyText and progressBar.
        setupItemClicks();
        findStatusDirectory();
        saveAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four locations are tried in the order that loading uses; if none exists,
                // the tap does nothing.
                File statusFolder = StatusSaver.whatsAppStatusDir;
                if (statusFolder.exists()){                 //1.Original path
                    saveAllStatuses(statusFolder);

                } else if (StatusSaver.mediaStatusDir.exists()) {           //2. path
                    statusFolder = StatusSaver.mediaStatusDir;
                    saveAllStatuses(statusFolder);

                } else if (StatusSaver.allFilesStatusDir.exists()) {        //3. path
                    saveAllStatuses(StatusSaver.allFilesStatusDir);
                } else if (StatusSaver.deviceStatusDir.exists()) {          //4. path
                    saveAllStatuses(StatusSaver.deviceStatusDir);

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
        // The view is inflated without attaching to the container. bindViews runs on each view
        // creation, so a rebuilt view triggers a new scan.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.frag_images, container, false);
        bindViews(v);
        return v;
    }



}
