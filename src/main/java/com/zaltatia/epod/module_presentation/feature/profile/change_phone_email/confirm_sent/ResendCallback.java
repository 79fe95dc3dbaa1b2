/*
 * Receives the result of a resend-confirmation request from PhoneEmailConfirmSentActivity. Success
 * and error both hide the loader and show the info block again, then differ only in the toast
 * text. If the presenter reports no attached view, as after the activity's onDestroy, the result
 * is dropped.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.confirm_sent;

import android.view.View;
import android.widget.Toast;

import com.zaltatia.epod.module_data.remote.ApiException;

import unnamed.ApiCallback;
import unnamed.PhoneEmailConfirmSentPresenter;

/**
 * Callback of the confirmation link resend request
 */
public final class ResendCallback implements ApiCallback {

    public final PhoneEmailConfirmSentPresenter presenter;

    public ResendCallback(PhoneEmailConfirmSentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object body) {
        PhoneEmailConfirmSentPresenter presenter = this.presenter;
        // Skipping UI work without a view avoids touching an activity whose view fields
        // ButterKnife may already have cleared.
        if (presenter.isViewAttached()) {
            //通知活动恢复原状
            PhoneEmailConfirmSentActivity activity = (PhoneEmailConfirmSentActivity) presenter.view;
            activity.loadingView.hide();
            // Undoes the GONE that onResendTheLinkButtonClick set before sending.
            activity.confirmInfoLayout.setVisibility(View.VISIBLE);

            //通知在活动显示信息
            Toast.makeText((PhoneEmailConfirmSentActivity) presenter.view,
                    "New confirmation link is sent to " + presenter.property, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onError(ApiException error) {
        PhoneEmailConfirmSentPresenter presenter = this.presenter;
        // Error handling uses the same guard and restore as success, so the screen comes back even
        // when the request fails.
        if (presenter.isViewAttached()) {
            // Restoring the screen
            PhoneEmailConfirmSentActivity activity = (PhoneEmailConfirmSentActivity) presenter.view;
            // Restoring the block here lets the user try the resend again.
            activity.loadingView.hide();
            activity.confirmInfoLayout.setVisibility(View.VISIBLE);

            // Displaying error message
            Toast.makeText((PhoneEmailConfirmSentActivity) presenter.view, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
