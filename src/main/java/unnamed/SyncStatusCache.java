package unnamed;

import java.util.HashMap;

/**
 * The last sync status event (SyncStatusUiEvent) of each order, by order id; a newer event of an
 * order replaces the older one.
 */
public final class SyncStatusCache {
    public final HashMap entries = new HashMap();
}
