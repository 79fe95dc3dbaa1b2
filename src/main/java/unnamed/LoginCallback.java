/*
 * RxJava Action1 callback for a login request on LoginPresenter: call handles the success value
 * and onError handles failure. On success, both kinds hide the loading indicator and then report
 * that login has finished, but only while a view is attached. The view must be a LoginActivity, or
 * the casts throw.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import rx.functions.Action1;

public final class LoginCallback implements Action1 {
    /**
     * Selects a branch in call; every value currently runs the same steps.
     */
    public final int kind;
    public final LoginPresenter host;

    public LoginCallback(LoginPresenter host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 0: {
                BasePresenter presenter = this.host;
                // The attachment check means a result arriving after the screen has detached is
                // dropped rather than delivered to a missing view.
                if (presenter.isViewAttached()) {
                    ((LoginActivity) (LoginView) (MvpView) presenter.view).hideLoading();
                    ((LoginActivity) (LoginView) (MvpView) presenter.view).onLoginFinished();
                }
                // The emitted value itself is never read; only its arrival matters.
                return;
            }
            default: {
                BasePresenter presenter = this.host;
                if (presenter.isViewAttached()) {
                    ((LoginActivity) (LoginView) (MvpView) presenter.view).hideLoading();
                    ((LoginActivity) (LoginView) (MvpView) presenter.view).onLoginFinished();
                }
                return;
            }
        }
    }

    /** A failed login attempt: the login screen stops its loading indicator, once it is attached. */
    public final void onError(Throwable throwable) {
        // Only hideLoading runs here; onLoginFinished is reached solely through call.
        BasePresenter presenter = this.host;
        if (presenter.isViewAttached()) {
            ((LoginActivity) (LoginView) (MvpView) presenter.view).hideLoading();
        }
    }
}
