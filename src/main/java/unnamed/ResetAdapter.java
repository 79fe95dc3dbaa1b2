/*
 * Resets a layout measurer's position to the start of its groups and refuses while an insert is in
 * progress.
 */
package unnamed;

public final class ResetAdapter extends LayoutBehaviorBase {
    public static final ResetAdapter DEFAULT;

    static {
        DEFAULT = new ResetAdapter(0, 0, 3);
    }

    @Override
    public final void reset(OffsetHelper helper, Counter layoutState, LayoutMeasurer intro, LayoutParams anchor) {
        if (intro.insertCount != 0) {
            DialogFactory2.throwIllegalState("Cannot reset when inserting");
            throw null;
        }
        intro.recalculateMarks();
        intro.currentGroup = 0;
        // The group end excludes the gap: with capacity 32 and gap length 10 it is 22.
        intro.currentGroupEnd = intro.getCapacity() - intro.groupGapLen;
        intro.currentSlot = 0;
        intro.currentSlotEnd = 0;
        intro.nodeCount = 0;
    }

    public ResetAdapter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
