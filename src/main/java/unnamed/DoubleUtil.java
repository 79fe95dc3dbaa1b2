package unnamed;

public abstract class DoubleUtil {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Math.log(2.0);
    }

    /**
     * True for zero and for finite values with no fractional bits. NaN and infinities fail the
     * first check.
     */
    public static boolean fitsInFloat(double value) {
        if (Math.getExponent(value) > Double.MAX_EXPONENT) {
            return false;
        }
        if (value == 0.0) {
            return true;
        }
        if (Math.getExponent(value) > Double.MAX_EXPONENT) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(value);
        long rawMantissa = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
        // Subnormal values have no implicit leading bit; normal ones get it restored.
        long significand = exponent == -1023 ? rawMantissa << 1 : rawMantissa | 0x10000000000000L;
        // Every significant bit must lie at or above the binary point.
        return 52 - Long.numberOfTrailingZeros(significand) <= Math.getExponent(value);
    }
}
