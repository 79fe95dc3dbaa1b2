/*
 * Completes a resend-verification request started from the user edit form. Both outcomes first
 * check that the presenter still has a view and then hide the loading indicator. An error shows
 * the exception message. A success hides the chosen channel's resend link, shows the pending row
 * next to it, and rewrites the link text in the secondary text colour with the address the link
 * was sent to.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ApiCallback;
import unnamed.EditUserDetailsView;
import unnamed.CommonExtensionsKt;
import androidx.core.content.ContextCompat;

/**
 * kind 0 expects a User and quotes the text in the input field. Any other kind ignores its result and
 * quotes the user model's unconfirmed address. isEmail selects the email rows or the phone rows.
 */
public final class ResendVerificationCallback implements ApiCallback {
    /**
     * Only 0 is treated specially; every other value takes the default branch in both callbacks.
     */
    public final int kind;
    public final boolean isEmail;
    public final EditUserDetailsPresenter presenter;

    /**
     * The argument order differs from the field order: presenter, then isEmail, then kind.
     */
    public ResendVerificationCallback(EditUserDetailsPresenter editUserDetailsPresenter, boolean z, int i) {
        this.kind = i;
        this.presenter = editUserDetailsPresenter;
        this.isEmail = z;
    }

    @Override
    public final void onError(ApiException exception) {
        EditUserDetailsPresenter editUserDetailsPresenter = this.presenter;
        // Both branches run the same steps, so the error path does not depend on kind.
        switch (this.kind) {
            case 0:
                // If the view has detached, the error is dropped and the UI does not change.
                if (editUserDetailsPresenter.isViewAttached()) {
                    ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).hideLoading();
                    EditUserDetailsView editUserDetailsView2 = (EditUserDetailsView) editUserDetailsPresenter.view;
                    // Passed on as it is; getMessage returns null when the exception carries no
                    // message.
                    String message = exception.getMessage();
                    ((EditUserDetailsActivity) editUserDetailsView2).showError(message);
                }
                return;
            default:
                if (editUserDetailsPresenter.isViewAttached()) {
                    ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).hideLoading();
                    EditUserDetailsView editUserDetailsView4 = (EditUserDetailsView) editUserDetailsPresenter.view;
                    String message2 = exception.getMessage();
                    ((EditUserDetailsActivity) editUserDetailsView4).showError(message2);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        boolean z = this.isEmail;
        EditUserDetailsPresenter editUserDetailsPresenter = this.presenter;
        switch (i) {
            case 0:
                // The result must be a User or null. The cast runs before the attached check, so
                // any other type throws even when the view is gone.
                User item = (User) obj;
                if (editUserDetailsPresenter.isViewAttached()) {
                    ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).hideLoading();
                    EditUserDetailsActivity editUserDetailsActivity = (EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view;
                    if (z) {
                        // The resend link is hidden and the pending row, found by id, is shown.
                        // The link's text and colour are updated after that.
                        CommonExtensionsKt.hideView(editUserDetailsActivity.resendEmailVI);
                        CommonExtensionsKt.showView(editUserDetailsActivity.findViewById(R.id.resend_email_invitation_verification_pending));
                        // The %s is filled from the input's current text, which may have been
                        // edited, not from the saved user. The {gmd_done} token is placed in the
                        // text unchanged.
                        editUserDetailsActivity.resendEmailVI.setText(String.format("{gmd_done} Validation link was sent to %s", editUserDetailsActivity.emailInput.getText()));
                        editUserDetailsActivity.resendEmailVI.setTextColor(ContextCompat.getColor(editUserDetailsActivity, R.color.secondary_text));
                        // Returning here keeps the phone branch below from running for email.
                        return;
                    }
                    CommonExtensionsKt.hideView(editUserDetailsActivity.resendPhoneVI);
                    CommonExtensionsKt.showView(editUserDetailsActivity.findViewById(R.id.resend_phone_invitation_verification_pending));
                    editUserDetailsActivity.resendPhoneVI.setText(String.format("{gmd_done} Validation link was sent to %s", editUserDetailsActivity.phoneInput.getText()));
                    editUserDetailsActivity.resendPhoneVI.setTextColor(ContextCompat.getColor(editUserDetailsActivity, R.color.secondary_text));
                }
                return;
            default:
                if (editUserDetailsPresenter.isViewAttached()) {
                    ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).hideLoading();
                    EditUserDetailsActivity editUserDetailsActivity2 = (EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view;
                    if (z) {
                        CommonExtensionsKt.hideView(editUserDetailsActivity2.resendEmailVI);
                        CommonExtensionsKt.showView(editUserDetailsActivity2.findViewById(R.id.resend_email_invitation_verification_pending));
                        // This branch builds the text by concatenation from the user model, so it
                        // names the unconfirmed email whatever the input holds. A null value shows
                        // as the word null.
                        editUserDetailsActivity2.resendEmailVI.setText("{gmd_done} Verification link was sent to "
                                + editUserDetailsActivity2.user.getUnconfirmedEmail());
                        editUserDetailsActivity2.resendEmailVI.setTextColor(ContextCompat.getColor(editUserDetailsActivity2, R.color.secondary_text));
                        return;
                    }
                    CommonExtensionsKt.hideView(editUserDetailsActivity2.resendPhoneVI);
                    CommonExtensionsKt.showView(editUserDetailsActivity2.findViewById(R.id.resend_phone_invitation_verification_pending));
                    // Mirrors the email branch, using the unconfirmed phone number.
                    editUserDetailsActivity2.resendPhoneVI.setText("{gmd_done} Verification link was sent to "
                            + editUserDetailsActivity2.user.getUnconfirmedPhoneNumber());
                    editUserDetailsActivity2.resendPhoneVI.setTextColor(ContextCompat.getColor(editUserDetailsActivity2, R.color.secondary_text));
                }
                return;
        }
    }
}
