package com.zaltatia.epod.module_presentation.feature.auth.passwordreset;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

/**
 * Lets the keyboard action on the confirm field submit the form, just like the send button does.
 */
public final class SendOnEditorActionListener implements TextView.OnEditorActionListener {
    public final PasswordResetFragment fragment;

    public SendOnEditorActionListener(PasswordResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the send action and IME_NULL, the action id a plain Enter key reports, submit.
        // Returning false for any other action leaves it to the default handling.
        if (actionId != R.id.send && actionId != EditorInfo.IME_NULL) {
            return false;
        }

        PasswordResetFragment fragment = this.fragment;
        ResetPasswordPresenter presenter = fragment.presenter;
        TextView newPasswordEditText = fragment.passwordView;
        TextView confirmPasswordEditText = fragment.passwordConfirmView;

        presenter.resetPassword(
                newPasswordEditText.getText().toString(),
                confirmPasswordEditText.getText().toString(),
                fragment.termsAndConditionsCheckbox.isChecked());

        return true;
    }
}
