package unnamed;

public abstract class FloatPacker {
    // Raw bits of the first value go into the upper 32 bits, the second into the lower 32 bits
    public static long packFloats(float high, float low) {
        long hi = (long) Float.floatToRawIntBits(high) << 32;
        // The mask stops the sign extension of a negative int from overwriting the upper half.
        long lo = (long) Float.floatToRawIntBits(low) & 4294967295L;
        return hi | lo;
    }
}
