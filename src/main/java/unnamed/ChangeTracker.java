package unnamed;

import rx.subscriptions.CompositeSubscription;

/**
 * Whether the user form was edited. Changes count once the form is initialized, shortly after it
 * was filled in, so that filling it in is not taken for an edit.
 */
public final class ChangeTracker {
    public boolean hasChanges;
    public boolean initialized;
    public CompositeSubscription subscriptions;
}
