/*
 * Immutable value of four longs (left, top, right, bottom). Equality needs the exact same class
 * and all four values equal under ColorUtils2.valuesEqual, and hashCode combines the four in that
 * order.
 */
package unnamed;

public final class LongRect implements Keyed {
  public final long left;
  public final long top;
  public final long right;
  public final long bottom;

  public LongRect(long left, long top, long right, long bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      // Compares classes exactly, so null and any other type return false.
      if (LongRect.class == otherClass) {
        LongRect f = (LongRect) o;
        if (!ColorUtils2.valuesEqual(left, f.left)) {
          return false;
        }
        if (!ColorUtils2.valuesEqual(top, f.top)) {
          return false;
        }
        if (!ColorUtils2.valuesEqual(right, f.right)) {
          return false;
        }
        if (!ColorUtils2.valuesEqual(bottom, f.bottom)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int seed = ColorUtils2.HashSeed;
    // Starts from left's hash times 31, folds in top and right through HashMixer.mixLong, then
    // adds bottom's hash.
    int result = ColorUtils3.hashOf(left) * 31;
    result = HashMixer.mixLong(top, result, 31);
    result = HashMixer.mixLong(right, result, 31);
    return ColorUtils3.hashOf(bottom) + result;
  }
}
