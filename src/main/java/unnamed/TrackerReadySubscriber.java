package unnamed;

import rx.Subscriber;

/** Starts the change tracking of the user form once the filled-in values have settled. */
public final class TrackerReadySubscriber extends Subscriber<Object> {
    public final ChangeTracker tracker;

    public TrackerReadySubscriber(ChangeTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public void onNext(Object ready) {
        tracker.initialized = true;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
    }
}
