/*
 * Tests that CancelableDialogFragment passes a cancel on to the listener given at creation, and
 * that it rejects a null dialog with a NullPointerException carrying a fixed message.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Dialog;
import android.content.DialogInterface;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CancelableDialogFragmentTest {
    @Test
    public void cancelGoesToTheListener() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        // A one-slot array, because the lambda can only assign into an effectively final holder.
        DialogInterface[] cancelled = new DialogInterface[1];
        CancelableDialogFragment fragment = CancelableDialogFragment.newInstance(dialog, d -> cancelled[0] = d);

        // onCancel is called directly; the fragment is never shown or attached.
        fragment.onCancel(dialog);

        assertSame(dialog, cancelled[0]);
    }

    @Test
    public void aNullDialogIsRefused() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> CancelableDialogFragment.newInstance(null, null));
        // The exact message is part of what the test pins, not just the exception type.
        assertEquals("Cannot display null dialog", e.getMessage());
    }
}
