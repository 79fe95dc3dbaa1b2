/*
 * Piecewise-linear curve through sample points: xs holds ascending positions and ys[i] the sample
 * vector at xs[i], one column per dimension. getPosition interpolates linearly between
 * neighbouring knots and extrapolates past either end along the first or last segment's slope,
 * which it gets from getSlope. The array overloads share the slopes buffer, so calls must not
 * overlap.
 */
package unnamed;

public final class SplineCurve extends Preconditions2 {

  /**
   * Must be set before use and ascending; at least two entries are needed for a nonzero slope.
   */
  public double[] xs;
  /**
   * Every row must be at least as long as ys[0], which sets the number of columns.
   */
  public double[][] ys;
  /**
   * Scratch buffer filled by the array getSlope during extrapolation; it needs at least
   * ys[0].length entries.
   */
  public double[] slopes;

  public SplineCurve(int xl) {
    super(xl);
  }

  @Override
  public final double[] getTimePoints() {
    return this.xs;
  }

  /**
   * Returns column 0's slope on the segment containing d after clamping d into range. Example: xs
   * {0, 2, 4} and column {0, 4, 4} with d = 1 give (4 - 0) / (2 - 0) = 2, while d = 10 clamps to 4
   * and gives 0.
   */
  public final double getSlope(double d) {
    double[] dArr = this.xs;
    int size = dArr.length;
    double d2 = dArr[0];
    if (d < d2) {
      d = d2;
    } else if (d > dArr[size - 1]) {
      d = dArr[size - 1];
    }
    for (int i4 = 0; i4 < size - 1; i4++) {
      int i5 = i4 + 1;
      double d3 = dArr[i5];
      // A d lying exactly on an inner knot matches here first, so it takes the slope of the
      // segment on its left.
      if (d <= d3) {
        double d4 = dArr[i4];
        double[][] dArr2 = this.ys;
        return (dArr2[i5][0] - dArr2[i4][0]) / (d3 - d4);
      }
    }
    // Reached when xs has one entry or d is NaN.
    return 0.0d;
  }

  @Override
  public final double getPosition(double d) {
    double[] dArr = this.xs;
    int size = dArr.length;
    double[][] dArr2 = this.ys;
    if (d <= dArr[0]) {
      // Below the first knot the first segment is extended; in the example, d = -1 gives 0 + 2 *
      // (-1) = -2.
      return dArr2[0][0] + (getSlope(dArr[0]) * (d - dArr[0]));
    }
    int i4 = size - 1;
    if (d >= dArr[i4]) {
      // Above the last knot the last segment is extended; in the example, d = 5 gives 4 + 0 * 1 =
      // 4.
      return dArr2[i4][0] + (getSlope(dArr[i4]) * (d - dArr[i4]));
    }
    for (int i5 = 0; i5 < size - 1; i5++) {
      double d2 = dArr[i5];
      if (d == d2) {
        return dArr2[i5][0];
      }
      int i6 = i5 + 1;
      double d3d2 = dArr[i6];
      if (d < d3d2) {
        // Fraction along the segment; in the example, d = 1 gives 0.5 and 0 * 0.5 + 4 * 0.5 = 2.
        double d5 = (d - d2) / (d3d2 - d2);
        return (dArr2[i5][0] * (1.0d - d5)) + (dArr2[i6][0] * d5);
      }
    }
    // Reached only when d is NaN or xs is not ascending.
    return 0.0d;
  }

  @Override
  public final void getPosition(double d, double[] v) {
    double[] dArr = this.xs;
    int size = dArr.length;
    double[][] dArr2 = this.ys;
    int length = dArr2[0].length;
    if (d <= dArr[0]) {
      // Fills slopes with the first segment's per-column slopes before extrapolating.
      getSlope(dArr[0], this.slopes);
      for (int i4 = 0; i4 < length; i4++) {
        v[i4] = (this.slopes[i4] * (d - dArr[0])) + dArr2[0][i4];
      }
      return;
    }
    int i5 = size - 1;
    if (d >= dArr[i5]) {
      getSlope(dArr[i5], this.slopes);
      for (int i6 = 0; i6 < length; i6++) {
        v[i6] = (this.slopes[i6] * (d - dArr[i5])) + dArr2[i5][i6];
      }
      return;
    }
    for (int i7 = 0; i7 < size - 1; i7++) {
      // A knot match copies that row without returning; the segment check below then writes the
      // same values with fraction 0.
      if (d == dArr[i7]) {
        for (int i8 = 0; i8 < length; i8++) {
          v[i8] = dArr2[i7][i8];
        }
      }
      int i9 = i7 + 1;
      double d2 = dArr[i9];
      if (d < d2) {
        double d3 = dArr[i7];
        double d4 = (d - d3) / (d2 - d3);
        for (int i10 = 0; i10 < length; i10++) {
          v[i10] = (dArr2[i7][i10] * (1.0d - d4)) + (dArr2[i9][i10] * d4);
        }
        return;
      }
    }
  }

  @Override
  public final void getPosition(double d, float[] v) {
    double[] dArr = this.xs;
    int size = dArr.length;
    double[][] dArr2 = this.ys;
    int length = dArr2[0].length;
    if (d <= dArr[0]) {
      getSlope(dArr[0], this.slopes);
      for (int i4 = 0; i4 < length; i4++) {
        v[i4] = (float) ((this.slopes[i4] * (d - dArr[0])) + dArr2[0][i4]);
      }
      return;
    }
    int i5 = size - 1;
    if (d >= dArr[i5]) {
      getSlope(dArr[i5], this.slopes);
      for (int i6 = 0; i6 < length; i6++) {
        v[i6] = (float) ((this.slopes[i6] * (d - dArr[i5])) + dArr2[i5][i6]);
      }
      return;
    }
    for (int i7 = 0; i7 < size - 1; i7++) {
      if (d == dArr[i7]) {
        for (int i8 = 0; i8 < length; i8++) {
          v[i8] = (float) dArr2[i7][i8];
        }
      }
      int i9 = i7 + 1;
      double d2 = dArr[i9];
      if (d < d2) {
        double d3 = dArr[i7];
        double d4 = (d - d3) / (d2 - d3);
        for (int i10 = 0; i10 < length; i10++) {
          v[i10] = (float) ((dArr2[i7][i10] * (1.0d - d4)) + (dArr2[i9][i10] * d4));
        }
        return;
      }
    }
  }

  @Override
  public final void getSlope(double d, double[] v) {
    double[] dArr = this.xs;
    int size = dArr.length;
    double[][] dArr2 = this.ys;
    int length = dArr2[0].length;
    double d2 = dArr[0];
    if (d <= d2) {
      d = d2;
    } else if (d >= dArr[size - 1]) {
      d = dArr[size - 1];
    }
    for (int i4 = 0; i4 < size - 1; i4++) {
      int i5 = i4 + 1;
      double d3 = dArr[i5];
      if (d <= d3) {
        double d4d3 = d3 - dArr[i4];
        for (int i6 = 0; i6 < length; i6++) {
          v[i6] = (dArr2[i5][i6] - dArr2[i4][i6]) / d4d3;
        }
        return;
      }
    }
  }
}
