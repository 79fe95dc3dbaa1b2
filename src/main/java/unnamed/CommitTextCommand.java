/*
 * Commits text into an editing buffer and then places a collapsed cursor. The text replaces the
 * active composition range if there is one, otherwise the current selection. The new cursor is
 * computed relative to the cursor after the replace and clamped to the buffer length.
 */
package unnamed;

public final class CommitTextCommand implements TextEditCommand {
    public final AnnotatedText buffer;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new AnnotatedText(6, str, null), i);
    }

    public CommitTextCommand(AnnotatedText annotatedText, int i) {
        this.buffer = annotatedText;
        this.newCursorPosition = i;
    }

    @Override
    public final void apply(TextEditBuffer editingBuffer) {
        int compositionStart = editingBuffer.compositionStart;
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, this.buffer.text);
        } else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, this.buffer.text);
        }
        // the cursor is -1 while a range is selected
        int cursor = -1;
        if (editingBuffer.selectionStart == editingBuffer.selectionEnd) {
            cursor = editingBuffer.selectionEnd;
        }
        int i = this.newCursorPosition;
        // When newCursorPosition is positive the result is cursor + i - 1; for example, cursor 7
        // and i 1 give 7. Otherwise it is cursor + i - text length; for example, cursor 7, i 0 and
        // text "abc" give 4. The result is then clamped to 0..length.
        int newCursor = RangeUtils.coerceIn(i > 0 ? (cursor + i) - 1 : (cursor + i) - this.buffer.text.length(), 0, ((TextGapBuffer) editingBuffer.gapBuffer).getLength());
        editingBuffer.setSelection(newCursor, newCursor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        // Equality and the hash use only the plain text of the buffer and the cursor position, not
        // any other part of the AnnotatedText.
        return NullChecks.areEqual(this.buffer.text, commitTextCommand.buffer.text) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public int hashCode() {
        return (this.buffer.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommitTextCommand(text='");
        sb.append(this.buffer.text);
        sb.append("', newCursorPosition=");
        return LogHelpers.appendWithSuffix(sb, this.newCursorPosition, ')');
    }
}
