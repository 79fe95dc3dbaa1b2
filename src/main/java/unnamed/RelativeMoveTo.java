/*
 * A relative move by dx and dy, with equality through Float.compare, a hash that matches it and a
 * readable toString.
 */
package unnamed;

public final class RelativeMoveTo extends BitFlagsHolder {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo other = (RelativeMoveTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0.
        return Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0;
    }

    @Override
    public int hashCode() {
        // Computes 31*bits(dx) + bits(dy); floatToIntBits treats NaN and signed zeros the same way
        // Float.compare does, so the hash agrees with equals.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeMoveTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        return builder.append(this.dy).append(')').toString();
    }
}
