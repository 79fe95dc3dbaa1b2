/*
 * Edit command that selects a range in an editing buffer. It clamps both ends to the text length
 * and orders them so the lower end comes first. Equality and hashing use the raw ends, before
 * clamping.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        // Both ends are clamped into [0, length]. The layout state must be a GapBuffer, or the
        // cast throws. For example, with length 5, start 8 and end 2 become 5 and 2.
        int coerceIn = RangesKt.coerceIn(this.start, 0, ((GapBuffer) editingBuffer.layoutState).getLength());
        int coerceIn2 = RangesKt.coerceIn(this.end, 0, ((GapBuffer) editingBuffer.layoutState).getLength());
        // Ends given in reverse are swapped, so the example above selects (2, 5). Equal ends take
        // the else branch and give a collapsed selection.
        if (coerceIn < coerceIn2) {
            editingBuffer.setSelection(coerceIn, coerceIn2);
        } else {
            editingBuffer.setSelection(coerceIn2, coerceIn);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        return (Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end);
    }

    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
