/*
 * Growable byte buffer whose toByteArray returns a copy trimmed to size; buffer must be assigned
 * before either method is called.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilderUtils {
    public byte[] buffer;
    public int size = 0;

    @Override
    public Object toByteArray() {
        byte[] result = Arrays.copyOf(buffer, size);
        NullChecks.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
        
    }

    @Override
    public void ensureCapacity(int needed) {
        if (buffer.length < needed) {
            // Grows to double the length, or to needed if that is larger: a length of 8 with
            // needed 10 gives 16, and with needed 20 gives 20.
            int newSize = buffer.length * 2;
            if (needed >= newSize) newSize = needed;
            byte[] copy = Arrays.copyOf(buffer, newSize);
            NullChecks.checkNotNullExpressionValue(copy, "copyOf(...)");
            buffer = copy;
        }
    }

    @Override
    public int getSize() {
        return size;
    }

}
