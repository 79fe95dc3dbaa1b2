/*
 * A coordinator behavior that lays out its child, then applies its stored offset again from the
 * child's new position, and applies any queued offset once.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetAwareBehavior extends ViewOffsetBehavior {
    public OffsetHelper offsetHelper;
    /**
     * An offset queued before layout; 0 means none, so a request for offset 0 cannot be queued
     * here.
     */
    public int pendingOffset = 0;

    public OffsetAwareBehavior() {
    }

    public OffsetAwareBehavior(int unused) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(child, 4);
        }
        OffsetHelper offsetHelper = this.offsetHelper;
        View mView = (View) offsetHelper.view;
        // The freshly laid-out top and left become the baseline that the offsets are applied from.
        offsetHelper.layoutTop = mView.getTop();
        offsetHelper.layoutLeft = mView.getLeft();
        this.offsetHelper.applyOffsets();

        int pending = this.pendingOffset;
        if (pending == 0) return true;
        OffsetHelper helper = this.offsetHelper;
        if (helper.offset != pending) {
            helper.offset = pending;
            helper.applyOffsets();
        }
        // Cleared after use so that the queued offset applies on one layout only.
        this.pendingOffset = 0;
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.r(child, layoutDirection);
    }

    public final int getCurrentOffset() {
        OffsetHelper offsetHelper = this.offsetHelper;
        return offsetHelper != null ? offsetHelper.offset : 0;
    }
}
