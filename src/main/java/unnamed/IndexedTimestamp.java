/*
 * Immutable pair of an int index and a long timestamp, both set once by the constructor.
 */
package unnamed;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;
    
    public IndexedTimestamp(int a, long b) {
        super();
        this.index = a;
        this.timestamp = b;
    }
}
