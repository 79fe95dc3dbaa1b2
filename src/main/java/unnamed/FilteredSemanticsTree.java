/*
 * Builds a filtered view of a node. It copies the node's d into config, then walks h(node, 4) in
 * list order. Each element whose g is in allowedIds adds that g to childIds; elements whose g is
 * absent are skipped.
 */
package unnamed;

import java.util.List;

public final class FilteredSemanticsTree {
    public final NodeConfiguration config;
    public final MutableIntCollection childIds;

    public FilteredSemanticsTree(androidx.compose.ui.semantics.b node, IntCollection allowedIds) {
        this.config = node.d;
        int[] emptyArray = IntArrays.EMPTY;
        this.childIds = new MutableIntCollection();
        List children = androidx.compose.ui.semantics.b.h(node, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.semantics.b child = (androidx.compose.ui.semantics.b) children.get(i);
            if (allowedIds.contains(child.g)) {
                this.childIds.add(child.g);
            }
        }
    }
}
