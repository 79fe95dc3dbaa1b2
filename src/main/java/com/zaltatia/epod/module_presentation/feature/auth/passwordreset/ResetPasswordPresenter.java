/*
 * Checks the new password and, if it passes, sends it to the server with the token held by the
 * shared VerificationPresenter. resetPassword first clears old field errors, then checks the
 * password with PasswordValidator, then the terms in invitation mode, then that the confirmation
 * matches. It stops at the first failure and sends nothing. Only after all three checks does it
 * hide the form, show the loader and start the API call, whose result goes to
 * ResetPasswordCallback. The fragment sets view, isInvitation and loginName, and destroy clears
 * them.
 */
package com.zaltatia.epod.module_presentation.feature.auth.passwordreset;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

import retrofit2.Call;

import unnamed.ApiCallback;
import unnamed.ApiFailure;
import unnamed.BasePresenter;
import unnamed.KeyboardUtils;
import unnamed.OrderApi;
import unnamed.PasswordResetHost;
import unnamed.PasswordValidator;
import unnamed.VerificationPresenter;
import unnamed.ValidationResult;

public final class ResetPasswordPresenter extends BasePresenter
{

    /**
     * Set from the attaching context in onAttach. The callback and the cancel handler cast it to
     * LoginActivity.
     */
    public PasswordResetHost loginHost;
    public boolean isInvitation;
    /**
     * Used only for the invitation text and for saved state.
     */
    public String loginName;

    public final void destroy() {
        view = null;
        loginHost = null;
        // The shared VerificationPresenter is cleared as well, so the next attempt creates a new holder.
        VerificationPresenter.instance = null;
    }


    /**
     * view must be the PasswordResetFragment. Both the Send button and the confirm field's editor
     * action call this.
     */
    public final void resetPassword(String newPassword, String confirmPassword, boolean termsAccepted) {

        ((PasswordResetFragment) view).passwordLayout.setError(null);
        ((PasswordResetFragment) view).passwordConfirmLayout.setError(null);
        ValidationResult passwordIsValidResult = PasswordValidator.validate(newPassword);

        // An invalid password puts the validator's message on the new password field and stops
        // there, so nothing is sent.
        if (passwordIsValidResult instanceof ApiFailure) {
            String errorMessage = ((ApiFailure) passwordIsValidResult).exception.getMessage();
            ((PasswordResetFragment) view).passwordLayout.setError(errorMessage);
            return;
        }


        // Example: an invitation with a valid password and the box unchecked shows a toast and
        // sends nothing. An invalid password is reported first, since validation runs before this
        // check.
        if (isInvitation) {
            if (!termsAccepted) {
                Toast.makeText(((PasswordResetFragment) view).getActivity(), "Please accept the Terms & Conditions first!", Toast.LENGTH_LONG).show();
                return;
            }
        }


        // A mismatch only sets an error on the confirmation field; no request is made.
        if (!newPassword.equals(confirmPassword)) {
            ((PasswordResetFragment) view).passwordConfirmLayout.setError("Passwords do not match!");
        } else {
            // Hide the form and show the loader while the request runs
            PasswordResetFragment fragment = (PasswordResetFragment) view;
            View buttonSend = fragment.buttonSend;
            // The same null guard as in showForm, for views that unbinding has cleared.
            if (buttonSend != null && fragment.buttonCancel != null && fragment.passwordLayout != null
                    && fragment.passwordConfirmLayout != null && fragment.passwordRequirementsView != null) {
                buttonSend.setEnabled(false);
                // The loader message is shown only when a LoginActivity hosts the fragment and is
                // not finishing.
                if (fragment.getActivity() != null && fragment.getActivity() instanceof LoginActivity && !fragment.getActivity().isFinishing()) {
                    ((LoginActivity) fragment.getActivity()).showLoadingMessage(fragment.getString(R.string.loader_message_resetting_password));
                }
                fragment.passwordLayout.setVisibility(View.INVISIBLE);
                fragment.passwordConfirmLayout.setVisibility(View.INVISIBLE);
                fragment.passwordRequirementsView.setVisibility(View.INVISIBLE);
                fragment.buttonSend.setVisibility(View.INVISIBLE);
                fragment.buttonCancel.setVisibility(View.INVISIBLE);
                KeyboardUtils.hideKeyboard(fragment.getActivity());
            }
            // The invitation instructions are hidden too, and showForm shows them again.
            if (fragment.presenter.isInvitation) {
                View instructionsView = fragment.instructionsView;
                if (instructionsView != null) {
                    instructionsView.setVisibility(View.INVISIBLE);
                }
            }


            // Get token
            if(VerificationPresenter.instance == null)
            {
                // Creates a holder if none exists, for example after destroy cleared it.
                VerificationPresenter.instance = new VerificationPresenter();
            }

            String token = VerificationPresenter.instance.token;


            // Make api call to reset Password
            ApiCallback apiCallback = new ResetPasswordCallback(ResetPasswordPresenter.this);

            OrderApi app = OrderApi.INSTANCE;
            // Throws if the token is null, before the request is built.
            Intrinsics.checkNotNullParameter(token, "token");
            Call call = OrderApi.apiService.verify(token, false, newPassword);

            // The executor runs the call and reports the outcome to ResetPasswordCallback.
            OrderApi.executor.execute(call, apiCallback, true);
        }
    }

    /**
     * Both arguments are passed unchanged to BasePresenter.
     */
    public ResetPasswordPresenter(int oTP, boolean orderApi) {
        super(oTP, orderApi);
    }
}
