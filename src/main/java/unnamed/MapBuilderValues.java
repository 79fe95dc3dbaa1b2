/*
 * Live view of a MapBuilder's values. size, clear, contains and isEmpty go straight to the map, so
 * changes show on both sides. add and addAll always throw UnsupportedOperationException, since a
 * value cannot be added without a key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderValues extends SizedCollection {
    public final MapBuilder map;
    
    public MapBuilderValues(MapBuilder backing) {
        this.map = backing;
        
    }

    @Override
    public int computeSize() {
        return map.size();
    }

    public boolean add(Object type) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    public void clear() {
        map.clear();
    }

    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Iterator iterator() {
        MapBuilder map = this.map;
        map.getClass();
        return new Tk0(map, 2);
        
    }

    public boolean remove(Object element) {
        MapBuilder map = this.map;
        // map.j() runs before the lookup. A negative index from p means no match, and nothing
        // changes; otherwise u is called with that index and true is returned.
        map.j();
        int index = map.p(element);
        if (index < 0) {
            return false;
        }
        map.u(index);
        return true;
        
    }

    @Override
    public boolean removeAll(Collection elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        // map.j() is called before the superclass handles the bulk removal; retainAll follows the
        // same order.
        map.j();
        return super.removeAll(elements);
        
    }

    @Override
    public boolean retainAll(Collection elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        map.j();
        return super.retainAll(elements);
    }

}
