/*
 * Immutable pair of an arbitrary value and its integer index.
 */
package unnamed;

public final class IndexedValue2 {
    public final Object value;
    public final int index;

    public IndexedValue2(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
