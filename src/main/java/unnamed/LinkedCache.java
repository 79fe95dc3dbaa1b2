/*
 * Keeps LinkedEntry2 nodes in insertion order on the inherited head/tail list and mirrors them in
 * a HashMap from key to node, so getEntry finds a node without walking the list.
 */
package unnamed;

import java.util.HashMap;

public final class LinkedCache extends BaseLinkedMap {
    public final HashMap index = new HashMap<>();

    @Override
    public final LinkedEntry2 getEntry(Object key) {
        return (LinkedEntry2) index.get(key);
    }

    // keeps an existing mapping and returns its value; otherwise appends a new entry and returns null
    @Override
    public final Object put(Object key, Object value) {
        LinkedEntry2 link = getEntry(key);
        if (link != null) {
            return link.value;
        }
        HashMap theindex = this.index;
        link = new LinkedEntry2(key, value);
        size++;
        // An empty list has no tail, so the new node becomes both head and tail.
        if (tail == null) {
            head = link;
            tail = link;
        } else {
            tail.next = link;
            link.previous = tail;
            tail = link;
        }
        theindex.put(key, link);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        // The index entry is cleared only after super.remove, so any getEntry call made during
        // that removal still finds the node.
        index.remove(key);
        return removed;
    }
}
