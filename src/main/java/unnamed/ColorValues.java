package unnamed;

/**
 * Holds four corner colors as packed long values. copyOrDefault derives a new instance that
 * overrides only selected corners. equals compares corner by corner through
 * ColorUtils2.colorEquals, and hashCode folds the four longs together with multiplier 31.
 */
public final class ColorValues {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    public ColorValues(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    // A value of 16 keeps the current color.
    public final ColorValues copyOrDefault(long newTopLeft, long newTopRight, long newBottomLeft, long newBottomRight) {
        long resolvedTopLeft;
        // The four corners are resolved independently, so any mix of kept and replaced corners is
        // possible.
        if (newTopLeft != 16) {
            resolvedTopLeft = newTopLeft;
        } else {
            resolvedTopLeft = this.topLeft;
        }
        long resolvedTopRight;
        if (newTopRight != 16) {
            resolvedTopRight = newTopRight;
        } else {
            resolvedTopRight = this.topRight;
        }
        long resolvedBottomLeft;
        if (newBottomLeft != 16) {
            resolvedBottomLeft = newBottomLeft;
        } else {
            resolvedBottomLeft = this.bottomLeft;
        }
        long resolvedBottomRight;
        if (newBottomRight != 16) {
            resolvedBottomRight = newBottomRight;
        } else {
            resolvedBottomRight = this.bottomRight;
        }
        // Example: on (a, b, c, d), copyOrDefault(16, 5, 16, 16) returns (a, 5, c, d); the
        // receiver itself is left unchanged because all fields are final.
        return new ColorValues(resolvedTopLeft, resolvedTopRight, resolvedBottomLeft, resolvedBottomRight);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; null and objects of other types fall through to
        // false.
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof ColorValues) {
            ColorValues values = (ColorValues) other;
            // Each corner uses ColorUtils2.colorEquals rather than ==, and the first differing
            // corner ends the check.
            if (!ColorUtils2.colorEquals(this.topLeft, values.topLeft)) {
                return false;
            }
            if (!ColorUtils2.colorEquals(this.topRight, values.topRight)) {
                return false;
            }
            if (!ColorUtils2.colorEquals(this.bottomLeft, values.bottomLeft)) {
                return false;
            }
            if (!ColorUtils2.colorEquals(this.bottomRight, values.bottomRight)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils2.SEED;
        // topLeft's hash is multiplied by 31, then topRight and bottomLeft are folded in through
        // combineHash with 31, and bottomRight's hash is added last.
        return LongHashes.hash(this.bottomRight) + ComposeHelpers2.combineHash(this.bottomLeft, ComposeHelpers2.combineHash(this.topRight, LongHashes.hash(this.topLeft) * 31, 31), 31);
    }
}
