/*
 * Drives VideoViewerQ under Robolectric with two videos that FolderDocumentsProvider serves from a
 * cache folder. setUp writes each file, builds a MediaItem whose URI is that file's document in
 * the granted tree, grants the folder, and only then builds the activity on the second page. Each
 * test taps a button, or calls the repost callback directly, and then reads the outcome from the
 * latest toast, the started intent or the download folder.
 */
package com.pelrevio.status.saver.downloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelrevio.status.saver.downloader.R;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.models.MediaItem;
import app.saver.StatusSaver;
import testing.Device;
import testing.FolderDocumentsProvider;

/** Nothing in the app opens this viewer yet: the test hands it the list as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewerQTest {
    /**
     * Built fresh by setUp for every test, already showing page 1 (b.mp4).
     */
    VideoViewerQ viewer;

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Statuses");
        ArrayList<MediaItem> videos = new ArrayList<>();
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            Device.file(folder, name, 1L);
            // The URI is the provider document with the same name, so the viewer reads each
            // video's bytes through FolderDocumentsProvider.openFile.
            videos.add(new MediaItem(name, FolderDocumentsProvider.uri(name), name, name));
        }
        FolderDocumentsProvider.grant(folder);
        // A position of 1 selects the second entry, so every test below expects b.mp4 as the
        // current page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewerQ.class)
                .putParcelableArrayListExtra("fileArrayList", videos).putExtra("position", 1);
        viewer = Robolectric.buildActivity(VideoViewerQ.class, intent).setup().get();
    }

    @Test
    public void saveWritesTheCurrentPageToTheDownloadFolder() throws Exception {
        viewer.findViewById(R.id.vd_save).performClick();

        // The save ends with a toast, so waiting for one lets the main looper and the worker
        // finish the copy before the folder is listed.
        Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File[] saved = StatusSaver.downloadDir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("VID_\\d+\\.mp4"));
        // Device.file writes each file's own name as its content, so reading "b.mp4" shows that
        // the copy came from page 1 and not page 0.
        assertEquals("b.mp4", FileUtils.readFileToString(saved[0], "UTF-8"));
    }

    @Test
    public void aSaveThatCannotReadThePageSaysSo() throws Exception {
        // With b.mp4 gone, the provider's ParcelFileDescriptor.open throws FileNotFoundException
        // for the current page.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "Statuses/b.mp4").delete();
        viewer.findViewById(R.id.vd_save).performClick();

        Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Some thing went wrong.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRepostWithoutWhatsAppSaysSoWhenTheAdCloses() {
        // With this check on, startActivity throws ActivityNotFoundException for an intent that no
        // installed activity resolves, as this one for com.whatsapp does.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent repost = new Intent(Intent.ACTION_SEND).setPackage("com.whatsapp").setType("video/*");

        // What the ad does once dismissed: the tap's try has ended by then.
        new ShareIntentCallback(viewer, repost).onAdClosed();

        // The toast shows that the callback catches the missing-activity failure itself.
        assertEquals("WhatsApp Not Found on this device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheCurrentPageAsAnMp4() {
        viewer.findViewById(R.id.vd_share).performClick();

        // The started intent is the send itself, with no chooser wrapped around it.
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        // The stream is the page's document URI as given in setUp, not a file path.
        assertEquals(FolderDocumentsProvider.uri("b.mp4"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
