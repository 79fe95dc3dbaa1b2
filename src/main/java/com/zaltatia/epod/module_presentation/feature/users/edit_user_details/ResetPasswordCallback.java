/*
 * Completes a password-reset request from the user edit form. On error it only hides the loading
 * indicator. On success it hides the indicator and shows a Reset password dialog naming where the
 * link was sent. Both outcomes do nothing if the presenter's view has detached.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ApiCallback;
import unnamed.DialogFactory2;
import unnamed.DismissClickListener;
import unnamed.EditUserDetailsView;
import unnamed.UserRoles;

public final class ResetPasswordCallback implements ApiCallback {
    public final EditUserDetailsPresenter presenter;

    public ResetPasswordCallback(EditUserDetailsPresenter editUserDetailsPresenter) {
        this.presenter = editUserDetailsPresenter;
    }

    @Override
    public final void onError(ApiException exception) {
        EditUserDetailsPresenter editUserDetailsPresenter = this.presenter;
        if (editUserDetailsPresenter.isViewAttached()) {
            ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).hideLoading();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a User or null, because it is cast before anything else.
        User item = (User) obj;
        EditUserDetailsPresenter editUserDetailsPresenter = this.presenter;
        if (editUserDetailsPresenter.isViewAttached()) {
            ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).hideLoading();
            EditUserDetailsActivity editUserDetailsActivity = (EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view;
            // Drivers are addressed by phone and everyone else by email. The current input text is
            // used first, and the saved user value only when that text is empty; for example, a
            // driver with an empty phone field gets user.getPhoneNumber().
            String obj2 = (UserRoles.hasRole(editUserDetailsActivity.user, "Driver") ? editUserDetailsActivity.phoneInput : editUserDetailsActivity.emailInput).getText().toString();
            if (obj2.isEmpty()) {
                if (UserRoles.hasRole(editUserDetailsActivity.user, "Driver")) {
                    obj2 = editUserDetailsActivity.user.getPhoneNumber();
                } else {
                    obj2 = editUserDetailsActivity.user.getEmail();
                }
            }
            // The message puts the address on its own line after the label. The dialog's button
            // uses DismissClickListener(4).
            DialogFactory2.createDialog(editUserDetailsActivity, "Reset password", "Reset password link was sent to\n " + obj2, new DismissClickListener(4)).show();
        }
    }
}
