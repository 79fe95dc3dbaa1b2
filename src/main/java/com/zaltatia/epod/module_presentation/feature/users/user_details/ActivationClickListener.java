/*
 * Runs when the confirmation dialog's Yes is pressed. It takes the direction from the shown user's
 * current active flag, shows a loading message, and enqueues the matching activate or deactivate
 * API call. The call gets an ActivationCallback that carries the same direction.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_details;

import android.content.DialogInterface;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.APIService;

import unnamed.ApiCallHandler;
import unnamed.OrderApi;
import unnamed.UserDetailsPresenter;

public final class ActivationClickListener implements DialogInterface.OnClickListener {
    public final UserDetailsActivity activity;

    public ActivationClickListener(UserDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserDetailsPresenter presenter = activity.presenter;
        User user = presenter.user;
        boolean active = user.isActive();
        // The request goes the opposite way from the current state, e.g. an active user is
        // deactivated.
        boolean activating = !active;

        String message = (activating ? "Activating " : "Deactivating ") + user.getFullName();
        ((UserDetailsActivity) presenter.view).loadingView.showMessage(message);

        String userId = user.getId();
        // The callback shares the presenter and receives the same direction flag, so its
        // analytics, menu label and message match the request actually sent.
        ActivationCallback callback = new ActivationCallback(presenter, activating);
        APIService api = OrderApi.apiService;
        ApiCallHandler executor = OrderApi.executor;
        if (activating) {
            executor.enqueueCall(api.activateUser(userId), callback, false);
        } else {
            executor.enqueueCall(api.deactivateUser(userId), callback, false);
        }
    }
}
