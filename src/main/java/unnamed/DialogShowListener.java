/*
 * Once the alert dialog is shown, disables its positive button and attaches one shared text
 * watcher, which is given that button, to both input fields.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText nameInput;
    public final EditText valueInput;

    public DialogShowListener(AlertDialog dialog, EditText editText, EditText editText2) {
        this.dialog = dialog;
        this.nameInput = editText;
        this.valueInput = editText2;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // -1 is the positive button; an AlertDialog only has its buttons once it is shown, so this
        // work is done in onShow.
        Button buttonF = this.dialog.getButton(-1);
        buttonF.setEnabled(false);
        // A single watcher serves both fields so it can see both at once.
        DualFieldWatcher textWatcher = new DualFieldWatcher(this.nameInput, this.valueInput, buttonF);
        this.nameInput.addTextChangedListener(textWatcher);
        this.valueInput.addTextChangedListener(textWatcher);
    }
}
