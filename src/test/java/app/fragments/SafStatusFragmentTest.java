/*
 * Robolectric tests of SafStatusFragment, hosted in a plain FragmentActivity, listing a folder
 * granted through the test documents provider. setUp puts a video and a .nomedia file in the
 * folder. Expecting two cells after two images are added, and none with no images, checks that
 * only images are listed. A tap on a cell must start ImageViewerQ with the whole list and the
 * tapped position. host and openViewer are public and static so that ImageViewerQTest reaches the
 * viewer the same way.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevio.status.saver.downloader.Activity.ImageViewerQ;
import com.pelrevio.status.saver.downloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import app.models.MediaItem;
import testing.Device;
import testing.FolderDocumentsProvider;

@RunWith(RobolectricTestRunner.class)
public class SafStatusFragmentTest {
    /**
     * The folder lives under the app's cache directory, so resetStorage before each test gives it
     * a known start.
     */
    File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Statuses");

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
        // Neither b.mp4 nor .nomedia may appear in the grid; both test counts depend on their
        // being left out.
        Device.file(folder, "b.mp4", 1L);
        Device.file(folder, ".nomedia", 1L);
    }

    /** Hosts the fragment as the program that shows it would, and waits for its grid. */
    public static FragmentActivity host(int images) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SafStatusFragment()).commitNow();
        View progress = host.findViewById(R.id.progress_circular);
        RecyclerView grid = host.findViewById(R.id.imageList);
        // Listing runs in the background, so the test waits until the spinner is gone and the grid
        // holds exactly the expected number of cells.
        Device.waitFor(() -> progress.getVisibility() == View.GONE && grid.getChildCount() == images);
        return host;
    }

    /** Opens the pager viewer from the granted folder's grid, as a tap does. */
    public static Intent openViewer(File folder) throws Exception {
        Device.file(folder, "a.jpg", 1L);
        Device.file(folder, "c.png", 1L);
        FolderDocumentsProvider.grant(folder);
        FragmentActivity host = host(2);
        // Taps the second cell, c.png, so the viewer should open at position 1.
        Device.tap(host.findViewById(R.id.imageList), 1);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theGrantedFolderImagesAreListedAndATapOpensTheViewer() throws Exception {
        Intent intent = openViewer(folder);

        assertEquals(ImageViewerQ.class.getName(), intent.getComponent().getClassName());
        ArrayList<MediaItem> items = intent.getParcelableArrayListExtra("fileArrayList");
        // The items keep folder order, a.jpg then c.png, and carry the provider's content uris.
        assertEquals(FolderDocumentsProvider.uri("a.jpg"), items.get(0).getUri());
        assertEquals(FolderDocumentsProvider.uri("c.png"), items.get(1).getUri());
        assertEquals(2, items.size());
        // The -1 default would show up here if the position extra were missing.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void withoutImagesTheEmptyTextShows() throws Exception {
        // Granting a folder that holds only the video and .nomedia must still end the spinner,
        // with zero cells and the empty text shown.
        FolderDocumentsProvider.grant(folder);

        assertEquals(View.VISIBLE, host(0).findViewById(R.id.empty_txt).getVisibility());
    }
}
