/*
 * Immutable value for one path command holding the end offset. Equality and hash both work on the
 * bit patterns of the two floats.
 */
package unnamed;

/**
 * Reflective quadratic segment of a path, with its end point given relative to the current position.
 */
public final class RelativeReflectiveQuadTo extends BitFlagsHolder {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        // Passes 1 to the BitFlagsHolder constructor, whose meaning is defined there.
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) other;
        // Float.compare, rather than ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        // This matches the floatToIntBits values that hashCode uses.
        if (Float.compare(this.dx, relativeReflectiveQuadTo.dx) == 0 && Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hash = 31 * bits(dx) + bits(dy), so swapping dx and dy usually changes the hash.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        stringBuilder.append(this.dx);
        stringBuilder.append(", dy=");
        return stringBuilder.append(this.dy).append(')').toString();
    }
}
