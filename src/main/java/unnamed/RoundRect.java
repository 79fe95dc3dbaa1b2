/*
 * Holds an immutable rectangle given by its four float edges plus one long value per corner
 * radius, and gives it value semantics. equals and hashCode cover all eight fields, and toString
 * picks one of three forms depending on how the corner values compare.
 */
package unnamed;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final float top;

    static {
        long zeroRadius = Rz.a;
        RadiusUtils.pack(Rz.b(zeroRadius), Rz.c(zeroRadius));
    }

    /**
     * Edges are stored as given, with no check that left <= right or top <= bottom.
     */
    public RoundRect(float left, float top, float right, float bottom,
                     long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Goes negative when the edges are swapped: top 10 and bottom 4 give -6.
     */
    public final float height() {
        return bottom - top;
    }

    public final float width() {
        return right - left;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoundRect)) return false;
        RoundRect other = (RoundRect) o;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
        // matches the bit patterns hashCode uses.
        if (Float.compare(this.left, other.left) != 0) return false;
        if (Float.compare(this.top, other.top) != 0) return false;
        if (Float.compare(this.right, other.right) != 0) return false;
        if (Float.compare(this.bottom, other.bottom) != 0) return false;
        if (!Rz.a(this.topLeftRadius, other.topLeftRadius)) return false;
        if (!Rz.a(this.topRightRadius, other.topRightRadius)) return false;
        if (!Rz.a(this.bottomRightRadius, other.bottomRightRadius)) return false;
        if (!Rz.a(this.bottomLeftRadius, other.bottomLeftRadius)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each edge's floatToIntBits into a base-31 running hash, in edge order.
        int hashCode = Float.floatToIntBits(left);
        hashCode = hashCode * 31 + Float.floatToIntBits(top);
        hashCode = hashCode * 31 + Float.floatToIntBits(right);
        hashCode = hashCode * 31 + Float.floatToIntBits(bottom);

        long tlr = topLeftRadius;
        // Each radius contributes its two 32-bit halves XORed together, the same folding
        // Long.hashCode applies.
        hashCode = hashCode * 31 + ((int) (tlr ^ (tlr >>> 32)));

        long trr = topRightRadius;
        hashCode = hashCode * 31 + ((int) (trr ^ (trr >>> 32)));

        long brr = bottomRightRadius;
        hashCode = hashCode * 31 + ((int) (brr ^ (brr >>> 32)));

        long blr = bottomLeftRadius;
        hashCode = hashCode * 31 + ((int) (blr ^ (blr >>> 32)));

        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        String rect = x70.V(this.left) + ", " +
                x70.V(this.top) + ", " +
                x70.V(this.right) + ", " +
                x70.V(this.bottom);

        long tl = topLeftRadius;
        long tr = topRightRadius;
        long br = bottomRightRadius;
        long bl = bottomLeftRadius;

        // Rz.a is applied to tl with tr, tr with br, and br with bl; only when all three hold does
        // the output collapse to the top-left corner's values.
        boolean allEqual = Rz.a(tl, tr) &&
                Rz.a(tr, br) &&
                Rz.a(br, bl);
        float x = Rz.b(tl);
        float y = Rz.c(tl);

        if (allEqual) {
            // If Rz.b(tl) equals Rz.c(tl), a single radius= value is printed; otherwise both
            // appear, as x= and y=.
            if (x == y) {
                sb.append("RoundRect(rect=")
                        .append(rect)
                        .append(", radius=")
                        .append(x70.V(x))
                        .append(')');
            } else {
                sb.append("RoundRect(rect=")
                        .append(rect)
                        .append(", x=")
                        .append(x70.V(x))
                        .append(", y=")
                        .append(x70.V(y))
                        .append(')');
            }
        } else {
            // Any failing pair makes all four corners print through Rz.d.
            sb.append("RoundRect(rect=")
                    .append(rect)
                    .append(", topLeft=")
                    .append((Object) Rz.d(tl))
                    .append(", topRight=")
                    .append((Object) Rz.d(tr))
                    .append(", bottomRight=")
                    .append((Object) Rz.d(br))
                    .append(", bottomLeft=")
                    .append((Object) Rz.d(bl))
                    .append(')');
        }

        return sb.toString();
    }
}
