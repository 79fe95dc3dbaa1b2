package unnamed;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;

/**
 * The login screen as the verification links see it, reached through its presenter.
 */
public final class VerificationView {
    public final LoginPresenter presenter;

    public VerificationView(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public final void showError(String message) {
        if (presenter.isViewAttached()) {
            LoginActivity activity = (LoginActivity) presenter.view;
            DialogFactory2.createInfoDialog("Error", message, activity, "OK").show();
        }
    }

    /** A verified address: the login form gets it and the user hears that the account is verified. */
    public final void onVerified(String loginName) {
        if (presenter.isViewAttached()) {
            ((LoginActivity) presenter.view).onVerificationSuccess(loginName);
        }
    }

    /** A link opened while signed in: the app goes on as after a login. */
    public final void continueLoggedIn() {
        if (presenter.isViewAttached()) {
            ((LoginListener) presenter.view).onLoginRequested(null);
        }
    }
}
