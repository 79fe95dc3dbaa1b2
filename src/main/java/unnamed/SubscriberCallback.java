/*
 * A zero-argument callback whose kind selects what it does with target. Kind 0 runs markDone, kind
 * 1 executes target as a PendingAction, and any other value completes target as a
 * CompletionSubscriber at most once.
 */
package unnamed;

import rx.internal.operators.BufferUntilSubscriber$State;

public final class SubscriberCallback implements Result2 {
    public final int kind;
    public final Object target;

    public SubscriberCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void markDone() {
        rx.internal.operators.a action = (rx.internal.operators.a) this.target;
        ((BufferUntilSubscriber$State) action.e).set(rx.internal.operators.b.s);
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                markDone();
                return;
            case 1:
                ((PendingAction) this.target).execute();
                return;
            default:
                CompletionSubscriber subscriber = (CompletionSubscriber) this.target;
                // The done flag is set before onCompleted is forwarded, so repeated calls complete
                // the downstream only once.
                if (!subscriber.done) {
                    subscriber.done = true;
                    subscriber.downstream.onCompleted();
                }
                return;
        }
    }
}
