/*
 * Submits the reset request from the email field's keyboard action, passing the field's current
 * text to the fragment's presenter.
 */
package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

public final class ForgottenPasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final ForgottenPasswordFragment fragment;

    public ForgottenPasswordEditorActionListener(ForgottenPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Matches the custom send action id or IME_NULL (Enter key); returning true consumes the
        // event, and other actions fall through.
        if (actionId == R.id.send || actionId == EditorInfo.IME_NULL) {
            fragment.presenter.sendResetRequest(fragment.emailView.getText().toString());
            return true;
        }
        return false;
    }
}
