/*
 * Exposes four fixed inset values, held in a MutableState, as an inset source. The density and
 * layout-direction arguments are ignored: each side is read from the current state value through
 * getBounds(). setBounds replaces that value, and all later reads, equals and toString see the new
 * bounds. The name is set once and is used only by toString and hashCode.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeBounds implements InsetsSideSource {

    public final String name;
    public final MutableState boundsState;


    public ComposeBounds(InsetValues bounds, String name) {
        this.name = name;
        // The state starts from the bounds passed in and uses the default state policy.
        this.boundsState = androidx.compose.runtime.e.i(bounds, StatePolicies.defaultPolicy);
    }


    @Override
    public final int top(Density2 density) {
        return getBounds().top;
    }

    @Override
    public final int left(Density2 density, LayoutDirection layoutDirection) {
        return getBounds().left;
    }

    @Override
    public final int bottom(Density2 density) {
        return getBounds().bottom;
    }

    @Override
    public final int right(Density2 density, LayoutDirection layoutDirection) {
        return getBounds().right;
    }

    public final InsetValues getBounds() {
        return (InsetValues)boundsState.getValue();
    }

    /**
     * Equality depends only on the current bounds, so two instances with different names but equal
     * bounds compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;

        if (!(other instanceof ComposeBounds))
            return false;

        InsetValues value = ((ComposeBounds)other).getBounds();
        if (!Intrinsics.areEqual(getBounds(), value)) {
            return false;
        }

        return true;
    }

    public final void setBounds(InsetValues bounds) {
        boundsState.setValue(bounds);
    }

    @Override
    public final String toString() {
        // For name "bar" and bounds left 0, top 10, right 0, bottom 20, the result is "bar(left=0,
        // top=10, right=0, bottom=20)".
        int left = getBounds().left, top = getBounds().top;
        int right = getBounds().right, bottom = getBounds().bottom;

        StringBuilder sb = new StringBuilder();

        sb.append(name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(')');

        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the name alone, which stays fixed while the bounds can change through setBounds.
        return name.hashCode();
    }
}
