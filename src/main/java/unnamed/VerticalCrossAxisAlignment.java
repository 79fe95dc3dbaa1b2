/*
 * Wraps a VerticalBias as a cross-axis alignment. Equality compares the wrapped alignment, and the
 * hash uses the bit pattern of its bias.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class VerticalCrossAxisAlignment extends CompatUtils {
    public final VerticalBias verticalAlignment;

    public VerticalCrossAxisAlignment(final VerticalBias verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof VerticalCrossAxisAlignment && Intrinsics.areEqual(verticalAlignment, ((VerticalCrossAxisAlignment) o).verticalAlignment);
        }
        return true;
    }

    @Override
    public final int mapLayoutDirection(final int n, final LayoutDirection layoutDirection) {
        // The layoutDirection argument is not used; the result comes from align called with 0 and
        // n.
        return verticalAlignment.align(0, n);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(verticalAlignment.bias);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + verticalAlignment + ')';
    }
}
