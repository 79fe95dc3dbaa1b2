/*
 * Refreshes the ViewLayoutTracker for the stored view after each layout change while that view is
 * visible. Layouts while it is invisible or gone are ignored.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final ViewLayoutTracker owner;
    public final View view;

    public VisibilityLayoutListener(ViewLayoutTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.view;
        // 0 is View.VISIBLE. The stored view is checked, not the v argument.
        if (view.getVisibility() == 0) {
            ViewLayoutTracker nestedScrollHelper = this.owner;
            nestedScrollHelper.refresh(view);
        }
    }
}
