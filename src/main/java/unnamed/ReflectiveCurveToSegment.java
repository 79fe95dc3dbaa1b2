/*
 * Immutable value of four floats, x1, y1, x2 and y2, with super(2) passed to the base class. For
 * the values 1, 2, 3 and 4, toString gives "ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0)".
 */
package unnamed;

public final class ReflectiveCurveToSegment extends BitFlagsHolder {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with hashCode's floatToIntBits.
        if (Float.compare(this.x1, ((ReflectiveCurveToSegment) other).x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, ((ReflectiveCurveToSegment) other).y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, ((ReflectiveCurveToSegment) other).x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, ((ReflectiveCurveToSegment) other).y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // x1's bits times 31 are folded with y1 and then x2 by ComposeHelpers2.hashFloat, and y2's
        // bits are added last without a multiply.
        return Float.floatToIntBits(this.y2) + ComposeHelpers2.hashFloat(ComposeHelpers2.hashFloat(Float.floatToIntBits(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return sb.append(this.y2).append(')').toString();
    }
}
