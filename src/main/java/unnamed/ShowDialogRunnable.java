package unnamed;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/** Once a choice dialog is shown, its list is scrolled to the checked item. */
public final class ShowDialogRunnable implements Runnable {
    public final AlertDialog dialog;
    public final Object activity;
    public final int kind;

    public ShowDialogRunnable(AlertDialog dialog, Object activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ListView list = dialog.getListView();
        if (list != null && list.getCheckedItemPosition() >= 0) {
            list.setSelection(list.getCheckedItemPosition());
        }
    }
}
