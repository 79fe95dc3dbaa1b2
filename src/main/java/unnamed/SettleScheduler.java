/*
 * Collapses repeated settle requests for a bottom or side sheet into one post on the sheet's view,
 * keeping only the latest requested state. The constructor used fixes kind and picks which
 * runnable is posted.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SettleScheduler {
    public final ViewOffsetBehavior behavior;
    public final int kind;
    /**
     * Overwritten by every accepted call, so it holds the latest state: calls with 3 and then 4
     * while scheduled is true leave 4, with only one post.
     */
    public int pendingState;
    /**
     * Set after posting and not reset in this class; while it is true, calls only update
     * pendingState.
     */
    public boolean scheduled;
    public final Runnable settleRunnable;

    public SettleScheduler(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.behavior = bottomSheetBehavior;
        this.settleRunnable = new MultiTaskRunnable(this, 4);
    }

    public SettleScheduler(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.behavior = sideSheetBehavior;
        this.settleRunnable = new SideSheetSettleRunnable(this, 11);
    }

    public final void scheduleSettle(int state) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                // When S0 is null or its get() returns null, the call is dropped entirely, without
                // recording the state.
                if (bottomSheetBehavior.S0 == null || bottomSheetBehavior.S0.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (this.scheduled) {
                    return;
                }
                WeakHashMap viewMap = ViewCompatCache.viewMap;
                ((View) bottomSheetBehavior.S0.get()).postOnAnimation((MultiTaskRunnable) this.settleRunnable);
                this.scheduled = true;
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                // The same check for the side sheet, made against n0.
                if (sideSheetBehavior.n0 == null || sideSheetBehavior.n0.get() == null) {
                    return;
                }
                this.pendingState = state;
                if (this.scheduled) {
                    return;
                }
                WeakHashMap sideViewMap = ViewCompatCache.viewMap;
                ((View) sideSheetBehavior.n0.get()).postOnAnimation((SideSheetSettleRunnable) this.settleRunnable);
                this.scheduled = true;
                return;
        }
    }
}
