/*
 * Holds one shared IndexedEntry whose index is set to -1 once, at class load.
 */
package unnamed;

public abstract class Defaults3 {
    public static final IndexedEntry EMPTY;

    static {
        IndexedEntry entry = new IndexedEntry();
        entry.index = -1;
        EMPTY = entry;
    }
}
