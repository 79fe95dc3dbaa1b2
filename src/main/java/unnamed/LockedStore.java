/*
 * Holds a SideStorage built from the given WeekAdjuster together with a value from
 * MainExecutor.newMutex, both created once per instance.
 */
package unnamed;

public final class LockedStore {
    public final kotlinx.coroutines.sync.a mutex = MainExecutor.newMutex();
    public final SideStorage storage;

    public LockedStore(WeekAdjuster weekAdjuster) {
        this.storage = new SideStorage(weekAdjuster);
    }
}
