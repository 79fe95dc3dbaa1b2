/*
 * Moves a caret through fixed text as measured by a TextPaint: both methods pass the paint, the
 * whole text and its full length to CursorUtils along with the current offset.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLayoutBlock extends ColorConverter {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLayoutBlock(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override // unnamed.ColorConverter
    public final int previousCaretOffset(int i) {
        CharSequence charSequence = this.text;
        // The end argument is always the full text length, so the search covers the whole text.
        return CursorUtils.getPrecedingCursor(this.paint, charSequence, charSequence.length(), i);
    }

    @Override // unnamed.ColorConverter
    public final int nextCaretOffset(int i) {
        CharSequence charSequence = this.text;
        return CursorUtils.getFollowingCursor(this.paint, charSequence, charSequence.length(), i);
    }
}
