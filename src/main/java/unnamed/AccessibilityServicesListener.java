/*
 * Mirrors whether accessibility services are enabled into a state value that starts false. Each
 * time the AccessibilityManager reports a change, the listener asks AccessibilityStateTracker and
 * writes the new result.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityServicesListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState enabledState;
    public final AccessibilityStateTracker owner;

    public AccessibilityServicesListener(AccessibilityStateTracker tracker) {
        this.owner = tracker;
        this.enabledState = androidx.compose.runtime.e.i(Boolean.FALSE, SheetStateOwner.DEFAULT_POLICY);
    }

    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        // getClass here only forces a null check on owner before the static call.
        this.owner.getClass();
        this.enabledState.setValue(Boolean.valueOf(AccessibilityStateTracker.isAccessibilityEnabled(accessibilityManager)));
    }
}
