/*
 * Handles the result of the password reset request. Both paths return early unless the presenter
 * reports an attached view, and otherwise they bring the form back through showForm. On an error,
 * a session-expired message opens the session dialog; any other error clears both password fields
 * and shows the message in a toast. On success the host switches to the login fragment and a
 * confirmation toast is shown.
 */
package com.zaltatia.epod.module_presentation.feature.auth.passwordreset;

import android.widget.Toast;

import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

import unnamed.ApiCallback;
import unnamed.BaseActivity2;
import unnamed.BasePresenter;
import unnamed.DialogFactory2;
import unnamed.KotlinUnit;
import unnamed.Logger3;

public final class ResetPasswordCallback implements ApiCallback<KotlinUnit> {
    public final ResetPasswordPresenter presenter;

    public ResetPasswordCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(ApiException exception) {
        BasePresenter presenter = this.presenter;

        // Without this check the casts below would act on a view that destroy has already cleared.
        if (!presenter.isViewAttached()) {
            return;
        }
        ((PasswordResetFragment) presenter.view).showForm();
        BaseActivity2 activity = (BaseActivity2) ((PasswordResetFragment) presenter.view).getActivity();
        // Whether the session expired is decided from the exception message text alone.
        if (Logger3.isSessionExpired(exception.getMessage())) {
            DialogFactory2.showSessionExpired(activity, null);
        } else {
            PasswordResetFragment fragment2 = (PasswordResetFragment) presenter.view;
            String errorMessage2 = exception.getMessage();

            // Both fields are emptied so the user has to type the password and its confirmation
            // again.
            fragment2.passwordView.setText("");
            fragment2.passwordConfirmView.setText("");

            Toast.makeText(fragment2.getActivity(), errorMessage2, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onSuccess(KotlinUnit result) {
        ResetPasswordPresenter presenter = this.presenter;
        if (!presenter.isViewAttached()) {
            return;
        }
        ((PasswordResetFragment) presenter.view).showForm();
        ((LoginActivity) presenter.loginHost).showLoginFragment(false);
        Toast.makeText(((PasswordResetFragment) presenter.view).getContext(), "Password has been reset! You can login now.", Toast.LENGTH_LONG).show();
    }
}
