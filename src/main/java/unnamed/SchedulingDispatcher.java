/*
 * Scheduler that holds five collaborators, set once in the constructor: executor, backend
 * provider, event storage, sync guard and work-queue scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulingDispatcher
        implements EventScheduler {

    /**
     * The logger takes its name from RuntimeHost, so its records appear under that class.
     */
    public static final Logger LOGGER = Logger.getLogger(RuntimeHost.class.getName());

    public final WorkQueueScheduler workScheduler;

    public final Executor executor;

    public final BackendProvider backend;

    public final EventStorage store;

    public final SyncGuard synchronizer;

    public SchedulingDispatcher(
            Executor executor,
            BackendProvider backend,
            EventStorage store,
            SyncGuard synchronizer,
            WorkQueueScheduler workScheduler) {
        this.executor = executor;
        this.backend = backend;
        this.store = store;
        this.synchronizer = synchronizer;
        this.workScheduler = workScheduler;
    }

}
