package unnamed;

import java.util.concurrent.Callable;

/**
 * Work that SyncService hands to a worker thread when a start arrives while a sync runs. Kind 1,
 * the one there is, counts the pending sync work again, as the plan may have grown since the sync
 * began.
 */
public final class DeferredTask implements Callable<Boolean> {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        SyncProgressState.refreshPendingSync();
        return Boolean.TRUE;
    }
}
