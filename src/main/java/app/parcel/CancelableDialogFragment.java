/*
 * Wraps a caller-built Dialog in a DialogFragment so the fragment manager shows it, and passes
 * cancel events on to an optional listener. newInstance stores the dialog and the listener in
 * plain fields. onCreateDialog hands the stored dialog to the framework, and onCancel relays
 * cancels to the listener. The fields are not put in the arguments bundle, so a fragment the
 * system recreates has no dialog and falls back to an empty one that is not shown.
 */
package app.parcel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class CancelableDialogFragment extends DialogFragment {
    private Dialog dialog;

    private DialogInterface.OnCancelListener cancelListener;

    private Dialog fallbackDialog;

    public static CancelableDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        CancelableDialogFragment dialogFragment = new CancelableDialogFragment();

        Dialog noNullDialog = Objects.requireNonNull(dialog, "Cannot display null dialog");
        // Clears any listeners already on the dialog, because the framework sets the fragment
        // itself as the dialog's cancel and dismiss listener and routes cancels through onCancel.
        noNullDialog.setOnCancelListener(null);
        noNullDialog.setOnDismissListener(null);
        dialogFragment.dialog = noNullDialog;

        // A null listener leaves the field null, so onCancel then does nothing.
        if (cancelListener != null)
            dialogFragment.cancelListener = cancelListener;
        return dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null)
            this.cancelListener.onCancel(dialogInterface);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // Null here means the fragment was built without newInstance. Turning off showsDialog
        // keeps the framework from displaying the blank fallback, which is built once and reused.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.fallbackDialog == null)
                this.fallbackDialog = (new AlertDialog.Builder(Objects.requireNonNull(getActivity()))).create();
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
