/*
 * Routes a click on the forgotten-password form to the fragment by the kind fixed at construction,
 * so one listener class serves both buttons.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword.ForgottenPasswordFragment;

/**
 * The forgotten-password form's buttons: 0 send, 1 go back.
 */
public final class ForgottenPasswordClickListener implements View.OnClickListener {
    public final ForgottenPasswordFragment target;
    public final int kind;

    public ForgottenPasswordClickListener(ForgottenPasswordFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 goes back, not only 1.
        if (kind == 0) {
            target.onSendButtonClick();
        } else {
            target.onGoBackButtonClick();
        }
    }
}
