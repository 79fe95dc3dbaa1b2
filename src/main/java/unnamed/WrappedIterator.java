/*
 * Iterator adapter whose mode is fixed by the chosen constructor: mode 0 walks a NodeSource with a
 * PairWalker over eight PairIterator slots and yields map entries, allowing removal; mode 1
 * iterates a NodeContainer's nodes and yields TreeNode values read-only. Each method switches on
 * mode and forwards the call to the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator, ComposeIterable {
  public final int mode;
  public final Iterator delegate;

  public WrappedIterator(NodeSource tree) {
    mode = 0;
    Slot[] slots = new Slot[8];
    for (int i = 0; i < 8; i++) {
      slots[i] = new PairIterator(this);
    }
    delegate = new PairWalker(tree, slots);
  }

  public WrappedIterator(NodeContainer container) {
    mode = 1;
    delegate = container.nodes.iterator();
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0:
        // In mode 0 the walker's hasMore flag answers, not an iterator call.
        return ((PairWalker) delegate).hasMore;
      default:
        return delegate.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0:
        return (Map.Entry) ((PairWalker) delegate).next();
      default:
        return (TreeNode) delegate.next();
    }
  }

  @Override
  public final void remove() {
    switch (mode) {
      case 0:
        ((PairWalker) delegate).remove();
        return;
      default:
        // Removal is refused in mode 1, so the container's node list is never changed through this
        // iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
