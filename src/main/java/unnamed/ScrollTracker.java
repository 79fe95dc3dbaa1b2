/*
 * Snaps a RecyclerView to its target once scrolling stops after real movement. onScrolled marks
 * any nonzero move. When the state becomes 0 (RecyclerView.SCROLL_STATE_IDLE) with the mark set,
 * the mark is cleared and snapToTarget runs, so a touch that never moved the list does not snap.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollTracker extends RecyclerView.OnScrollListener {
    public final SnapHelperBase snapHelper;
    public boolean scrolled;

    public ScrollTracker(SnapHelperBase snapHelperBase) {
        this.snapHelper = snapHelperBase;
        this.scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.snapHelper.snapToTarget();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
