/*
 * A map entry that writes value changes back to the table behind its iterator. setValue first
 * updates the entry's own value. When the backing map still holds the key, it puts the new value
 * there, and if the table is iterating, it re-positions the table at its current key. Last, it
 * copies the backing map's modCount into the table so the two counts match after the write.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class HashMapEntry extends AbstractEntry {
    public final WrappedIterator map;

    public Object value;

    public HashMapEntry(WrappedIterator hm, Object key, Object value) {
        super(key, value);
        this.map = hm;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object object) {
        // Returns the previous value, as Map.Entry.setValue does.
        Object result = value;
        value = object; // Set the new value for this entry.
        HashTable hm = (HashTable) map.delegate;
        EntryMap originalMap = hm.backing;
        Object key = this.key;
        // If the key is no longer in the backing map, only this entry's own value changes.
        if (originalMap.containsKey(key)) {
            if (hm.iterating) {
                Object actualKey;
                if (!hm.iterating) {
                    throw new NoSuchElementException();
                }
                // The key at the table's current bucket and slot is captured before the put, so
                // iteration can resume at that key afterwards.
                Bucket e = hm.buckets[hm.bucketIndex];
                actualKey = e.keys[e.keyIndex];
                originalMap.put(key, object);
                // Re-position the iteration state at the current key after the write.
                hm.addEntry(actualKey != null ? actualKey.hashCode() : 0, originalMap.sizeHint, actualKey, 0);
            } else {
                originalMap.put(key, object);
            }
            hm.modCount = originalMap.modCount;
        }
        return result;
    }
}
