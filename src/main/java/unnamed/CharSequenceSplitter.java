/*
 * Holds an input sequence, a limit and a delimiter function, and creates a fresh SplitterIterator
 * over itself on each iterator() call, so the sequence can be iterated more than once; a null
 * input is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceSplitter implements IterableSource {
    public final CharSequence input;
    public final int limit;
    public final Function2 delimiter;

    public CharSequenceSplitter(CharSequence charSequence, int i, Function2 function2) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.limit = i;
        this.delimiter = function2;
    }

    @Override // unnamed.IterableSource
    public final Iterator iterator() {
        return new SplitterIterator(this);
    }
}
