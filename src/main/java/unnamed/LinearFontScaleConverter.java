/*
 * Converts between dp and sp with one fixed scale factor: sp to dp multiplies and dp to sp
 * divides. For example, a scale of 1.5 maps 10 sp to 15 dp and back. Equality and hashing follow
 * the float's bits.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    @Override
    public final float convertDpToSp(float value) {
        // A scale of zero gives infinity here, or NaN for a value of zero.
        return value / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof LinearFontScaleConverter)) {
                return false;
            }

            LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with the floatToIntBits hash.
            if (Float.compare(this.fontScale, converter.fontScale) != 0) {
                return false;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LinearFontScaleConverter(fontScale=");
        return builder.append(this.fontScale).append(')').toString();
    }

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }
}
