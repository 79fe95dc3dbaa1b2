/*
 * Places content of one size inside a larger space using two biases and returns the top-left
 * offset packed into a long. Each bias runs from -1 (start or top) through 0 (centre) to 1 (end or
 * bottom). The horizontal bias is mirrored when the layout direction is not left-to-right.
 * Equality and hashing compare the exact float bit patterns of both biases, so instances with the
 * same biases are interchangeable as map keys.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which matches
        // the floatToIntBits values used by hashCode, so equal instances always hash alike.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return LogHelpers.appendClosing(sb, this.verticalBias, ')');
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // sizes are packed as width in the high and height in the low 32 bits
        float f5 = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f6 = this.horizontalBias;
        if (layoutDirection != layoutDirection2) {
            // Mirroring makes the bias mean "start" and "end" rather than "left" and "right": bias
            // -1 under right-to-left becomes 1, which puts the content against the right edge.
            f6 *= -1;
        }
        float f7 = 1;
        // (bias + 1) scales half the free width, so bias -1 gives 0, bias 0 gives half and bias 1
        // gives all of it. For example, free width 60 and bias 0.5 give 1.5 × 30 = 45.
        float x = (f6 + f7) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        float y = (f7 + this.verticalBias) * f5;
        // Rounding to the nearest whole pixel happens only here, after both axes are computed, so
        // fractional halves such as 22.5 become 23.
        return IntOffsets.pack(Math.round(x), Math.round(y));
    }
}
