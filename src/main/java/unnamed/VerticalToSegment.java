/*
 * Path segment holding one y coordinate and passing 3 to its base. Equality uses Float.compare and
 * hashing uses floatToIntBits, so NaN equals NaN while 0.0 and −0.0 differ, and equals and
 * hashCode stay consistent.
 */
package unnamed;

public final class VerticalToSegment extends BitFlagsHolder {
    public final float y;

    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalTo(y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.y);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalToSegment)) {
            return false;
        }
        if (Float.compare(this.y, ((VerticalToSegment) other).y) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public VerticalToSegment(float y) {
        super(3);
        this.y= y;
    }
}
