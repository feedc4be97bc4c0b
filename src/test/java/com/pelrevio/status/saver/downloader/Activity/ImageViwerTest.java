/*
 * Tests ImageViwer as opened from WABusinessActivity's grids, with two statuses of different times
 * in the WhatsApp status folder. The status tab lists newer.png first, so the first cell opened is
 * newer.png. Previous must refuse at index 0, and next must move to older.png and then refuse at
 * the end. The save, set-as, repost and share buttons are checked by the file they write or the
 * intents they start. On the saved tab, delete must remove the file, finish with RESULT_OK, and
 * make the main activity reload its saved list to empty.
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

import app.fragments.ImagesFragment;
import app.saver.StatusSaver;
import testing.Device;

@RunWith(RobolectricTestRunner.class)
public class ImageViwerTest {
    /**
     * Kept so assertions can compare against their absolute paths.
     */
    File older, newer;
    /**
     * Opens each viewer for a result, which the delete test feeds back to it.
     */
    WABusinessActivity main;

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
        older = Device.file(StatusSaver.whatsAppStatusDir, "older.jpg", 1_000_000L);
        // The larger third argument makes newer.png the newer file, which is why it comes first in
        // the grid.
        newer = Device.file(StatusSaver.whatsAppStatusDir, "newer.png", 2_000_000L);
        main = WABusinessActivityTest.start(2);
    }

    /**
     * Taps the first cell of the grid in the tab chosen by navIcon, then builds a viewer from the
     * intent that tap started.
     */
    ImageViwer open(int navIcon) throws Exception {
        Intent intent = WABusinessActivityTest.openFirst(main, navIcon, R.id.imageList);
        return Robolectric.buildActivity(ImageViwer.class, intent).setup().get();
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() throws Exception {
        ImageViwer viewer = open(R.id.nav1);

        // At the first item there is nothing before it, so a toast is shown and the image stays
        // the same.
        viewer.findViewById(R.id.previous_image).performClick();
        assertEquals("No Previous item.", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.next_image).performClick();
        assertEquals(older.getAbsolutePath(), viewer.imagePath);
        viewer.findViewById(R.id.next_image).performClick();
        assertEquals("No Next Image.", ShadowToast.getTextOfLatestToast());
        // At the last item, next only shows a toast; imagePath keeps pointing at older.png.
        assertEquals(older.getAbsolutePath(), viewer.imagePath);
    }

    @Test
    public void saveCopiesTheStatus() throws Exception {
        open(R.id.nav1).findViewById(R.id.fab_save).performClick();

        assertEquals("Image Saved to Gallery", ShadowToast.getTextOfLatestToast());
        // One file in the save folder, copied from newer.png.
        assertEquals(1, new File(StatusSaver.saveDirPath).listFiles().length);
    }

    @Test
    public void setAsRepostAndShareStartTheirIntents() throws Exception {
        ImageViwer viewer = open(R.id.nav1);
        // The content uri expected for newer.png in the status folder; all three intents must
        // carry exactly this value.
        Uri uri = Uri.parse("content://com.pelrevio.status.saver.downloader.provider/external_files/WhatsApp/Media/.Statuses/newer.png");

        viewer.findViewById(R.id.fab_wall).performClick();
        Intent setAs = shadowOf(viewer).getNextStartedActivity();
        // Set-as goes through a chooser titled "Set as" that wraps an ATTACH_DATA intent.
        assertEquals("Set as", setAs.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = setAs.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(uri, attach.getData());

        viewer.findViewById(R.id.fab_rep).performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("image/*", repost.getType());
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(uri, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.fab_share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // The chooser title must match exactly, including the trailing space.
        assertEquals("Share Image ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share declares image/jpeg even though the file is a png.
        assertEquals("image/jpeg", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteFinishesWithResultOkAndTheSavedListReloads() throws Exception {
        // Written before the saved tab is opened, so it is the first and only cell there.
        File saved = Device.file(StatusSaver.downloadDir, "IMG_1.png", 1_000_000L);
        ImageViwer viewer = open(R.id.nav4);

        viewer.findViewById(R.id.fab_del).performClick();

        assertFalse(saved.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());
        // The viewer was started for a result from the main activity; peeking leaves that record
        // in place.
        Intent opened = shadowOf(main).peekNextStartedActivityForResult().intent;
        // Passes the viewer's result back to the main activity by hand, since the two activities
        // are not linked in the test.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        RecyclerView grid = main.findViewById(R.id.imageList);
        // The reload is asynchronous, so the test waits until both the static image list and the
        // grid are empty.
        Device.waitFor(() -> ImagesFragment.imageFiles.isEmpty() && grid.getChildCount() == 0);
    }
}
