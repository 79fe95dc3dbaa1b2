package unnamed;

/**
 * Owner of layout nodes that can report attachment, request layout, accept layout listeners and be
 * disposed.
 */
public interface NodeOwner extends IndexMapper {

    boolean isAttached();

    void invalidate();

    androidx.compose.ui.node.a getLayoutNode();

    androidx.compose.ui.node.f getRootNode();

    NodeOwner getParentOwner();

    void requestLayout();

    void addOnLayoutListener(NodeListener listener);

    void dispose();
}
