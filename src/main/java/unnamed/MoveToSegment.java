/*
 * Immutable path segment holding the point to move to, with value equality on both coordinates.
 */
package unnamed;

public final class MoveToSegment extends BitFlagsHolder {

    public final float targetX;

    public final float targetY;

    public MoveToSegment(float x, float y) {
        super(3);
        targetX = x;
        targetY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment seg = (MoveToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // floatToIntBits values that hashCode uses.
        if (Float.compare(targetX, seg.targetX) != 0)
            return false;
        if (Float.compare(targetY, seg.targetY) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        float x = targetX;
        // The hash is bits(x) * 31 + bits(y), so (1, 2) and (2, 1) hash differently.
        int xBits = Float.floatToIntBits(x) * 31;
        float y = targetY;
        return xBits + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder().append("MoveTo(x=").append(targetX).append(", y=");
        float y = targetY;
        return buf.append(y).append(')').toString();
    }
}
