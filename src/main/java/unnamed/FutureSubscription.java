/*
 * Wraps a Future as an Rx Subscription tied to a ScheduledAction. It reports itself unsubscribed
 * once the future is cancelled, and it chooses whether to interrupt when cancelling.
 */
package unnamed;

import java.util.concurrent.Future;

import rx.internal.schedulers.ScheduledAction;
import rx.Subscription;

public final class FutureSubscription implements Subscription {

    public final Future<?> future;
    public final ScheduledAction scheduledAction;

    public FutureSubscription(ScheduledAction parent, Future<?> f) {
        this.scheduledAction = parent;
        this.future = f;
    }

    @Override
    public boolean isUnsubscribed() {
        return future.isCancelled();
    }

    @Override
    public void unsubscribe() {
        ScheduledAction a = this.scheduledAction;
        // The ScheduledAction holds the thread currently running it. Another thread cancels with
        // interruption. The running thread itself cancels without interruption, so it does not set
        // its own interrupt flag.
        if (a.get() != Thread.currentThread()) {
            future.cancel(true);
        } else {
            future.cancel(false);
        }
    }
}
