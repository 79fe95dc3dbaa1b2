/*
 * A growable short array: data holds the storage, and size counts how many slots are in use.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilderUtils {
    public short[] data;
    public int size;

    @Override
    public final Object toArray() {
        // Returns a trimmed copy holding only the first size elements.
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] sArr = this.data;
        if (sArr.length < requiredCapacity) {
            // Grows to the larger of the required size and double the current length. For example,
            // length 8 needing 9 grows to 16, while needing 20 grows to 20.
            int i = sArr.length * 2;
            if (requiredCapacity < i) {
                requiredCapacity = i;
            }
            short[] copyOf = Arrays.copyOf(sArr, requiredCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
