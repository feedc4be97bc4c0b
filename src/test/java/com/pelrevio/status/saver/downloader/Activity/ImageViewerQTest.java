/*
 * Tests ImageViewerQ, opened as SafStatusFragmentTest opens it: a.jpg and c.png in a granted
 * folder, with the second cell tapped, so the current page is c.png. Saving runs off the UI thread
 * and ends in a toast, so the tests wait for one. A successful save must write one IMG_ file with
 * a digit run and .png to the download folder and name it in the toast. An unreadable page must
 * give the generic error toast. Reposting must send the page's content uri to the WhatsApp
 * package.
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

import app.fragments.SafStatusFragmentTest;
import app.saver.StatusSaver;
import testing.Device;
import testing.FolderDocumentsProvider;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerQTest {
    ImageViewerQ viewer;

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
        // Uses the same folder that the fragment tests list, under the cache directory.
        Intent intent = SafStatusFragmentTest.openViewer(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Statuses"));
        // The viewer is built from the intent the tap produced, so it starts on page 1, c.png.
        viewer = Robolectric.buildActivity(ImageViewerQ.class, intent).setup().get();
    }

    @Test
    public void saveWritesTheCurrentPageToTheDownloadFolder() throws Exception {
        viewer.findViewById(R.id.fab_save).performClick();

        Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File[] saved = StatusSaver.downloadDir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("IMG_\\d+\\.png"));
        // The copy must hold the same text as the c.png source file, which shows the bytes were
        // read from the current page's uri.
        assertEquals("c.png", FileUtils.readFileToString(saved[0], "UTF-8"));
        assertEquals(saved[0].getName() + " Successfully Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveThatCannotReadThePageSaysSo() throws Exception {
        // The file is deleted after the viewer has its uris, so the uri stays listed but reading
        // it fails.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "Statuses/c.png").delete();
        viewer.findViewById(R.id.fab_save).performClick();

        Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Some thing went wrong.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repostSendsTheCurrentPageToWhatsApp() {
        viewer.findViewById(R.id.fab_rep).performClick();

        Intent repost = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        // The stream is the same content uri the grid listed for c.png.
        assertEquals(FolderDocumentsProvider.uri("c.png"), repost.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
