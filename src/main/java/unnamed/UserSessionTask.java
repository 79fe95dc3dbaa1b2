package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rx.Observable;
import rx.Subscriber;

/**
 * Fetches and activates the remote config; emits whether new values were activated. pullNow asks
 * for values fetched just now rather than cached ones.
 */
public final class UserSessionTask implements Observable.OnSubscribe<Boolean> {
    public final SessionManager2 session;
    public final boolean pullNow;

    public UserSessionTask(SessionManager2 session, boolean pullNow) {
        this.session = session;
        this.pullNow = pullNow;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        (pullNow ? remoteConfig.fetch(0).onSuccessTask(ignored -> remoteConfig.activate()) : remoteConfig.fetchAndActivate())
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        subscriber.onNext(Boolean.TRUE.equals(task.getResult()));
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(task.getException() != null ? task.getException() : new IllegalStateException("Remote config fetch failed"));
                    }
                });
    }
}
