/*
 * Abstract base for a node in a composed tree. Subclasses report their child count, layout info
 * and attached, dirty and visible state. They also add, move and remove children, attach content
 * and update keys.
 */
package unnamed;

import java.util.Set;

public abstract class ComposeNodeBase {
    public abstract int getChildCount();

    public abstract CallerContext getLayoutInfo();

    public abstract boolean isAttached();

    public abstract boolean isDirty();

    public abstract boolean isVisible();

    public abstract void addChild(ComposeChild index);

    public abstract void attachContent(ComposeChild composeChild, androidx.compose.runtime.internal.a composableLambdaInstance);

    public abstract void moveChild(ComposeChild child);

    public abstract void removeChild(ComposeChild child);

    public abstract void updateKeys(Set keys);

    public void onAttach(Composer composer) {
    }

    public void onCompose(androidx.compose.runtime.d spec) {
    }

    public void onDetach() {
    }

    public void onDispose() {
    }

    /**
     * Returns the shared DefaultAttributes.INSTANCE unless a subclass overrides it. The four
     * lifecycle hooks above also default to empty bodies, so only the abstract members must be
     * implemented.
     */
    public AttributeMap getDefaultSemantics() {
        return DefaultAttributes.INSTANCE;
    }
}
