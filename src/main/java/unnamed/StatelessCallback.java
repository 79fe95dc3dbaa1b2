package unnamed;

import android.content.DialogInterface;

/** A dialog button that only closes the dialog. */
public final class StatelessCallback implements DialogInterface.OnClickListener {
    public final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
