/*
 * Value object for a relative line segment given by deltaX and deltaY; it passes 3 to
 * BitFlagsHolder, and equality, hash and text depend only on the two deltas.
 */
package unnamed;

public final class RelativeLineTo extends BitFlagsHolder {
    public final float deltaX;
    public final float deltaY;

    public RelativeLineTo(float deltaX, float deltaY) {
        super(3);
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // hashCode's use of floatToIntBits.
        return Float.compare(this.deltaX, relativeLineTo.deltaX) == 0 && Float.compare(this.deltaY, relativeLineTo.deltaY) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.deltaY) + (Float.floatToIntBits(this.deltaX) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.deltaX);
        sb.append(", dy=");
        // E.g. deltas 1.5 and -2 print as RelativeLineTo(dx=1.5, dy=-2.0).
        return sb.append(this.deltaY).append(')').toString();
    }
}
