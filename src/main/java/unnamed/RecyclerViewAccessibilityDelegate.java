/*
 * Accessibility delegate for a RecyclerView. After the default handling, it passes events, node
 * info and actions to the layout manager, but only while the adapter has no pending updates and a
 * layout manager is set. It also builds a drawer accessibility helper around itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegate {
    public final DrawerAccessibilityDelegate accessibilityHelper;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The helper receives this delegate and exists from construction, before any accessibility
        // callback.
        this.accessibilityHelper = new DrawerAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Skipped for views that are not a RecyclerView and while the stored list has pending
        // adapter updates.
        if (!(view instanceof RecyclerView) || this.recyclerView.hasPendingAdapterUpdates()) {
            return;
        }
        // The layout manager comes from the passed view, while the pending-update check above uses
        // the stored RecyclerView.
        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return;
        }
        recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(nodeInfoCompat);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // A true result from the base delegate ends handling; the layout manager is asked only
        // otherwise.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            // Reports the action as unhandled while updates are pending or no layout manager is
            // set.
            return false;
        }
        return recyclerView.getLayoutManager().performAccessibilityAction(i, bundle);
    }
}
