/*
 * Wraps an iterator and passes each element through transform as next is called; hasNext and
 * remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class MappingIterator implements Iterator {
    public final Iterator delegate;

    public MappingIterator(Iterator it) {
        this.delegate = it;
        // Throws NullPointerException here when the iterator is null.
        it.getClass();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    public abstract Object transform(Object value);
}
