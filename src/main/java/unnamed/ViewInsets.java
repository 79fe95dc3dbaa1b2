/*
 * Immutable left, top, right and bottom inset values with value equality, convertible to and from
 * the platform Insets type. The of factories return the shared NONE instance when all four sides
 * are zero, while the constructor always builds a new object.
 */
package unnamed;

import android.graphics.Insets;

public final class ViewInsets {

    public static final ViewInsets NONE = new ViewInsets(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value for each side separately; for example, (4,0,2,8) and (1,6,2,3) give
     * (4,6,2,8), and two inputs of zeros give NONE.
     */
    public static ViewInsets max(ViewInsets insets1, ViewInsets insets2) {
        return ViewInsets.of(Math.max(insets1.left, insets2.left), Math.max(insets1.top, insets2.top),
                Math.max(insets1.right, insets2.right), Math.max(insets1.bottom, insets2.bottom));
    }

    public static ViewInsets of(int left, int top, int right, int bottom) {
        // The OR of the four sides is zero only when every side is zero; negative sides make it
        // non-zero and get their own instance.
        if ((left | top | right | bottom) == 0) {
            return NONE;
        }
        return new ViewInsets(left, top, right, bottom);
    }

    public static ViewInsets of(Insets insets) {
        return ViewInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match; NONE equals any all-zero instance built with the
        // constructor.
        if (o == null || getClass() != o.getClass()) return false;
        ViewInsets insets = (ViewInsets) o;
        return bottom == insets.bottom
                && left == insets.left
                && right == insets.right
                && top == insets.top;
    }

    @Override
    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Insets{left=").append(left)
                .append(", top=").append(top)
                .append(", right=").append(right)
                .append(", bottom=").append(bottom).append('}').toString();
    }
}
