/*
 * Starts a login attempt from the password field's keyboard action, passing the trimmed email text
 * and the raw password to the presenter.
 */
package com.zaltatia.epod.module_presentation.feature.auth.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final DoLoginFragment fragment;

    public LoginEditorActionListener(DoLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Accepts the custom login action id or IME_NULL (Enter key) and consumes the event by
        // returning true.
        if (actionId == R.id.login || actionId == EditorInfo.IME_NULL) {
            fragment.presenter.attemptLogin(fragment.emailView.getText().toString().trim(), fragment.passwordView.getText().toString());
            return true;
        }
        return false;
    }
}
