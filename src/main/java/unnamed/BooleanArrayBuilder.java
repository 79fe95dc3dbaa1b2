/*
 * Collects booleans in buffer, of which the first position entries are filled; build returns a
 * copy cut to exactly position entries.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilderUtils {

    public boolean[] buffer;
    public int position;

    @Override
    public final Object build() {
        boolean[] copyOf = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] current = this.buffer;
        if (current.length < i) {
            // Growth takes the larger of double the current length and the request: length 4
            // asking for 5 becomes 8, but asking for 20 becomes 20.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            boolean[] copyOf = Arrays.copyOf(current, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
