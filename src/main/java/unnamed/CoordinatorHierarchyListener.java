/*
 * Forwards child add and remove events from a CoordinatorLayout to the extra listener stored in
 * its r0 field, if one is set. On removal it first calls q(2) on the layout, then forwards.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // r0 is read on every event, so a listener set on the layout after this object was
        // attached is still reached.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.layout.r0;

        if (onHierarchyChangeListener != null) {

            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinatorLayout = this.layout;

        // q(2) runs before forwarding and even when r0 is null, so any forwarded listener sees the
        // layout after that call.
        coordinatorLayout.q(2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.r0;

        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
