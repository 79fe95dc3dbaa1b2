/*
 * Holds a label, seven float geometry values, a stop list and a child list. Equality and hashing
 * are structural over every field, and iteration goes through a WrappedIterator over the run
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StyledTextRun extends FillerStyle implements Iterable, ComposeIterable {
    public final String label;
    public final float width;
    public final float height;
    public final float radius;
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;
    public final List stops;
    public final ArrayList children;

    public StyledTextRun(String label, float width, float height, float radius, float offsetX, float offsetY, float scaleX, float scaleY, List stops, ArrayList children) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.stops = stops;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Floats are compared with ==, so a NaN field makes a run unequal to a field-for-field
        // copy, while 0.0 and -0.0 count as equal.
        if (other != null && (other instanceof StyledTextRun)) {
            StyledTextRun run = (StyledTextRun) other;
            String otherLabel = run.label;
            return x70.e(this.label, otherLabel) && this.width == run.width && this.height == run.height && this.radius == run.radius && this.offsetX == run.offsetX && this.offsetY == run.offsetY && this.scaleX == run.scaleX && this.scaleY == run.scaleY && x70.e(this.stops, run.stops) && x70.e(this.children, run.children);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // label and children are dereferenced directly, so hashing requires both to be non-null.
        int result = this.label.hashCode();
        // Starting from label hash × 31, each float is folded in by ComposeHelpers2.hashFloat in
        // declaration order. Stops are mixed in next, and the children's hash is added last.
        result = ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(result * 31, this.width, 31), this.height, 31), this.radius, 31), this.offsetX, 31), this.offsetY, 31), this.scaleX, 31), this.scaleY, 31);
        result = CommonHelpers.hashWithList(result, 31, this.stops);
        return result + this.children.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new WrappedIterator over this run.
        return new WrappedIterator(this);
    }
}
