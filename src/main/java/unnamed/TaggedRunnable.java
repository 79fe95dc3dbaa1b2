package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A posted action, chosen by kind. 21: the date range picker's deferred setup step
 * (DateRangePickerDialogFragment.postDelayedAction): runs the given action on the calendar's queue.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object action;

    public TaggedRunnable(int kind, Object owner, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 21:
                ((Function0) this.action).invoke();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
