/*
 * Abstract mutable list base that routes size to count and remove-by-index to removeAt, so
 * subclasses implement those two abstract methods instead of the List ones.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class DelegatingList extends AbstractList implements List, KMutableList {
    public DelegatingList() {
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public abstract Object removeAt(int i);

    public DelegatingList(int i) {
    }
}
