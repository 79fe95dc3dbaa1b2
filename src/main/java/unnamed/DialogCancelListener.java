/*
 * Forwards a dialog's cancel event to the onCancel method of the DialogFragment that owns it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment fragment = this.fragment;
        Dialog dialog = fragment.getDialog();
        // The fragment may no longer have a dialog when cancel fires; in that case onCancel is
        // skipped rather than called with null.
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
