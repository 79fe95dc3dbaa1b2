/*
 * Applies composition changes to a node tree by forwarding inserts, moves and removals to the node
 * held in current, and clearing and notifying through the node held in root.
 */
package unnamed;

public final class ComposeNodeApplier extends Counter {

  public ComposeNodeApplier(Object root) {
    super(root);
  }

  @Override
  public final void clearRoot() {
    ((androidx.compose.ui.node.i) this.root).N();
  }

  @Override
  public final void onChangesApplied() {
    // After a batch of changes, the root's owner is called through w only when the root has one; a
    // root without an owner skips the step.
    androidx.compose.ui.platform.c owner = ((androidx.compose.ui.node.i) this.root).Z;
    if (owner != null) {
      owner.w();
    }
  }

  @Override
  public final void insertNode(int index, Object instance) {
    ((androidx.compose.ui.node.i) this.current).y(index, (androidx.compose.ui.node.i) instance);
  }

  @Override
  public final void insertNodeEarly(int index, Object instance) {
    // Nodes are attached in insertNode instead.
  }

  @Override
  public final void moveNodes(int from, int to, int count) {
    ((androidx.compose.ui.node.i) this.current).I(from, to, count);
  }

  @Override
  public final void removeNodes(int index, int count) {
    ((androidx.compose.ui.node.i) this.current).O(index, count);
  }
}
