/*
 * Stores a 2D offset as two 32-bit floats packed into one long, with x in the high half and y in
 * the low half. The static methods unpack both halves, compute in float and repack, so arithmetic
 * works on raw longs without allocation. The instance only boxes a long, and its equals, hashCode
 * and toString delegate to the matching static helpers.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long j) {
        this.packedValue = j;
    }

    public static long copy(long j, float f, int i) {
        // Bit 1 of i keeps the existing x, otherwise x becomes 0; bit 2 keeps the existing y,
        // otherwise y becomes f. Example: i = 1 keeps x and replaces y with f.
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 0xffffffffL)) : f;
        // The low half is masked with 0xffffffffL because a negative y such as -1.0f has a
        // negative int bit pattern, and its sign extension would otherwise overwrite every bit of
        // x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long div(long j, float f) {
        // Dividing by zero gives infinities or NaN under IEEE float rules rather than throwing.
        float xF = Float.intBitsToFloat((int) (j >> 32)) / f;
        float yF = Float.intBitsToFloat((int) (j & 0xffffffffL)) / f;
        return (long) Float.floatToRawIntBits(xF) << 32 | Float.floatToRawIntBits(yF) & 0xffffffffL;
    }

    public static final boolean equalsImpl(long j, long j2) {
        // Compares raw bits, so offsets holding 0.0 and -0.0 are unequal, while two NaN offsets
        // with identical bits are equal.
        return j == j2;
    }

    public static final float getDistance(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 0xffffffffL));
    }

    public static int hashCodeImpl(long j) {
        // Folds the high half into the low half with XOR, so both coordinates affect the 32-bit
        // hash.
        return (int) (j ^ j >>> 32);
    }

    // True when both packed components are finite (neither NaN nor infinite).
    public static final boolean isFinite(long j) {
        long j2 = j & 0x7fffffff7fffffffL;
        return (~j2 & j2 - 0x7f7fffff7f800000L & 0x8000000080000000L) == -9223372034707292160L;
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - Float.intBitsToFloat((int) (j2 & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + Float.intBitsToFloat((int) (j & 0xffffffffL));
        long l = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | l << 32;
    }

    public static final long times(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) * f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toStringImpl(long j) {
        if (ErrorHandler.isSpecified(j)) {
            return "Offset(" + RuntimeHelpers.formatFloat(getX(j)) + ", " + RuntimeHelpers.formatFloat(getY(j)) + ")";
        }
        // The isSpecified check picks the format; any value it rejects prints as a fixed marker
        // without coordinates.
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof PackedOffset) {
            long otherValue = ((PackedOffset) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
