/*
 * Validates login input from DoLoginFragment and starts the login call through OrderApi; the
 * result is delivered to a RequestCallback built with this presenter. attemptLogin returns false
 * when it stops before sending, so the fragment can re-enable its button. It returns true once the
 * form is hidden and the call is made.
 */
package com.zaltatia.epod.module_presentation.feature.auth.login;

import androidx.fragment.app.Fragment;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

import unnamed.OrderApi;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import unnamed.BasePresenter;
import unnamed.KeyboardUtils;
import unnamed.LoginListener;
import unnamed.RequestCallback;
import unnamed.Logger3;

public final class LoginPresenter extends BasePresenter {
    public LoginListener loginActivity;

    public final boolean attemptLogin(String username, String password) {
        BaseActivity activity = (BaseActivity) ((Fragment) view).getActivity();
        // A true return from Logger3.handleNoNetwork ends the attempt before any input check; the
        // hint text comes from no_network_hint_login.
        if (Logger3.handleNoNetwork(activity, null, Logger3.getNoNetworkHint(activity, R.string.no_network_hint_login))) {
            return false;
        }

        if (username.trim().isEmpty()) {
            ((DoLoginFragment) view).emailLayout.setError("The email or phone field should not be empty!");
            return false;
        }

        // Checked after trimming, so "   " counts as empty, while a non-blank password is sent
        // untrimmed.
        if (password.trim().isEmpty()) {
            ((DoLoginFragment) view).passwordLayout.setError("Password should not be empty!");
            return false;
        }

        DoLoginFragment fragment = (DoLoginFragment) view;
        // Puts the fragment into its sending state; DoLoginFragment.showForm restores every view
        // changed here.
        fragment.buttonDoLogin.setEnabled(false);
        if (fragment.getActivity() != null && fragment.getActivity() instanceof LoginActivity
                && !fragment.getActivity().isFinishing()) {
            ((LoginActivity) fragment.getActivity()).showLoadingMessage(fragment.getString(R.string.loader_message_logging_in));
        }
        fragment.emailLayout.setVisibility(android.view.View.INVISIBLE);
        fragment.passwordLayout.setVisibility(android.view.View.INVISIBLE);
        fragment.buttonDoLogin.setVisibility(android.view.View.INVISIBLE);
        fragment.buttonForgotPassword.setVisibility(android.view.View.INVISIBLE);
        fragment.buttonSignUp.setVisibility(android.view.View.INVISIBLE);
        KeyboardUtils.hideKeyboard(fragment.getActivity());

        RequestCallback action0 = new RequestCallback(this, 2);
        OrderApi apiClient = OrderApi.INSTANCE;
        // The login result arrives through the RequestCallback built above.
        OrderApi.login(username, password, action0);
        return true;
    }

    /**
     * Clears both references, so after the fragment's onDestroy the presenter holds neither its
     * view nor the host.
     */
    public final void detachView() {
        view = null;
        loginActivity = null;
    }

    public LoginPresenter(int code, boolean flag) {
        super(code, flag);
    }
}
