/*
 * View model that empties a cache store: index entries, current state and key set are cleared
 * under a lock, then the memory cache is evicted.
 */
package unnamed;

import java.util.Set;

public final class CacheViewModel extends BaseViewModel {

    public CacheStore cache;

    public final void clearCache() {
        CacheStore cacheStore = this.cache;
        CacheIndex cacheIndex = cacheStore.index;
        synchronized (cacheIndex.state) {
            cacheIndex.entries.clear();
            CacheState cacheState = cacheIndex.state;
            cacheState.current = null;
            Set set = cacheState.keys;
            // When keys is null, nothing is cleared for it.
            if (set != null) {
                set.clear();
            }
        }
        cacheStore.memoryCache.evictAll();
    }

    public CacheViewModel(int i) {
        super(i);
    }
}
