/*
 * Holds four packed long color values for a component's enabled and disabled container and
 * content. copy builds a new set with chosen colors replaced. equals compares, and hashCode
 * hashes, all four colors through the ColorUtils helpers.
 */
package unnamed;

public final class ColorSet {

    public final long containerColor;

    public final long contentColor;

    public final long disabledContainerColor;

    public final long disabledContentColor;

    public ColorSet(long j, long j2, long j3, long j4) {
        this.containerColor = j;
        this.contentColor = j2;
        this.disabledContainerColor = j3;
        this.disabledContentColor = j4;
    }

    // A value of 16 keeps the current color.
    public final ColorSet copy(long j, long j2, long j3, long j4) {
        // Each argument is checked on its own, so copy(16, x, 16, 16) changes only the content
        // color.
        if (j == 16) {
            j = this.containerColor;
        }
        long j5 = j;
        if (j2 == 16) {
            j2 = this.contentColor;
        }
        long j6 = j2;
        if (j3 == 16) {
            j3 = this.disabledContainerColor;
        }
        long j7 = j3;
        if (j4 == 16) {
            j4 = this.disabledContentColor;
        }
        return new ColorSet(j5, j6, j7, j4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // Each pair is compared with ColorUtils2.isSameColor rather than ==, and the first
        // mismatch returns false.
        if (!ColorUtils2.isSameColor(this.containerColor, colorSet.containerColor)) {
            return false;
        }
        if (!ColorUtils2.isSameColor(this.contentColor, colorSet.contentColor)) {
            return false;
        }
        if (!ColorUtils2.isSameColor(this.disabledContainerColor, colorSet.disabledContainerColor)) {
            return false;
        }
        if (!ColorUtils2.isSameColor(this.disabledContentColor, colorSet.disabledContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils2.seed;
        // Colors are chained in declaration order: the container hash times 31, then content and
        // disabled container combined with multiplier 31, then the disabled content hash added
        // last.
        int colorHash = ColorUtils3.colorHash(this.containerColor) * 31;
        return ColorUtils3.colorHash(this.disabledContentColor) + ComposeHelpers2.combineHash(this.disabledContainerColor, ComposeHelpers2.combineHash(this.contentColor, colorHash, 31), 31);
    }
}
