/*
 * Opens VideoViwer the way a user reaches it: each test starts WABusinessActivity with one status
 * video, picks a tab by its nav icon, taps the first cell of the video grid, and builds the viewer
 * from the intent that the tap started. One test covers previous and next at both ends of a
 * one-item list, then save, repost and share. The other deletes a saved video and feeds the
 * viewer's result back to the launcher, which rescans.
 */
package com.pelrevio.status.saver.downloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevio.status.saver.downloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.fragments.VideosFragment;
import app.saver.StatusSaver;
import testing.Device;

@RunWith(RobolectricTestRunner.class)
public class VideoViwerTest {
    /**
     * The launcher that opened the viewer; the delete test hands the viewer's result back to it.
     */
    WABusinessActivity main;

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
        // The only status is a video, so the first tab, which lists images, shows none.
        Device.file(StatusSaver.whatsAppStatusDir, "clip.mp4", 1_000_000L);
        // The expected count is 0 because the image grid stays empty here.
        main = WABusinessActivityTest.start(0);
    }

    /**
     * navIcon picks the tab: nav2 lists status videos and nav4 the saved ones, and both grids use
     * R.id.videoList.
     */
    VideoViwer open(int navIcon) throws Exception {
        Intent intent = WABusinessActivityTest.openFirst(main, navIcon, R.id.videoList);
        return Robolectric.buildActivity(VideoViwer.class, intent).setup().get();
    }

    @Test
    public void aStatusVideoIsSavedRepostedAndShared() throws Exception {
        VideoViwer viewer = open(R.id.nav2);
        // The content URI for the status file under the app's provider; repost and share must both
        // send this URI and not a file path.
        Uri uri = Uri.parse("content://com.pelrevio.status.saver.downloader.provider/external_files/WhatsApp/Media/.Statuses/clip.mp4");

        // With one video, position 0 is both the first and the last item, so each direction
        // reports that there is nothing more.
        viewer.findViewById(R.id.previous_video).performClick();
        assertEquals("No Previous item.", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.next_video).performClick();
        assertEquals("No Next Video.", ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.vd_save).performClick();
        assertEquals("Video Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The save copies into saveDirPath, which held nothing after resetStorage.
        assertEquals(1, new File(StatusSaver.saveDirPath).listFiles().length);

        viewer.findViewById(R.id.vd_rep).performClick();
        // Repost starts the send directly, aimed at the com.whatsapp package, with no chooser.
        Intent repost = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(uri, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.vd_share).performClick();
        // Share starts a chooser instead, and the real send travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals("Share Video ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("*/*", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deletingASavedVideoFinishesWithResultOk() throws Exception {
        // The saved tab lists files in downloadDir, so this file becomes the grid's only cell.
        File saved = Device.file(StatusSaver.downloadDir, "VID_1.mp4", 1_000_000L);
        VideoViwer viewer = open(R.id.nav4);

        viewer.findViewById(R.id.vd_dlt).performClick();

        assertFalse(saved.exists());
        assertEquals("Video deleted Successfully ", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());
        // The launcher started the viewer for a result; receiveResult delivers the viewer's OK
        // result as the returning viewer would.
        Intent opened = shadowOf(main).peekNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        RecyclerView grid = main.findViewById(R.id.videoList);
        // On that result the launcher rescans the saved folder, which is now empty, so both the
        // static list and the grid drain to zero.
        Device.waitFor(() -> VideosFragment.videoFiles.isEmpty() && grid.getChildCount() == 0);
    }
}
