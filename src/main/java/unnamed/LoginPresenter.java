package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zaltatia.epod.module_data.model.RemoteEvent;

/**
 * Presenter of the login screen: goes on into the app once the user is signed in, and lets a link
 * being handled decide instead while it runs.
 */
public final class LoginPresenter extends BasePresenter implements PendingOperation {
    public final AuthManager sessionManager;
    public final AppScreens session;
    public final VerificationView verificationView = new VerificationView(this);
    /** Set while a verification or invitation link opened this screen. */
    public boolean deepLinkHandled;

    public LoginPresenter(AuthManager sessionManager, AppScreens session) {
        super(4, false);
        this.sessionManager = sessionManager;
        this.session = session;
    }

    /**
     * After a login: the splash takes over and routes into the app, with the push that opened the
     * login screen, if any, and the order it names.
     */
    public final void startLogin(RemoteEvent remoteEvent, Intent intent) {
        if (!isViewAttached()) {
            return;
        }
        Activity activity = (Activity) view;
        String orderToShow = remoteEvent != null && remoteEvent.isLoadObjectType() ? remoteEvent.objectPk : null;
        AppScreens.openSplash(activity, intent, orderToShow);
        activity.finish();
    }

    /**
     * Runs shortly after the login screen opens: a user who is still signed in (the screen was
     * opened by a shared file or a push) goes straight on, unless a link is being handled.
     */
    @Override
    public final void perform() {
        if (isViewAttached() && !deepLinkHandled && sessionManager.isLoggedIn()) {
            ((LoginListener) view).onLoginRequested(null);
        }
    }

    public final void detach() {
        view = null;
    }
}
