/*
 * Scroll callbacks for a lazy-list pager. G and Z flag state.isScrolling when the source is 1 and
 * return 0. d0 returns Pg1(0). w runs after a fling: if a scroll was flagged, it copies the offset
 * and index of the item Ts.v0 yields into the shared PagerScrollState and runs the page-change
 * action. w then clears the flag, so each notification needs a fresh flagged scroll.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search._components.pager.PagerSnapScrollAction;

import java.util.List;

public final class PagerFlingHandler implements gu0 {
    public final LazyListState listState;
    public final PagerSnapScrollAction onPageChange;
    public final PagerScrollState state;

    public PagerFlingHandler(PagerScrollState state, LazyListState listState, PagerSnapScrollAction onPageChanged) {
        this.state = state;
        this.listState = listState;
        this.onPageChange = onPageChanged;
    }

    @Override
    public final long G(int source, long available) {
        // Other sources pass through unflagged; the returned 0 leaves the whole offset to the
        // list.
        if (source == 1) {
            state.isScrolling.setValue(Boolean.TRUE);
        }

        return 0L;
    }

    @Override
    public final long Z(int source, long consumed, long available) {
        if (source == 1) {
            state.isScrolling.setValue(Boolean.TRUE);
        }

        return 0L;
    }

    @Override
    public final Object d0(long available, Az continuation) {
        return new Pg1(0L);
    }

    @Override
    public final Object w(long consumed, long available, Az continuation) {

        PagerScrollState state = this.state;
        boolean isSwiping = (Boolean) state.isScrolling.getValue();
        // Without a flagged scroll from G or Z, the page state is left unchanged and the action is
        // not run.
        if (isSwiping) {
            jc0 pageInfo = (jc0) Ts.v0((List) listState.h().j);
            // Ts.v0 may yield null, and then only the action runs; the stored offset and index
            // stay as they were.
            if (pageInfo != null) {
                state.pageOffset.setValue(pageInfo.p);
                state.pageIndex.setValue(pageInfo.a);
            }

            onPageChange.invoke();
        }

        Pg1 velocity = new Pg1(0L);
        // Cleared on every call, whether or not the page state was updated.
        state.isScrolling.setValue(Boolean.FALSE);
        return velocity;
    }
}
