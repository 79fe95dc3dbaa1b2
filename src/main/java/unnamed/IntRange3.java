/*
 * An immutable pair of ints copied from a WeekAdjuster's offset and weekStart, compared by value.
 */
package unnamed;

public final class IntRange3 {
    public final int lowerBound;
    public final int upperBound;

    public IntRange3(WeekAdjuster weekadjuster) {
        lowerBound = weekadjuster.offset;
        upperBound = weekadjuster.weekStart;
    }

    /**
     * Equal only when both bounds match; null or any other type gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntRange3) {
            obj = (IntRange3)obj;
            int i = ((IntRange3) (obj)).lowerBound;
            if (lowerBound == i) {
                i = ((IntRange3) (obj)).upperBound;
                if (upperBound == i) {
                    int sdkInt = ArrayUtil.sdkInt;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order of the bounds matters: lower 2 and upper 5 give ((2 + 16337) * 31 + 5) * 31 =
     * 15701934, while the swapped pair gives 15704724.
     */
    @Override
    public final int hashCode() {
        return ((Integer.valueOf(lowerBound).hashCode() + 16337) * 31 + Integer.valueOf(upperBound).hashCode()) * 31;
    }

    static {
        WeekAdjuster adjuster = new WeekAdjuster((byte) 0, 1);
        Checks.checkArgument(adjuster.offset <= adjuster.weekStart);
        new IntRange3(adjuster);
        ArrayUtil.encodeInt(0);
        ArrayUtil.encodeInt(1);
        ArrayUtil.encodeInt(2);
        ArrayUtil.encodeInt(3);
    }
}
