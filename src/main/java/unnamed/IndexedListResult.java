/*
 * Adds a nullable Integer index to a SegmentList built from an int and a list.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedListResult extends SegmentList {
    public final Integer index;

    public IndexedListResult(Integer num, int i, ArrayList arrayList) {
        super(i, arrayList);
        this.index = num;
    }
}
