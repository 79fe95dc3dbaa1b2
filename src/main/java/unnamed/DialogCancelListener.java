package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.i fragment;

    public DialogCancelListener(androidx.fragment.app.i fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.fragment.app.i fragment = this.fragment;
        Dialog dialog = fragment.j0;
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
