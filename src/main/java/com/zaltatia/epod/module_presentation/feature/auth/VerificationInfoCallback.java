/*
 * Handles the reply to a verification-info request made for a link token. An error is shown on the
 * VerificationView, if its weak reference still holds one. On success the token is stored on the
 * VerificationPresenter. Data without a password leads to verify requests for the email and the
 * phone number; data with a password opens the password-reset screen on the LoginActivity, reached
 * through the view's presenter.
 */
package com.zaltatia.epod.module_presentation.feature.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.VerifyInfo;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetFragment;

import retrofit2.Call;

import unnamed.ApiCallback;
import unnamed.AppProviders;
import unnamed.KotlinUnit;
import unnamed.LoginPresenter;
import unnamed.MvpView;
import unnamed.OrderApi;
import unnamed.VerificationPresenter;
import unnamed.VerificationView;
import unnamed.VerifyCallback;

public final class VerificationInfoCallback implements ApiCallback {
    /**
     * The token the request was made for. It becomes the presenter's token only on success.
     */
    public final String token;
    public final VerificationPresenter presenter;

    public VerificationInfoCallback(VerificationPresenter presenter, String token) {
        this.token = token;
        this.presenter = presenter;
    }

    @Override
    public final void onError(ApiException e) {

        VerificationPresenter presenter = this.presenter;

        // The view is held weakly and may already be gone, in which case the error is dropped.
        if (presenter.view.get() != null) {
            ((VerificationView) presenter.view.get()).showError(e.getMessage());
        }

    }

    @Override
    public final void onSuccess(Object result) {
        VerifyInfo data = (VerifyInfo) result;

        VerificationPresenter presenter = this.presenter;

        presenter.token = this.token;

        // With no password in the reply, nothing is shown here. The email and the phone number,
        // each when present and when isVerify is set, get their own verify call, so both calls may
        // run. VerifyCallback gets true with the email and false with the phone number.
        if (TextUtils.isEmpty(data.getPassword())) {
            if (data.isVerify() && !TextUtils.isEmpty(data.getEmail())) {
                String email = data.getEmail();

                OrderApi api = OrderApi.INSTANCE;
                VerifyCallback callback = new VerifyCallback(presenter, true, email, 1);
                // Both calls send the same token; the email or phone number goes only to the
                // callback, not into the request.
                Call<KotlinUnit> call = OrderApi.apiService.verify(this.token, false, null);
                OrderApi.executor.enqueue(call, callback, true);
            }

            if (data.isVerify() && !TextUtils.isEmpty(data.getPhoneNumber())) {
                String phoneNumber = data.getPhoneNumber();

                OrderApi api = OrderApi.INSTANCE;
                VerifyCallback callback = new VerifyCallback(presenter, false, phoneNumber, 1);
                Call<KotlinUnit> call = OrderApi.apiService.verify(this.token, false, null);
                OrderApi.executor.enqueue(call, callback, true);
            }
        } else {
            // The login name prefers the email and falls back to the phone number. For example, an
            // empty email with a phone number gives the phone number, and both empty gives null.
            String loginName = TextUtils.isEmpty(data.getEmail()) ? (TextUtils.isEmpty(data.getPhoneNumber()) ? null : data.getPhoneNumber()) : data.getEmail();


            if (presenter.view.get() != null) {
                VerificationView verificationView = (VerificationView) presenter.view.get();
                boolean isInvitation = data.isVerify();
                LoginPresenter loginPresenter = verificationView.presenter;
                // The reset screen opens only while a LoginActivity is attached and the app state
                // is not initialized.
                if (loginPresenter.isViewAttached() && !loginPresenter.sessionManager.appState.isInitialized()) {
                    LoginActivity activity = (LoginActivity) ((MvpView) loginPresenter.view);
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // The logo is hidden for the reset screen; onBackPressed shows it again
                        // when this entry is popped.
                        activity.logoView.setVisibility(View.GONE);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right);
                        transaction.addToBackStack("PasswordResetFragment");
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_LOGIN_NAME", loginName);
                        bundle.putBoolean("EXTRA_IS_INVITATION", isInvitation);
                        Fragment fragment = new PasswordResetFragment();
                        fragment.setArguments(bundle);
                        transaction.replace(R.id.fragment_login_actions, fragment, "PasswordResetFragment");
                        // A network reply can arrive after the activity has saved its state, and
                        // commitAllowingStateLoss lets the transaction go through then instead of
                        // throwing. Such a transaction can be lost if the activity is later
                        // recreated.
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        }

    }
}
