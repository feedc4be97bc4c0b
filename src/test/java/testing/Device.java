/*
 * Helpers shared by the activity tests. resetStorage points Robolectric's external storage at the
 * parent of the save folder and deletes the app's folders; file writes a small file whose content
 * is its own name and sets its modification time. waitFor alternates running the main looper with
 * real sleeps until a condition holds, and tap and longPress send a down and an up event to a grid
 * cell.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.io.FileUtils;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.saver.StatusSaver;

/** The device that the tests run the app on: its storage, its clock and a finger. */
public class Device {
    /** Keeps external storage where StatusSaver fixed its folders when it loaded, and empties them. */
    public static void resetStorage() throws IOException {
        File saveDir = new File(StatusSaver.saveDirPath);
        // The root is the save folder's parent, so StatusSaver's saveDirPath lies directly inside
        // the storage root.
        ShadowEnvironment.setExternalStorageDirectory(saveDir.getParentFile().toPath());
        for (File dir : new File[]{saveDir, StatusSaver.downloadDir, StatusSaver.whatsAppStatusDir, StatusSaver.mediaStatusDir, StatusSaver.allFilesStatusDir})
            FileUtils.deleteDirectory(dir);
    }

    public static File file(File dir, String name, long lastModified) throws IOException {
        File file = new File(dir, name);
        // The content is the file name, so a copy can be traced back to its source by reading it.
        FileUtils.writeStringToFile(file, name, "UTF-8");
        // The modification time decides where the app lists the file, since the tests expect the
        // newest first.
        file.setLastModified(lastModified);
        return file;
    }

    /** Lets the main thread and the app's worker threads run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each advancing the main looper by 20 ms and sleeping 10 ms for
        // worker threads: about 4 s of looper time and 2 s of real time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // A last check after the loop lets a condition met in the final round pass.
        if (!condition.getAsBoolean())
            throw new AssertionError("timed out");
    }

    public static void tap(RecyclerView list, int index) {
        touch(list, index, 0);
    }

    public static void longPress(RecyclerView list, int index) {
        // Holding 100 ms past the long-press timeout gives a long press rather than a tap.
        touch(list, index, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(RecyclerView list, int index, long holdMillis) {
        View cell = list.getChildAt(index);
        // The centre of the cell, in the list's coordinates, since the events go to the list and
        // not to the cell.
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper by the hold runs the main-thread callbacks due before the up
        // event; a tap holds for 0 ms, so none of them come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the up event posted, such as a click, before the caller checks for results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
