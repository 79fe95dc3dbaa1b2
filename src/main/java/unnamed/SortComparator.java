/*
 * Comparator whose ordering is fixed by kind. Kind 0 orders IndexedItem by info.index, ascending,
 * and any other kind orders TimedItem by timestamp, ascending. Both arguments must be of the type
 * for the kind, or the cast throws.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IndexedItem indexedItem = (IndexedItem) obj;
                IndexedItem indexedItem2 = (IndexedItem) obj2;
                // Integer.compare avoids the overflow that subtraction could cause; for example,
                // indexes 2 and 5 give a negative result.
                return Integer.compare(indexedItem.info.index, indexedItem2.info.index);
            default:
                TimedItem timedItem = (TimedItem) obj;
                TimedItem timedItem2 = (TimedItem) obj2;
                return Long.compare(timedItem.timestamp, timedItem2.timestamp);
        }
    }
}
