package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Closes a dialog that is not cancelable when the back key is released (MessageDialogFragment),
 * and keeps the back key from doing anything else there.
 */
public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
