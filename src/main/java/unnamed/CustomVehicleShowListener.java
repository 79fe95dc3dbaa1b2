package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** Keeps the custom make dialog's "Done" off until a make is typed. */
public final class CustomVehicleShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText makeText;
    public final EditText modelText;

    public CustomVehicleShowListener(AlertDialog dialog, EditText makeText, EditText modelText) {
        this.dialog = dialog;
        this.makeText = makeText;
        this.modelText = modelText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button done = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        done.setEnabled(makeText.getText().toString().trim().length() > 0);
        makeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                done.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        makeText.requestFocus();
    }
}
