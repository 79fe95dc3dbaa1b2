package unnamed;

import rx.CompletableSubscriber;
import rx.Subscription;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.MultipleAssignmentSubscription;

/**
 * Subscriber of ObserverHandle.getResult: the upstream subscription goes into the returned one,
 * which is unsubscribed once the completable ends; an error goes to RxJavaHooks.
 */
public final class LatchObserver implements CompletableSubscriber {
    private final MultipleAssignmentSubscription subscription;

    public LatchObserver(MultipleAssignmentSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onSubscribe(Subscription upstream) {
        subscription.set(upstream);
    }

    @Override
    public void onCompleted() {
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable error) {
        RxJavaHooks.onError(error);
        subscription.unsubscribe();
    }
}
