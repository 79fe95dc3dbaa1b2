/*
 * Map built on ArrayMapBase's index-based storage that adds the java.util.Map views and bulk key
 * operations. The entry, key and value views are created on first request and cached in fields, so
 * repeated calls return the same object. The bulk key helpers report whether the map changed by
 * comparing size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class IndexedArrayMap extends ArrayMapBase implements Map {
    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    /**
     * Copy constructor: starts empty, then copies every mapping of the given map.
     */
    public IndexedArrayMap(IndexedArrayMap indexedArrayMap) {
        super(0);
        putAllFrom(indexedArrayMap);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        EntrySetView entrySet = this.entrySetView;
        if (entrySet != null) {
            return entrySet;
        }
        EntrySetView entrySet2 = new EntrySetView(this, 0);
        this.entrySetView = entrySet2;
        return entrySet2;
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySetView keySet = this.keySetView;
        if (keySet != null) {
            return keySet;
        }
        KeySetView keySet2 = new KeySetView(this);
        this.keySetView = keySet2;
        return keySet2;
    }

    public final boolean containsAllKeys(Collection collection) {
        for (Object obj : collection) {
            if (!super.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        for (Object obj : collection) {
            super.remove(obj);
        }
        return i != this.size;
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks indices from last to first so removeAt does not shift entries not yet visited;
        // with size 3 it checks 2, then 1, then 0.
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        int i = this.size;
        // Grows storage once for the worst case in which no key already exists, before the
        // per-entry puts.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        ValuesView values = this.valuesView;
        if (values != null) {
            return values;
        }
        ValuesView values2 = new ValuesView(this);
        this.valuesView = values2;
        return values2;
    }

    public IndexedArrayMap(int i) {
        super(i);
    }
}
