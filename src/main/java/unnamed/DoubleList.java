/*
 * Growable array of doubles: values is the backing store and size the count of slots in use.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends ArrayBuilderUtils {
    public double[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Returns a copy trimmed to size, so later writes to values do not show in it.
        double[] objArr = Arrays.copyOf(values, size);
        Intrinsics.checkNotNullExpressionValue(objArr, "copyOf(...)");
        return objArr;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows to the larger of twice the current length and the requested capacity; for example,
        // length 8 with capacity 10 gives 16, and capacity 20 gives 20.
        double[] values = this.values;
        if (values.length < capacity) {
            int length = values.length * 2;
            double[] objArr = Arrays.copyOf(values, capacity < length ? length : capacity);
            Intrinsics.checkNotNullExpressionValue(objArr, "copyOf(...)");
            this.values = objArr;
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
