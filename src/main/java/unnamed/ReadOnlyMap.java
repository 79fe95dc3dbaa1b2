/*
 * Read-only Map base in which every mutator throws UnsupportedOperationException. size, isEmpty
 * and equals cast this to TypedMapBase and read entryCount, so concrete subclasses must be
 * TypedMapBase. The entry and key sets are MapSetView with kinds 0 and 1, and values is a
 * MapValuesView. hashCode, toString and containsValue all walk the entry set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, ComposeIterable {
    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return new MapSetView((TypedMapBase) this, 0);
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        TypedMapBase typedMapBase = (TypedMapBase) this;
        Map map = (Map) obj;
        // Sizes are compared first; once they match, an empty entry set on the other map means
        // both are empty.
        if (typedMapBase.entryCount != map.size()) {
            return false;
        }
        Iterable entrySet = (Iterable) map.entrySet();
        if (entrySet instanceof Collection && ((Collection) entrySet).isEmpty()) {
            return true;
        }
        // Every entry of the other map must match this map's value for its key, and a null entry
        // fails at once.
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj2 = get(key);
            if (!x70.e(value, obj2)) {
                return false;
            }
            // get returns null both for a missing key and for a key mapped to null, so containsKey
            // tells them apart: {k=null} does not equal a map without k.
            if (obj2 == null && !containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((TypedMapBase) this).entryCount == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        return new MapSetView((TypedMapBase) this, 1);
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        // This is a linear scan over all entries; an empty map returns false without iterating.
        Set<Map.Entry> entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator<Map.Entry> it = entrySet.iterator();
        while (it.hasNext()) {
            if (x70.e(it.next().getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final int size() {
        return ((TypedMapBase) this).entryCount;
    }

    public final String toString() {
        return CollectionUtils.joinToString(entrySet(), ", ", "{", "}", new EntryStringifier(this, 4), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        return new MapValuesView((TypedMapBase) this, 1);
    }
}
