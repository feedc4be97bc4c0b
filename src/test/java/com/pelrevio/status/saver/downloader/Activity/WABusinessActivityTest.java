/*
 * Runs the launcher WABusinessActivity against status files with distinct modification times. It
 * checks newest-first listing, the nav icons that switch tabs, save-all and multi-select save and
 * delete, the message for a missing status folder, the reading of statuses from the folder that
 * was listed, and that scans outliving their tab are ignored. Every test goes through
 * Device.resetStorage first, because StatusSaver's folders are static and shared by every test.
 * The static helpers start and openFirst are also used by VideoViwerTest to reach the viewers, and
 * deleteSecond runs the multi-select delete on the saved tab.
 */
package com.pelrevio.status.saver.downloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrevio.status.saver.downloader.R;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.fragments.DownloadsFragment;
import app.fragments.ImageStatusFragment;
import app.fragments.ImagesFragment;
import app.fragments.VideoStatusFragment;
import app.fragments.VideosFragment;
import app.models.MediaFile;
import app.saver.StatusSaver;
import testing.Device;

/** Starts the app's launcher screen with statuses on the device; the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class WABusinessActivityTest {
    /**
     * Kept so that a test can compare the opened path with newer, or delete older before the app
     * starts.
     */
    File older, newer;

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
        // Modification times of 1, 2 and 3 million ms make newer.png more recent than older.jpg,
        // and clip.mp4 the most recent file.
        older = Device.file(StatusSaver.whatsAppStatusDir, "older.jpg", 1_000_000L);
        newer = Device.file(StatusSaver.whatsAppStatusDir, "newer.png", 2_000_000L);
        Device.file(StatusSaver.whatsAppStatusDir, "clip.mp4", 3_000_000L);
    }

    /** Starts the app and waits for its first tab to list the images. */
    static WABusinessActivity start(int images) throws Exception {
        WABusinessActivity activity = Robolectric.buildActivity(WABusinessActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.imageList);
        View progress = activity.findViewById(R.id.progress_circular);
        // Both must hold, so an expected count of 0 is only accepted once the progress view is
        // gone as well.
        Device.waitFor(() -> progress.getVisibility() == View.GONE && list.getChildCount() == images);
        return activity;
    }

    /** Shows a tab and taps the first cell of its grid, as a user opens a viewer. */
    static Intent openFirst(WABusinessActivity activity, int navIcon, int gridId) throws Exception {
        activity.findViewById(navIcon).performClick();
        // A one-element array lets the lambda hand the grid out, since a captured local must be
        // effectively final.
        RecyclerView[] grid = new RecyclerView[1];
        Device.waitFor(() -> {
            // The new fragment's view stays null until the fragment is created, so the lookup is
            // repeated until the view exists.
            View tab = activity.currentFragment.getView();
            grid[0] = tab == null ? null : tab.findViewById(gridId);
            return grid[0] != null && grid[0].getChildCount() > 0;
        });
        Device.tap(grid[0], 0);
        // This consumes the started intent, so later getNextStartedActivity calls see only what
        // came after the tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void statusImagesAreListedNewestFirstAndATapOpensTheViewer() throws Exception {
        // Only the two images count: clip.mp4 belongs to the videos tab.
        WABusinessActivity activity = start(2);
        assertEquals("WA Business Statuses", activity.getSupportActionBar().getTitle());
        assertTrue(activity.currentFragment instanceof ImageStatusFragment);
        // The first tab's nav icon is the one that carries a color filter at start.
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.nav1)).getColorFilter());

        Device.tap(activity.findViewById(R.id.imageList), 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViwer.class.getName(), intent.getComponent().getClassName());
        // Cell 0 holds newer.png (modified at 2,000,000 ms) and not older.jpg (1,000,000 ms),
        // which shows the order is newest first.
        assertEquals(newer.getAbsolutePath(), intent.getStringExtra("ImagePath"));
        assertEquals("simple", intent.getStringExtra("from"));
        assertEquals(0, intent.getIntExtra("position", -1));

        // Up navigation is handled and finishes the launcher.
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNavIconsSwitchToVideosAndToTheSavedTabs() throws Exception {
        WABusinessActivity activity = start(2);

        activity.findViewById(R.id.nav2).performClick();
        // The video grid exists only once the new fragment's view has been created, so the wait
        // comes before the lookup.
        Device.waitFor(() -> activity.currentFragment.getView() != null);
        RecyclerView videos = activity.findViewById(R.id.videoList);
        // One cell, for clip.mp4, the only video among the status files.
        Device.waitFor(() -> videos.getChildCount() == 1);
        assertTrue(activity.currentFragment instanceof VideoStatusFragment);

        // nav4 swaps in DownloadsFragment, whose pager holds a saved-images page and a
        // saved-videos page.
        activity.findViewById(R.id.nav4).performClick();
        Device.waitFor(() -> activity.findViewById(R.id.tabLayout) != null);
        assertTrue(activity.currentFragment instanceof DownloadsFragment);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Images", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // With nothing saved, the saved images page shows its empty-state banner.
        View banner = activity.findViewById(R.id.adView_empty);
        Device.waitFor(() -> banner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void saveAllAndMultiSelectSaveCopyIntoTheSaveFolder() throws Exception {
        // Saved copies are named by the millisecond: one image per save keeps them apart.
        older.delete();
        WABusinessActivity activity = start(1);
        // Save-all copies every listed status, here only newer.png, into saveDirPath.
        activity.findViewById(R.id.all_save).performClick();
        assertEquals("All Statuses Successfully Saved. ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(StatusSaver.saveDirPath).listFiles().length);

        // A long press enters multi-select with cell 0 selected, which brings up the save action.
        Device.longPress(activity.findViewById(R.id.imageList), 0);
        View save = activity.findViewById(R.id.action_save);
        assertNotNull(save);
        save.performClick();
        assertEquals("Images Successfully Saved to Gallery", ShadowToast.getTextOfLatestToast());
        // The multi-select save adds a second copy next to the one from save-all.
        assertEquals(2, new File(StatusSaver.saveDirPath).listFiles().length);
    }

    @Test
    public void withoutAStatusFolderTheTabSaysSo() throws Exception {
        // With no WhatsApp status folder on storage, the image tab shows the empty text instead of
        // a grid.
        FileUtils.deleteDirectory(StatusSaver.whatsAppStatusDir);
        WABusinessActivity activity = start(0);

        TextView empty = activity.findViewById(R.id.empty_txt);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("can not find whatsapp directory on device.", empty.getText().toString());
    }

    /** Deletes a grid's second cell through multi-select, and follows the rescan that comes after. */
    static void deleteSecond(WABusinessActivity activity, RecyclerView list, List<MediaFile> shown) throws Exception {
        // Both saved files must be listed before the second cell can be pressed.
        Device.waitFor(() -> list.getChildCount() == 2);
        Device.longPress(list, 1);
        activity.findViewById(R.id.action_delete).performClick();
        // The rescan runs on a worker; the list that the grid shows changes only on the main thread.
        Thread.sleep(300);
        // Until the main looper runs, the list still holds both files even though the delete has
        // happened.
        assertEquals(2, shown.size());
        // waitFor idles the main looper, which applies the rescan to the list and the grid.
        Device.waitFor(() -> shown.size() == 1 && list.getChildCount() == 1);
        // The grid still carries one item decoration after the rescan rebinds it.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void multiSelectDeleteOnTheSavedTabRemovesTheFiles() throws Exception {
        // With newest first, IMG_2 (2,000,000 ms) fills cell 0 and IMG_1 (1,000,000 ms) cell 1, so
        // deleting the second cell removes IMG_1 and keeps IMG_2; the videos follow the same
        // order.
        File saved = Device.file(StatusSaver.downloadDir, "IMG_1.png", 1_000_000L);
        File kept = Device.file(StatusSaver.downloadDir, "IMG_2.jpg", 2_000_000L);
        File video = Device.file(StatusSaver.downloadDir, "VID_1.mp4", 1_000_000L);
        Device.file(StatusSaver.downloadDir, "VID_2.mp4", 2_000_000L);
        WABusinessActivity activity = start(2);
        activity.findViewById(R.id.nav4).performClick();
        // Waiting for the video grid means the pager has created both pages before either is used.
        Device.waitFor(() -> activity.findViewById(R.id.videoList) != null);

        deleteSecond(activity, activity.findViewById(R.id.imageList), ImagesFragment.imageFiles);
        assertFalse(saved.exists());
        assertTrue(kept.exists());
        deleteSecond(activity, activity.findViewById(R.id.videoList), VideosFragment.videoFiles);
        assertFalse(video.exists());
    }

    @Test
    public void aTabLeftBeforeItsScanEndsIsLeftAlone() throws Exception {
        Device.file(StatusSaver.downloadDir, "IMG_1.png", 1_000_000L);
        Device.file(StatusSaver.downloadDir, "VID_1.mp4", 1_000_000L);
        WABusinessActivity activity = start(2);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Each tab is attached, which starts its scan, and removed at once, so all four scans
        // finish with no tab to update.
        for (Fragment tab : new Fragment[]{new ImagesFragment(), new VideosFragment(), new ImageStatusFragment(), new VideoStatusFragment()}) {
            fragments.beginTransaction().replace(R.id.empty_container, tab).commitNow();
            fragments.beginTransaction().remove(tab).commitNow();
        }
        // Each scan's update arrives after its tab has gone; run, it would throw.
        Thread.sleep(300);
        // Running the queued main-thread work delivers those late updates; the test passes if none
        // of them throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveAllTakesTheStatusesFromTheFolderThatWasListed() throws Exception {
        FileUtils.deleteDirectory(StatusSaver.whatsAppStatusDir);
        // The status now sits only in allFilesStatusDir, so the grid lists it from there.
        Device.file(StatusSaver.allFilesStatusDir, "status.jpg", 1_000_000L);
        WABusinessActivity activity = start(1);

        activity.findViewById(R.id.all_save).performClick();

        assertEquals("All Statuses Successfully Saved. ", ShadowToast.getTextOfLatestToast());
        // Save-all found its source in the folder that was listed, not in the missing WhatsApp
        // one.
        assertEquals(1, new File(StatusSaver.saveDirPath).listFiles().length);
    }
}
