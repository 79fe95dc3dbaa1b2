package unnamed;

import java.util.HashMap;

/**
 * Holds the scheduler, clock and executor, plus a map of pending tasks that starts empty.
 */
public final class DelayedWorkTracker {
    public static final int DEFAULT_VALUE;
    public final TaskExecutor executor;
    public final AppConfig2 clock;
    public final HashMap pendingTasks;
    public final Scheduler scheduler;

    static {
        DEFAULT_VALUE = 0;
        // The tag is created once, when the class loads.
        Logger4.createTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, AppConfig2 clock, TaskExecutor executor) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.executor = executor;
        this.pendingTasks = new HashMap();
    }
}
