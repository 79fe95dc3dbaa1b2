package unnamed;

/**
 * Sync status events kept for the orders list between loads.
 */
public final class SyncEvents {
    public static final SyncStatusCache cache = new SyncStatusCache();
}
