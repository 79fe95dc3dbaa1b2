/*
 * Key listener bound to an InputField. On Enter key-down it requests a new layout of the field and
 * reports the event as handled. Every other event, Enter key-up included, returns false so other
 * handlers still see it.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.zaltatia.epod.module_presentation.widgets.InputField;

public final class InputFieldKeyListener implements View.OnKeyListener {
    public final InputField inputField;

    public InputFieldKeyListener(InputField inputField) {
        this.inputField = inputField;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = InputField.DEFAULT_VALUE;
        InputField inputField = this.inputField;
        // Only forces a null check on the stored field.
        inputField.getClass();
        // Consumes the Enter key-down event.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        inputField.requestLayout();
        return true;
    }
}
