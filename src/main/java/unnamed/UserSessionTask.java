package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.User;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts fetching and activating the remote config (its defaults stand until new values arrive)
 * and gives the signed-in user, or null with nobody signed in. pullNow asks for config values
 * fetched just now rather than cached ones, and for the user from the backend rather than the
 * stored one.
 */
public final class UserSessionTask implements Observable.OnSubscribe<User> {
    public final AuthManager session;
    public final boolean pullNow;

    public UserSessionTask(AuthManager session, boolean pullNow) {
        this.session = session;
        this.pullNow = pullNow;
    }

    @Override
    public void call(Subscriber<? super User> subscriber) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (pullNow) {
            remoteConfig.fetch(0).onSuccessTask(ignored -> remoteConfig.activate());
        } else {
            remoteConfig.fetchAndActivate();
        }
        if (!session.isLoggedIn()) {
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }
        session.getUser(pullNow).unsafeSubscribe(subscriber);
    }
}
