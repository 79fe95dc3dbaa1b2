/*
 * Places a box of one packed size inside a larger packed space using a fixed horizontal bias and a
 * vertical bias pinned at -1, ignoring layout direction. align, equals, hashCode and toString all
 * treat the vertical bias as the constant -1, so only horizontalBias differs between instances.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Width sits in the high 32 bits and height in the low 32, and each free extent is space
        // minus size; it is negative when the box is larger than the space.
        long available = Checks.packSize(((int) (space >> 32)) - ((int) (size >> 32)), ((int) (space & 4294967295L)) - ((int) (size & 4294967295L)));
        float f = (float) 1;
        // Bias -1 gives x offset 0 and bias 1 gives the full free width; e.g. free width 60 and
        // bias 0 give round(1 * 30) = 30. The vertical factor is 1 - 1 = 0, so y is always 0.
        return wE.G(Math.round((this.horizontalBias + f) * (((float) ((int) (available >> 32))) / 2.0f)), Math.round((f + -1.0f) * (((float) ((int) (available & 4294967295L))) / 2.0f)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment other = (BiasAbsoluteAlignment) obj;
        if (Float.compare(this.horizontalBias, other.horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(-1.0f) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAbsoluteAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(-1.0f);
        sb.append(')');
        return sb.toString();
    }
}
