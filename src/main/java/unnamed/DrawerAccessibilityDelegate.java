/*
 * Supplies accessibility behaviour in two modes, picked by the constructor: mode 0 serves a
 * DrawerLayout and mode 1 serves the items of a RecyclerView. The two Object fields mean different
 * things in each mode. In mode 0, delegates holds the DrawerLayout and scratch holds a reusable
 * Rect. In mode 1, delegates is a WeakHashMap from host view to a per-item AccessibilityDelegate,
 * and scratch holds the owning RecyclerViewAccessibilityDelegate. In mode 1 most callbacks look up
 * the host's entry and forward to it, falling back to the base class when none is stored; every
 * method casts the fields by mode, so mode and field contents must stay matched.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegate {
    /**
     * 0 from the DrawerLayout constructor and 1 from the RecyclerView one; each switch below sends
     * every value other than its listed case to its default branch.
     */
    public final int mode;
    public final Object delegates;
    public final Object scratch;

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.mode = 0;
        this.scratch = new Rect();
        this.delegates = drawerLayout;
    }

    public DrawerAccessibilityDelegate(RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
        this.mode = 1;
        // Weak keys let host views be collected without their entries being removed by hand. The
        // map starts empty, so lookups return null and fall back to the base class until entries
        // exist.
        this.delegates = new WeakHashMap();
        this.scratch = recyclerViewAccessibilityDelegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        Object obj = this.delegates;
        switch (this.mode) {
            case 0:
                // Only window-state-change events (AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
                // value 32) are handled here; every other type goes to the base class.
                if (event.getEventType() != 32) {
                    return super.dispatchPopulateAccessibilityEvent(host, event);
                }
                event.getText();
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                View drawerView = drawerLayout.h();
                if (drawerView != null) {
                    int gravity = drawerLayout.k(drawerView);
                    drawerLayout.getClass();
                    WeakHashMap weakHashMap = AppearanceApplier.tags;
                    Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                }
                // Returning true reports the event as populated, so the base dispatch is skipped
                // for this event type whether or not a drawer view was found.
                return true;
            default:
                // In mode 1 the host's stored delegate, when present, replaces the base behaviour
                // entirely.
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) obj).get(host);
                return itemDelegate != null ? itemDelegate.dispatchPopulateAccessibilityEvent(host, event) : super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public NodeProviderCompat getAccessibilityNodeProvider(View host) {
        // Only mode 1 forwards the node provider; the drawer mode always uses the base class.
        switch (this.mode) {
            case 1:
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                return itemDelegate != null ? itemDelegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
            default:
                return super.getAccessibilityNodeProvider(host);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityEvent(host, event);
                // The class name is set after the base call so it overrides whatever the base
                // wrote.
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            default:
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.onInitializeAccessibilityEvent(host, event);
                    return;
                } else {
                    super.onInitializeAccessibilityEvent(host, event);
                    return;
                }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        Object obj = this.scratch;
        switch (this.mode) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = info.wrapped;
                // When DrawerLayout.G0 is true the base class fills the node directly; otherwise
                // the base fills a copy, and the fields below are moved from that copy into info
                // one by one.
                if (DrawerLayout.G0) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                } else {
                    // obtain returns a copy of the target node, giving the base class a separate
                    // node to write into.
                    AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(accessibilityNodeInfo);
                    super.onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(obtain));
                    info.parentVirtualId = -1;
                    accessibilityNodeInfo.setSource(host);
                    WeakHashMap weakHashMap = AppearanceApplier.tags;
                    ViewParent parentForAccessibility = host.getParentForAccessibility();
                    // getParentForAccessibility can return null or a ViewParent that is not a
                    // View, so the parent is set only when it is a View.
                    if (parentForAccessibility instanceof View) {
                        View view = (View) parentForAccessibility;
                        info.parentId = -1;
                        accessibilityNodeInfo.setParent(view);
                    }
                    // The same Rect is reused on every call, so its contents matter only between
                    // the read and the write that follow.
                    Rect rect = (Rect) obj;
                    obtain.getBoundsInScreen(rect);
                    accessibilityNodeInfo.setBoundsInScreen(rect);
                    accessibilityNodeInfo.setVisibleToUser(obtain.isVisibleToUser());
                    accessibilityNodeInfo.setPackageName(obtain.getPackageName());
                    info.setClassName(obtain.getClassName());
                    info.setContentDescription(obtain.getContentDescription());
                    accessibilityNodeInfo.setEnabled(obtain.isEnabled());
                    accessibilityNodeInfo.setFocused(obtain.isFocused());
                    accessibilityNodeInfo.setAccessibilityFocused(obtain.isAccessibilityFocused());
                    accessibilityNodeInfo.setSelected(obtain.isSelected());
                    info.addAction(obtain.getActions());
                    // The host is cast to ViewGroup here, so this branch requires the host to be a
                    // ViewGroup.
                    ViewGroup viewGroup = (ViewGroup) host;
                    int childCount = viewGroup.getChildCount();
                    // A child is added only when DrawerLayout.m accepts it; for example, with
                    // three children where m accepts the first and the third, the node lists two
                    // children.
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (DrawerLayout.m(childAt)) {
                            accessibilityNodeInfo.addChild(childAt);
                        }
                    }
                }
                // These steps run after either branch: the node keeps the DrawerLayout class name,
                // is never reported as focusable or focused, and loses the CLOSE and OPEN actions.
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo.setFocusable(false);
                accessibilityNodeInfo.setFocused(false);
                info.removeAction(NodeAction.CLOSE);
                info.removeAction(NodeAction.OPEN);
                return;
            default:
                RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate = (RecyclerViewAccessibilityDelegate) obj;
                // Item info is added only when the adapter has no pending updates and a layout
                // manager exists; otherwise only the base class fills the node.
                if (!recyclerViewAccessibilityDelegate.recyclerView.hasPendingAdapterUpdates()) {
                    RecyclerView recyclerView = recyclerViewAccessibilityDelegate.recyclerView;
                    if (recyclerView.getLayoutManager() != null) {
                        // The layout manager writes item info first, then the stored item
                        // delegate, or the base class when none is stored, adds to the same node.
                        recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(host, info);
                        AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                        if (itemDelegate != null) {
                            itemDelegate.onInitializeAccessibilityNodeInfo(host, info);
                            return;
                        } else {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            return;
                        }
                    }
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.mode) {
            case 1:
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.onPopulateAccessibilityEvent(host, event);
                    return;
                } else {
                    super.onPopulateAccessibilityEvent(host, event);
                    return;
                }
            default:
                super.onPopulateAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                boolean z = DrawerLayout.G0;
                // With G0 false, events from children that DrawerLayout.m rejects are dropped by
                // returning false before the base class sees them.
                if (!z && !DrawerLayout.m(child)) {
                    return false;
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            default:
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                return itemDelegate != null ? itemDelegate.onRequestSendAccessibilityEvent(host, child, event) : super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.mode) {
            case 1:
                // In mode 1, scratch holds the RecyclerViewAccessibilityDelegate.
                RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate = (RecyclerViewAccessibilityDelegate) this.scratch;
                if (recyclerViewAccessibilityDelegate.recyclerView.hasPendingAdapterUpdates()) {
                    return super.performAccessibilityAction(host, action, args);
                }
                RecyclerView recyclerView = recyclerViewAccessibilityDelegate.recyclerView;
                if (recyclerView.getLayoutManager() != null) {
                    // The stored item delegate, or the base class when none is stored, gets the
                    // action first; if it returns false, the layout manager tries
                    // performAccessibilityActionForItem. A stored delegate that returns false does
                    // not fall through to the base class.
                    AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                    if (itemDelegate != null) {
                        if (itemDelegate.performAccessibilityAction(host, action, args)) {
                            return true;
                        }
                    } else if (super.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                    return recyclerView.getLayoutManager().performAccessibilityActionForItem(host, action, args);
                }
                // Without a layout manager only the base class is tried.
                return super.performAccessibilityAction(host, action, args);
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        switch (this.mode) {
            case 1:
                // Same lookup as the other mode 1 callbacks: a stored delegate replaces the base
                // call.
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.sendAccessibilityEvent(host, eventType);
                    return;
                } else {
                    super.sendAccessibilityEvent(host, eventType);
                    return;
                }
            default:
                super.sendAccessibilityEvent(host, eventType);
                return;
        }
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        switch (this.mode) {
            case 1:
                AccessibilityDelegate itemDelegate = (AccessibilityDelegate) ((WeakHashMap) this.delegates).get(host);
                if (itemDelegate != null) {
                    itemDelegate.sendAccessibilityEventUnchecked(host, event);
                    return;
                } else {
                    super.sendAccessibilityEventUnchecked(host, event);
                    return;
                }
            default:
                super.sendAccessibilityEventUnchecked(host, event);
                return;
        }
    }
}
