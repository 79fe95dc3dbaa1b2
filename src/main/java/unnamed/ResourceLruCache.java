/*
 * An LRU cache of SizedObjectPool items, each counted by getSize(). An evicted item is passed to
 * the engine's e.recycle when an engine is set. trimToLevel shrinks the cache according to an int
 * level.
 */
package unnamed;

public final class ResourceLruCache extends BaseLruCache {
    public com.bumptech.glide.load.engine.b engine;

    @Override // unnamed.BaseLruCache
    public final int getItemSize(Object item) {
        SizedObjectPool sizedObjectPool = (SizedObjectPool) item;
        // A null item still counts as 1 toward the size budget.
        return sizedObjectPool == null ? 1 : sizedObjectPool.getSize();
    }

    @Override // unnamed.BaseLruCache
    public final void onItemEvicted(Object key, Object item) {
        SizedObjectPool sizedObjectPool = (SizedObjectPool) item;
        com.bumptech.glide.load.engine.b engine = this.engine;
        // With no engine set, evicted items are dropped without being recycled.
        if (engine != null && sizedObjectPool != null) {
            engine.e.recycle(sizedObjectPool, true);
        }
    }

    public final void trimToLevel(int i) {
        // Levels of 40 and above empty the cache. Level 15 and levels 20 to 39 trim to half the
        // current maximum, for example from 100 to 50. All other levels are ignored.
        if (i >= 40) {
            trimToSize(0L);
            return;
        }
        if (i < 20 && i != 15) {
            return;
        }
        long currentMax;
        // maxSize is read while holding this object's monitor, and the trim happens after that
        // block.
        synchronized (this) {
            currentMax = maxSize;
        }
        trimToSize(currentMax / 2L);
    }

    public ResourceLruCache(long j) {
        super(j);
    }
}
