package unnamed;

/**
 * The unit of a packed TextUnit (Compose's TextUnitType, whose value class Java can't build): 0L
 * unspecified, 2^32 sp, 2^33 em, as TextUnit.typeTable lists them.
 */
public final class TextUnitKind {
    public final long value;

    public TextUnitKind(long value) {
        this.value = value;
    }

    /** Whether two unit values are the same unit. */
    public static boolean isSame(long unit, long other) {
        return unit == other;
    }
}
