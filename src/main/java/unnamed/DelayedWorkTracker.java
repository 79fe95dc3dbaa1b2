/*
 * Holds the scheduler, clock and runnable executor for delayed work, plus a map of pending tasks
 * that starts empty. The static block sets DEFAULT_VALUE to 0 and builds a tag through
 * WorkManager's Logger.
 */
package unnamed;

import java.util.HashMap;
import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

public final class DelayedWorkTracker {
    public static final int DEFAULT_VALUE;
    public final RunnableScheduler executor;
    public final Clock clock;
    public final HashMap pendingTasks;
    public final Scheduler scheduler;

    static {
        DEFAULT_VALUE = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, Clock clock, RunnableScheduler executor) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.executor = executor;
        this.pendingTasks = new HashMap();
    }
}
