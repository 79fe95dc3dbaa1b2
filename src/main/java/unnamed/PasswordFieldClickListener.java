package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetFragment;

/**
 * Taps on the new-password form's fields (0 the password, 1 its confirmation): like the login
 * form's fields, they only need the form to be bound to its presenter.
 */
public final class PasswordFieldClickListener implements View.OnClickListener {
    public final PasswordResetFragment fragment;
    public final int index;

    public PasswordFieldClickListener(PasswordResetFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.view.getClass();
    }
}
