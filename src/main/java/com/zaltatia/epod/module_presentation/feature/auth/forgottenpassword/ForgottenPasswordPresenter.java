/*
 * Validates the text from the forgotten-password field and shows field errors on the fragment's
 * email layout. Valid text switches the fragment into a sending state and starts the reset call
 * through OrderApi's executor. The outcome comes back to ResetPasswordRequestCallback, which holds
 * this presenter and the submitted text. detachView drops both the view and the listener, so
 * callers check isViewAttached before using them.
 */
package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import android.text.TextUtils;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_data.model.LoginResponse;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

import java.util.regex.Pattern;

import retrofit2.Call;

import unnamed.OrderApi;
import unnamed.BasePresenter;
import unnamed.ForgottenPasswordListener;
import unnamed.KeyboardUtils;
import unnamed.ViewExtensions;

public final class ForgottenPasswordPresenter extends BasePresenter {
    public ForgottenPasswordListener listener;

    public final void sendResetRequest(final String emailOrPhone) {
        if (!isViewAttached()) {
            return;
        }

        // TextUtils.isEmpty is true for null or zero length; whitespace-only text passes this
        // check.
        if (TextUtils.isEmpty(emailOrPhone)) {
            TextInputLayout layout = ((ForgottenPasswordFragment) view).emailLayout;
            if (layout != null) {
                layout.setError("The email or phone field should not be empty!");
            }

            return;
        }

        // Rejects letters-only input such as "john", and any text with an '@' that isValidEmail
        // refuses; input such as "0712345678" falls through and is sent as a phone number.
        if (Pattern.matches("[a-zA-Z]+", emailOrPhone) ||
                (emailOrPhone.contains("@") && !ViewExtensions.isValidEmail(emailOrPhone))) {
            TextInputLayout layout = ((ForgottenPasswordFragment) view).emailLayout;
            if (layout != null) {
                layout.setError("Invalid email address");
            }

            return;
        }

        if (!isViewAttached()) {
            return;
        }

        ForgottenPasswordFragment fragment = (ForgottenPasswordFragment) view;
        View buttonSend = fragment.buttonSend;
        // The fields are null after unbind, so the form is hidden only while the views are still
        // bound; the request is sent either way.
        if (buttonSend != null && fragment.emailLayout != null && fragment.instructionsView != null
                && fragment.buttonGoBack != null) {
            buttonSend.setEnabled(false);
            if (fragment.getActivity() != null && fragment.getActivity() instanceof LoginActivity
                    && !fragment.getActivity().isFinishing()) {
                ((LoginActivity) fragment.getActivity()).showLoadingMessage(fragment.getString(R.string.loader_message_sending));
            }
            fragment.emailLayout.setVisibility(View.INVISIBLE);
            fragment.instructionsView.setVisibility(View.INVISIBLE);
            fragment.buttonSend.setVisibility(View.INVISIBLE);
            fragment.buttonGoBack.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideKeyboard(fragment.getActivity());
        }

        // The callback keeps the submitted text so its toast can say email or SMS.
        ResetPasswordRequestCallback callback = new ResetPasswordRequestCallback(this, emailOrPhone);
        Call<LoginResponse> call = OrderApi.apiService.requestPasswordReset(emailOrPhone,
                "com.example.app:/oauth2redirect/keycloak-provider/app/login");
        OrderApi.executor.execute(call, callback, false);
    }

    public final void detachView() {
        view = null;
        listener = null;
    }

    public ForgottenPasswordPresenter(int code, boolean flag) {
        super(code, flag);
    }
}
