/*
 * Reports a verification API result to the login screen through the presenter's weakly held view.
 * On success it passes the stored loginName to onVerified; on failure it passes the exception's
 * message to showError.
 */
package unnamed;

import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Result of verifying an email address or phone number from a link.
 */
public final class VerifyCallback implements ApiCallback {
    public final VerificationPresenter presenter;
    public final boolean isEmail;
    public final String loginName;
    public final int kind;

    public VerifyCallback(VerificationPresenter presenter, boolean isEmail, String loginName, int kind) {
        this.presenter = presenter;
        this.isEmail = isEmail;
        this.loginName = loginName;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // A cleared reference means the screen is gone, and the result is dropped with no effect.
        VerificationView view = (VerificationView) presenter.view.get();
        if (view != null) {
            view.onVerified(loginName);
        }
    }

    @Override
    public final void onError(ApiException e) {
        VerificationView view = (VerificationView) presenter.view.get();
        if (view != null) {
            view.showError(e.getMessage());
        }
    }
}
