/*
 * Counts how many of a fixed array of deferred tasks are still pending, starting from the array
 * length, so an empty array starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.Deferred;

public final class CompletionCounter {
    public final Deferred[] tasks;
    // Number of tasks not yet completed; accessed through notCompletedCountUpdater.
    private volatile int notCompletedCount$volatile;

    /**
     * The name string must match the volatile field exactly, or creating the updater fails when
     * the class loads.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater =
        AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");

    public CompletionCounter(Deferred[] tasks) {
        this.tasks = tasks;
        this.notCompletedCount$volatile = tasks.length;
    }
}
