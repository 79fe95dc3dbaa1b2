/*
 * Creates a fresh ItemIteratorImpl on each iterator call from the stored source, start and owner,
 * so every traversal begins again at start. The constructor rejects a null predicate chain by
 * dereferencing it.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterable implements Iterable, ComposeIterable {

    public final ItemSource source;
    public final int start;
    public final ItemContext owner;

    public ItemIterable(ItemSource source, int start, PredicateChain p, ItemContext owner) {
        this.source = source;
        this.start = start;
        this.owner = owner;
        p.getClass();
    }

    @Override
    public final Iterator iterator() {
        ItemContext owner = this.owner;
        ItemSource source = this.source;
        int start = this.start;
        return new ItemIteratorImpl(source, start, null, owner);
    }
}
