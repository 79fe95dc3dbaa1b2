/*
 * Places content horizontally by a bias over the free space, with equality and hashing based on
 * the bias value alone.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment implements HorizontalAlignmentFunction {
  public final float bias;

  public HorizontalBiasAlignment(float bias) {
    super();
    this.bias = bias;
  }

  @Override
  public final int align(int size, int space, LayoutDirection layoutDirection) {
    // Worked example: with size 20 and space 100, bias 0 gives round(1 × 40) = 40, bias -1 gives 0
    // and bias 1 gives 80. layoutDirection does not change the result.
    return Math.round((1 + this.bias) * ((space - size) / 2.0F));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HorizontalBiasAlignment)) {
      return false;
    }
    HorizontalBiasAlignment that = (HorizontalBiasAlignment) other;
    // Float.compare treats NaN as equal to NaN, which keeps equals consistent with floatToIntBits
    // in hashCode.
    return Float.compare(this.bias, that.bias) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(this.bias);
  }

  @Override
  public final String toString() {
    return new StringBuilder("Horizontal(bias=").append(this.bias).append(')').toString();
  }
}
