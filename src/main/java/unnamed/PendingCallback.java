/*
 * Completion listener that removes its key from the shared CompositionTaskCache.pendingCallbacks
 * map and sets its done flag. If that removal leaves the map empty, it calls
 * CompositionTaskCache.notifyEmpty. The result object is ignored, and mode 0 and every other mode
 * run the same steps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Removes the pending entry for {@code key} once its task has a result or has failed.
 */
public final class PendingCallback implements ResultListener {
    public final String key;
    public final AtomicBoolean done;
    public final int mode;

    public PendingCallback(String key, AtomicBoolean done, int mode) {
        this.mode=mode;
        this.key = key;
        this.done = done;
    }
    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                CompositionTaskCache.pendingCallbacks.remove(key);
                done.set(true);
                // The size is checked after the removal so that the callback removing the last
                // pending key sees a size of 0.
                if (CompositionTaskCache.pendingCallbacks.size() == 0) {
                    CompositionTaskCache.notifyEmpty();
                }
                return;
            default:
                CompositionTaskCache.pendingCallbacks.remove(key);
                done.set(true);
                if (CompositionTaskCache.pendingCallbacks.size() == 0) {
                    CompositionTaskCache.notifyEmpty();
                }
                return;
        }
    }
}
