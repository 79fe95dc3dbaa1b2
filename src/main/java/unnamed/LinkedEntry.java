/*
 * Node of a map that keeps entries both in a tree, through parent, left, right and height, and in
 * a circular doubly linked list through prev and next. The one-argument constructor makes a header
 * that links to itself, and the other constructor splices a new node in between two existing ones.
 * Equality and hashing follow the Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry<K, V> implements Map.Entry<K, V> {
    public LinkedEntry<K, V> left;
    public final K key;
    public final boolean mRoot;
    public LinkedEntry<K, V> next;
    public LinkedEntry<K, V> parent;
    public LinkedEntry<K, V> prev;
    public LinkedEntry<K, V> right;
    public V value;
    public int height;

    public LinkedEntry(boolean root) {
        this.key = null;
        this.mRoot = root;
        // A header starts as a one-element ring, so an empty list is just the header linked to
        // itself.
        this.prev = this;
        this.next = this;
    }

    public LinkedEntry(boolean root, LinkedEntry<K, V> parent, K key, LinkedEntry<K, V> next, LinkedEntry<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.mRoot = root;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Splices this node in after prev and before next; the ring stays consistent only if those
        // two were neighbours.
        prev.next = this;
        next.prev = this;
    }

    @Override // java.util.Map.Entry
    public K getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public V getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public V setValue(V value) {
        // Null is accepted only when mRoot is true; otherwise it throws and the old value stays.
        if (value != null || this.mRoot) {
            V v = this.value;
            this.value = value;
            return v;
        }
        throw new NullPointerException("value == null");
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry) o;
        K k = this.key;
        if (k != null ? k.equals(entry.getKey()) : entry.getKey() == null) {
            V v = this.value;
            if (v == null) {
                if (entry.getValue() == null) {
                    return true;
                }
            } else if (v.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        K k = this.key;
        int valueHash = 0;
        int keyHash = k == null ? 0 : k.hashCode();
        V v = this.value;
        if (v != null) {
            valueHash = v.hashCode();
        }
        // XOR of the key and value hashes, with 0 for null; a key hash of 5 and a value hash of 3
        // give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
