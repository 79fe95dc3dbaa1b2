/*
 * Iterates a list whose leading elements sit in a trie read through VectorTrieIterator and whose
 * remaining elements sit in the tail array.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator2 extends BaseListIterator {
    public final VectorTrieIterator trie;
    public final Object[] tail;

    public PersistentVectorIterator2(Object[] root, int index, Object[] tail, int size, int width) {
        super(index, size);
        this.tail = tail;
        // Subtraction binds before &, so this is size - 1 rounded down to a multiple of 32. For
        // example, size 70 gives 69 & -32 = 64, and the trie's starting index is capped at that
        // value.
        int em = size - 1 & -32;
        int ei = index > em ? em : index;
        this.trie = new VectorTrieIterator(root, ei, em, width);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.trie.hasNext()) {
            this.c = this.c + 1;
            return this.trie.next();
        }
        // Once the trie is used up, the tail slot is this.c minus trie.e, and this.c then advances
        // past it.
        int tailIndex = this.c++ - this.trie.e;
        return this.tail[tailIndex];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else if (this.c > this.trie.e) {
            this.c = this.c - 1;
            return this.tail[this.c - this.trie.e];
        } else {
            this.c = this.c - 1;
            return this.trie.previous();
        }
    }
}
