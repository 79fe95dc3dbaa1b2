/*
 * A record with a fetch start and two entries, taken from a shared ObjectPool built with 20, or
 * newly made when the pool returns null.
 */
package unnamed;

public final class PooledRecord {
    public static final ObjectPool pool = new ObjectPool(20);
    public int fetchStart;
    public RecordEntry primary;
    public RecordEntry secondary;

    /**
     * A pooled instance comes back with its fields unchanged, so the caller must set them.
     */
    public static PooledRecord obtain() {
        PooledRecord instance = (PooledRecord) pool.acquire();
        if (instance == null) {
            return new PooledRecord();
        }
        return instance;
    }
}
