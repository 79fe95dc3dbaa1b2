/*
 * Immutable value holding three ints and a float scale, compared field by field in equals and
 * hashed from all four fields.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ScaledTriple {
    /**
     * All three ints zero with scale 1.0.
     */
    public static final ScaledTriple DEFAULT = new ScaledTriple(0, 0, 0, 1.0f);
    public final int first;
    public final float scale;
    public final int second;
    public final int third;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
    }

    public ScaledTriple(int first, int second, int third, float scale) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledTriple)) {
            return false;
        }
        ScaledTriple other = (ScaledTriple) obj;
        if (this.first == other.first && this.second == other.second && this.third == other.third && this.scale == other.scale) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the ints from seed 217 with multiplier 31, then adds the scale's raw bits; e.g.
        // (1, 2, 3) gives ((218*31+2)*31+3)*31 = 6496453, plus the bits of the scale.
        return Float.floatToRawIntBits(this.scale) + ((((((217 + this.first) * 31) + this.second) * 31) + this.third) * 31);
    }
}
