/*
 * Finds user-perceived character boundaries with the JDK character BreakIterator, working on a
 * string copy taken at construction, so later changes to a mutable CharSequence are not seen. Both
 * lookups return an offset or BreakIterator.DONE.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends ColorConverter {

    public final BreakIterator breakIterator;

    public GraphemeSegmenter(CharSequence charSequence) {
        this.breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(charSequence.toString());
    }

    @Override
    public final int following(int offset) {
        return breakIterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return breakIterator.preceding(offset);
    }
}
