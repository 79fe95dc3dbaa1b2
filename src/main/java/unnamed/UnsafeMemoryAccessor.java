/*
 * Memory accessor built on sun.misc.Unsafe that provides booleans, bytes, floats and doubles in
 * terms of other primitives. Booleans and bytes go through byte helpers chosen by the platform
 * byte order, and floats and doubles are stored as their int and long bit patterns. The type field
 * selects a switch branch in each method, but in every method shown both branches run the same
 * code, so every type value behaves alike. Unaligned access is reported as unsupported.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int type;

    public UnsafeMemoryAccessor(Unsafe theUnsafe, int i) {
        super(theUnsafe);
        this.type = i;
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        switch (this.type) {
            case 0:
                // UnsafeUtil.IS_BIG_ENDIAN picks the helper that matches the native byte order, so
                // the flag byte is read at the given offset on either kind of platform.
                return UnsafeUtil.IS_BIG_ENDIAN ? UnsafeUtil.getBooleanBigEndian(obj, j) : UnsafeUtil.getBooleanLittleEndian(obj, j);
            default:
                return UnsafeUtil.IS_BIG_ENDIAN ? UnsafeUtil.getBooleanBigEndian(obj, j) : UnsafeUtil.getBooleanLittleEndian(obj, j);
        }
    }

    @Override
    public final double getDouble(Object obj, long j) {
        switch (this.type) {
            case 0:
                // Reads the raw 64 bits through getLong and reinterprets them, with no numeric
                // conversion.
                return Double.longBitsToDouble(getLong(obj, j));
            default:
                return Double.longBitsToDouble(getLong(obj, j));
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        switch (this.type) {
            case 0:
                return Float.intBitsToFloat(getInt(obj, j));
            default:
                return Float.intBitsToFloat(getInt(obj, j));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.type) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    // A boolean is stored as a single byte: 1 for true and 0 for false.
                    UnsafeUtil.putByteBigEndian(obj, j, z ? (byte) 1 : 0);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : 0);
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, z ? (byte) 1 : 0);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, z ? (byte) 1 : 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.type) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.type) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical pattern, so NaN payloads are
                // lost; all other values round-trip exactly through getDouble.
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.type) {
            case 0:
                // Same scheme as for doubles, using 32 bits: floatToIntBits, then putInt, with
                // NaNs canonicalized.
                putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        switch (this.type) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
