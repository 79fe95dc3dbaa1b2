/*
 * Packs the raw bits of two floats into one long, the first float in the high 32 bits.
 */
package unnamed;

public abstract class PackedFloats {
  public static final long NAN_PAIR;
  public static final int ZERO = 0;

  static {
    NAN_PAIR = packFloats(Float.NaN, Float.NaN);
  }

  public static long packFloats(float f1, float f2) {
    // The mask stops the sign extension of a negative second float from overwriting the high half.
    return ((long)Float.floatToRawIntBits(f1)) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
  }
}
