/*
 * Focus listener for three input fields of a FocusDelegate, chosen by mode: 0 is phone, 1 is name,
 * and any other value is email. On each focus change it first asks the delegate whether to skip
 * that field. If not skipped, it posts an EditFieldRunnable carrying the new focus state to run 50
 * ms later on the field's edit text.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final FocusDelegate owner;

    public FieldFocusListener(FocusDelegate focusDelegate, int i) {
        this.mode = i;
        this.owner = focusDelegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                FocusDelegate focusDelegate = this.owner;
                TextInputEditText textInputEditText = focusDelegate.phoneInput;
                if (focusDelegate.shouldSkip(textInputEditText)) {
                    return;
                }
                // The runnable's last argument differs per field (2 for phone, 0 for name, 1 for
                // email), so it does not match mode.
                textInputEditText.postDelayed(new EditFieldRunnable(focusDelegate, z, 2), 50L);
                return;
            case 1:
                FocusDelegate focusDelegate2 = this.owner;
                TextInputEditText textInputEditText2 = focusDelegate2.nameInput;
                if (focusDelegate2.shouldSkip(textInputEditText2)) {
                    return;
                }
                textInputEditText2.postDelayed(new EditFieldRunnable(focusDelegate2, z, 0), 50L);
                return;
            default:
                FocusDelegate focusDelegate3 = this.owner;
                // The email branch passes the layout to shouldSkip but posts the runnable on the
                // edit text.
                if (focusDelegate3.shouldSkip(focusDelegate3.emailLayout)) {
                    return;
                }
                focusDelegate3.emailInput.postDelayed(new EditFieldRunnable(focusDelegate3, z, 1), 50L);
                return;
        }
    }
}
