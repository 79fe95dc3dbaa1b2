/*
 * Vertical alignment that positions content by a bias and passes half the free space to a shared
 * rounding helper. Equality and hashing use the bias's float value.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalBias implements Alignment.Vertical {
    public final float bias;

    /**
     * When the content is larger than the space, the half-gap is negative: size 120 in space 100
     * passes -10.0.
     */
    public final int align(int size, int space) {
        // RoundingMath.roundScaledSum receives the half-gap: for size 20 in space 100 that is 40.0.
        return RoundingMath.roundScaledSum(1, this.bias, (space - size) / 2.0f);
    }

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode.
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
