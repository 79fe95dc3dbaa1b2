/*
 * Routes a click to one of the fragment's three button handlers, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetFragment;

/**
 * The new-password form's buttons: 0 send, 1 cancel, 2 terms and conditions link.
 */
public final class PasswordResetClickListener implements View.OnClickListener {
    public final PasswordResetFragment target;
    public final int kind;

    public PasswordResetClickListener(PasswordResetFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.onSendButtonClick();
                // The return keeps case 0 from falling through into the cancel handler.
                return;
            case 1:
                target.onCancelButtonClick();
                return;
            // Any kind other than 0 or 1, not only 2, opens the terms and conditions.
            default:
                target.onTermsAndConditionsButtonClick();
        }
    }
}
