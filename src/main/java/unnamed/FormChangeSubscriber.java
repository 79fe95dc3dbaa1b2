package unnamed;

import rx.Subscriber;

/** Marks the user form changed on each edit of its fields once the tracker is initialized. */
public final class FormChangeSubscriber extends Subscriber<Object> {
    public final ChangeTracker tracker;

    public FormChangeSubscriber(ChangeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onNext(Object change) {
        if (tracker.initialized) {
            tracker.hasChanges = true;
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
    }
}
