/*
 * Wraps an rx Completable.OnSubscribe so it can be subscribed to directly. In wrap and subscribe,
 * a NullPointerException passes through unchanged; any other failure is reported to
 * RxJavaHooks.onError and rethrown as a NullPointerException that carries it as the cause.
 * fromAction builds a source that runs an action once per subscription and then signals
 * completion, or the action's error.
 */
package unnamed;

import java.util.Objects;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.BooleanSubscription;
import rx.subscriptions.MultipleAssignmentSubscription;

/** A completable over an rx Completable.OnSubscribe, as the screens subscribe to it. */
public final class ObserverHandle {
    public final Completable.OnSubscribe source;

    /**
     * The constructor only checks for null, so a null source surfaces as its NullPointerException;
     * any other failure is wrapped the same way subscribe wraps it.
     */
    public static ObserverHandle wrap(Completable.OnSubscribe source) {
        try {
            return new ObserverHandle(source);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            RxJavaHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

    public ObserverHandle(Completable.OnSubscribe source) {
        // A null source throws here.
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }

    /**
     * Subscribes a LatchObserver on a fresh subscription and returns that subscription.
     */
    public final Subscription getResult() {
        MultipleAssignmentSubscription cs = new MultipleAssignmentSubscription();
        subscribe(new LatchObserver(cs));
        return cs;
    }

    public final void subscribe(CompletableSubscriber observer) {
        try {
            Objects.requireNonNull(observer, "observer is null");
            // source.call runs directly on the calling thread, inside this try block.
            source.call(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // throwIfFatal rethrows rx's fatal errors as they are, before the hook sees them.
            Exceptions.throwIfFatal(ex);
            RxJavaHooks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

    /** Subscribes and returns the subscription (getResult). */
    public final Subscription subscribe() {
        return getResult();
    }

    /** Completes after running the action on subscription; an exception it throws is the error. */
    public static ObserverHandle fromAction(Action0 action) {
        Objects.requireNonNull(action, "action is null");
        return wrap(subscriber -> {
            BooleanSubscription subscription = new BooleanSubscription();
            // onSubscribe comes before the action, so the subscriber holds the subscription while
            // the action runs; if it has unsubscribed by the end, it gets no terminal event.
            subscriber.onSubscribe(subscription);
            try {
                action.call();
            } catch (Throwable ex) {
                // Fatal throwables escape. Any other one is delivered through onError unless the
                // subscriber has already unsubscribed.
                Exceptions.throwIfFatal(ex);
                if (!subscription.isUnsubscribed()) {
                    subscriber.onError(ex);
                }
                return;
            }
            if (!subscription.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        });
    }
}
