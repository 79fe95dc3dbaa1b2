package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import unnamed.ApiCallback;
import unnamed.Logger3;

public final class ResetPasswordRequestCallback implements ApiCallback {
    public final String email;
    public final ForgottenPasswordPresenter presenter;

    public ResetPasswordRequestCallback(ForgottenPasswordPresenter presenter, String email) {
        this.email = email;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // Logged before the attached check, so the event is recorded even when the screen is gone.
        Analytics.getInstance().tracker.logEvent(null, "Forgotten Password");

        if (presenter.isViewAttached()) {
            ((ForgottenPasswordFragment) presenter.view).showForm();
            // The listener is the host context set in onAttach, cast here to LoginActivity to
            // serve as the toast's Context.
            LoginActivity loginActivity = (LoginActivity) presenter.listener;

            if (email.contains("@")) {
                Toast.makeText(loginActivity, "Reset password email was sent!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(loginActivity, "Reset password SMS was sent!", Toast.LENGTH_LONG).show();
            }

            ((ForgottenPasswordFragment) presenter.view).emailView.setText("");
        }
    }

    @Override
    public void onError(ApiException exception) {
        if (presenter.isViewAttached()) {
            ((ForgottenPasswordFragment) presenter.view).showForm();
            // The host activity must be a BaseActivity for this cast.
            BaseActivity activity = (BaseActivity) ((Fragment) presenter.view).getActivity();

            // When Logger3.handleNoNetwork returns true for this message and the forgot-password
            // hint, no failure toast is shown; otherwise one is chosen by '@'.
            if (!Logger3.handleNoNetwork(activity, exception.getMessage(), Logger3.getNoNetworkHint(activity, R.string.no_network_hint_forgot_pass))) {
                LoginActivity loginActivity = (LoginActivity) presenter.listener;

                if (email.contains("@")) {
                    Toast.makeText(loginActivity, "Reset password email could not be sent!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(loginActivity, "Reset password SMS could not be sent!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
