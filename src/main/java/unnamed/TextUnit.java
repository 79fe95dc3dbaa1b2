/*
 * Wraps a packed text size long and supplies static decoders for it: getType maps bits 32-39
 * through typeTable to a kind, getValue reinterprets the low 32 bits as a float, and format
 * renders sp, em, Unspecified or Invalid. The instance equals, hashCode and toString all delegate
 * to these helpers on packedValue.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * A text size packed into a long: the unit type sits in bits 32-39, the float value in the low 32 bits.
 */
public final class TextUnit {
    /**
     * Indexed by the unit bits: indices 0, 1 and 2 hold kinds valued 0, 1<<32 and 2<<32; a larger
     * index throws ArrayIndexOutOfBoundsException.
     */
    public static final TextUnitKind[] typeTable = {new TextUnitKind(0L), new TextUnitKind(4294967296L), new TextUnitKind(8589934592L)};
    /**
     * Packed with kind 0, which format reports as Unspecified, and a NaN value.
     */
    public static final long unspecifiedValue = TextUnitKt.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static final long getType(long j) {
        // The mask keeps bits 32-39; for a long with 1 in bit 32 and 12f in the low bits, the
        // index is 1 and the result is 4294967296, which format prints as 12.0.sp.
        return typeTable[(int) ((j & 1095216660480L) >>> 32)].value;
    }

    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static int hashOf(long j) {
        // Folds the high half into the low one, the same mixing Long.hashCode uses.
        return (int) (j ^ j >>> 32);
    }

    public static String format(long j) {
        long type = getType(j);
        if (TextUnitKind.isSame(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitKind.isSame(type, 4294967296L)) {
            return getValue(j) + ".sp";
        }
        if (TextUnitKind.isSame(type, 8589934592L)) {
            return getValue(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            long other = ((TextUnit) obj).packedValue;
            // Compares raw bits, so two NaN sizes with identical bits are equal, unlike float
            // comparison.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
