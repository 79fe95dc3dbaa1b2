/*
 * Adapts a pager state to PagerBoundsState. It reads the count, the placed page list and an index
 * from that state, and widens the placed range by beyondBoundsPageCount on each side, clamped to
 * valid indices. remeasure forwards to the handle held in the state when one is present.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class LazyPagerInfo implements PagerBoundsState {
    public final int beyondBoundsPageCount;
    public final androidx.compose.foundation.pager.e pagerState;

    public LazyPagerInfo(androidx.compose.foundation.pager.e pagerState, int beyondBoundsPageCount) {
        this.pagerState = pagerState;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
    }

    @Override // unnamed.PagerBoundsState
    public final int getItemCount() {
        return this.pagerState.l();
    }

    @Override // unnamed.PagerBoundsState
    public final int getLastPlacedIndex() {
        androidx.compose.foundation.pager.e state = this.pagerState;
        // The index is the last page in the k().a list plus the extra page count, capped at one
        // below the count that getItemCount reports. For example, with a count of 10, last index 8
        // and 2 extra pages, the result is min(9, 10) = 9.
        return Math.min(state.l() - 1, ((PageInfo) CollectionUtils.last((List) state.k().a)).index + this.beyondBoundsPageCount);
    }

    @Override // unnamed.PagerBoundsState
    public final void remeasure() {
        RemeasureHandle handle = (RemeasureHandle) this.pagerState.w.getValue();
        // A null handle makes this a no-op.
        if (handle != null) {
            ((androidx.compose.ui.node.i) handle).k();
        }
    }

    @Override // unnamed.PagerBoundsState
    public final boolean hasVisibleItems() {
        // This reads the same list that getLastPlacedIndex takes its last page from.
        return !((Collection) this.pagerState.k().a).isEmpty();
    }

    @Override // unnamed.PagerBoundsState
    public final int getFirstPlacedIndex() {
        // The result is clamped at 0. For example, with d = 1 and 2 extra pages, the result is
        // max(0, -1) = 0.
        return Math.max(0, this.pagerState.d - this.beyondBoundsPageCount);
    }
}
