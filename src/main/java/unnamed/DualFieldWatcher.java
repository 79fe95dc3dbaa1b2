package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Watches a name and a value field and enables the dialog's confirm button only while both hold
 * text (DialogShowListener disables the button when the dialog shows).
 */
public final class DualFieldWatcher implements TextWatcher {
    public final EditText firstField;
    public final EditText secondField;
    public final Button button;

    public DualFieldWatcher(EditText firstField, EditText secondField, Button button) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.button.setEnabled(this.firstField.getText().length() > 0 && this.secondField.getText().length() > 0);
    }
}
