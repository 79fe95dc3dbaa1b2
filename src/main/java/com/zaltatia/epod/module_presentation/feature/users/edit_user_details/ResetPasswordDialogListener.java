/*
 * Runs when the reset-password dialog button is pressed. If the presenter's view is attached, it
 * shows a Resetting password message. It then enqueues a resetUserPassword call for the activity's
 * user, with a ResetPasswordCallback to report the outcome.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.zaltatia.epod.module_data.model.User;

import retrofit2.Call;

import unnamed.EditUserDetailsView;
import unnamed.OrderApi;

public final class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
    public final EditUserDetailsActivity activity;

    public ResetPasswordDialogListener(EditUserDetailsActivity editUserDetailsActivity) {
        this.activity = editUserDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditUserDetailsActivity editUserDetailsActivity = this.activity;
        EditUserDetailsPresenter editUserDetailsPresenter = editUserDetailsActivity.presenter;
        User user = editUserDetailsActivity.user;
        if (editUserDetailsPresenter.isViewAttached()) {
            ((EditUserDetailsActivity) (EditUserDetailsView) editUserDetailsPresenter.view).loadingView.showMessage("Resetting password");
        }
        // user must be non-null here. Its id is checked right after, and a null id throws before
        // any request is made.
        String id = user.getId();
        ResetPasswordCallback resetPasswordCallback = new ResetPasswordCallback(editUserDetailsPresenter);
        OrderApi orderApi = OrderApi.INSTANCE;
        Intrinsics.checkNotNullParameter(id, "userId");
        Call<User> call = OrderApi.apiService.resetUserPassword(id);
        // The dialog and which arguments are not read, so any button wired to this listener starts
        // a reset.
        OrderApi.executor.enqueue(call, resetPasswordCallback, false);
    }
}
