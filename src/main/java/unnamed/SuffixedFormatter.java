/*
 * Wraps another wF0 and adds the text suffix.b. c writes the inner output and then the suffix, a
 * adds the suffix length to the inner result, and b lists the inner keys with the suffix attached.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Prints an inner element followed by a fixed suffix text.
 */
public final class SuffixedFormatter extends wF0 {

    public SuffixedFormatter(wF0 formatter, zF0 suffixSource) {
        this.inner = formatter;
        this.suffix = suffixSource;

        // A HashSet drops duplicate keys, and the array follows the set's order, not the inner
        // array's order.
        Set<String> suffixedKeys = new HashSet<String>();
        String[] innerKeys = formatter.b();
        for (String key : innerKeys) {
            suffixedKeys.add(key + suffixSource.b);
        }
        this.suffixedKeys = suffixedKeys.toArray(new String[suffixedKeys.size()]);
    }

    @Override
    public final int a(int value) {
        return this.inner.a(value) + this.suffix.b.length();
    }

    @Override
    public final String[] b() {
        // Returns a clone so that callers cannot change the stored keys.
        return (String[])this.suffixedKeys.clone();
    }

    @Override
    public final void c(StringBuffer buffer, int value) {
        this.inner.c(buffer, value);
        buffer.append(this.suffix.b);
    }

    public final wF0 inner;

    public final zF0 suffix;

    public final String[] suffixedKeys;
}
