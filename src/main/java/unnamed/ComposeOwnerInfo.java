/*
 * Gives placement code an owner's layout direction and width, read from one of two owner types
 * chosen by kind.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeOwnerInfo extends PlacementScope {
    /**
     * A value of 0 expects owner to be an androidx.compose.ui.node.m, and any other value expects
     * an androidx.compose.ui.platform.c; an owner of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ComposeOwnerInfo(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final LayoutDirection getOwnerLayoutDirection() {
        switch (this.kind) {
            case 0:
                return ((androidx.compose.ui.node.m) this.owner).getLayoutDirection();
            default:
                return ((androidx.compose.ui.platform.c) this.owner).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((androidx.compose.ui.node.m) this.owner).Z();
            default:
                return ((androidx.compose.ui.platform.c) this.owner).getRoot().x0.r.c;
        }
    }
}
