package unnamed;

import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;

import java.util.concurrent.Callable;

/**
 * Runs a sync for SyncService (or SyncServiceWorker) on a worker thread: first, when asked, every
 * request gets its attempts again, then the sync manager works through the plan; the call returns
 * when it is done.
 */
public final class SyncStartTask implements Callable<Boolean> {
    public final boolean resetSyncAttemptCounters;

    public SyncStartTask(boolean resetSyncAttemptCounters) {
        this.resetSyncAttemptCounters = resetSyncAttemptCounters;
    }

    @Override
    public Boolean call() {
        if (resetSyncAttemptCounters) {
            SyncManager.resetSyncAttemptCounters();
        }
        SyncManager.instance.start2();
        return Boolean.TRUE;
    }
}
