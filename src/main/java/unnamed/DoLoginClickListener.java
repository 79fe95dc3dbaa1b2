/*
 * Sends a click on the login form to one of the fragment's handlers. The kind is fixed when the
 * listener is built, so one class serves every button.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.login.DoLoginFragment;

/**
 * The login form's buttons: 0 log in, 1 forgotten password, 2 sign up.
 */
public final class DoLoginClickListener implements View.OnClickListener {
    public final DoLoginFragment target;
    public final int kind;

    public DoLoginClickListener(DoLoginFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.onDoLoginButtonClick();
                return;
            case 1:
                target.onForgotttenPasswordButtonClick();
                return;
            // Every kind other than 0 and 1 lands here, so any unknown kind opens sign-up.
            default:
                target.onSignUpButtonClick();
        }
    }
}
