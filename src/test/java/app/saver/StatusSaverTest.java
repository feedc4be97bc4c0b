/*
 * Tests StatusSaver.save, a static method, on top of a reset storage. A present source must end as
 * exactly one byte-equal copy in the save folder with one posted notification. A missing source
 * must throw UncheckedIOException and leave the save folder empty. Both tests build a StatusSaver
 * with the application context before calling the static save.
 */
package app.saver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;


import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import testing.Device;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    Context context = RuntimeEnvironment.getApplication();
    /**
     * Points at the static save path, so the assertions look where save writes.
     */
    File saveDir = new File(StatusSaver.saveDirPath);

    @Before
    public void setUp() throws Exception {
        Device.resetStorage();
    }

    @Test
    public void saveCopiesTheStatusAndNotifies() throws Exception {
        File status = new File(context.getCacheDir(), "status.jpg");
        byte[] bytes = "a status picture".getBytes(StandardCharsets.UTF_8);
        // Writes known bytes so the copy can be compared byte for byte.
        FileUtils.writeByteArrayToFile(status, bytes);

        new StatusSaver(context);
        StatusSaver.save(status);

        // Exactly one file must come out of one save, with no leftover temporary files.
        File[] saved = saveDir.listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(bytes, FileUtils.readFileToByteArray(saved[0]));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow records every notification posted through the manager, so one save must post
        // exactly one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aMissingSourceSavesNothingAndTellsTheCaller() {
        new StatusSaver(context);
        // The failure reaches the caller as an unchecked exception rather than being swallowed.
        assertThrows(UncheckedIOException.class, () -> StatusSaver.save(new File(context.getCacheDir(), "gone.jpg")));

        // listFiles returns null when the path is not a directory, so this also requires the save
        // folder to exist after a failed save.
        assertEquals(0, saveDir.listFiles().length);
    }
}
