/*
 * Keeps the owner's cached list of enabled accessibility services current: whenever touch
 * exploration is switched on or off, the list is fetched again and stored in the owner, while the
 * new on/off flag itself is ignored.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final androidx.compose.ui.platform.e owner;

    public AccessibilityTouchExplorationListener(androidx.compose.ui.platform.e owner) {
        this.owner = owner;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        androidx.compose.ui.platform.e owner = this.owner;
        owner.h = owner.d.getEnabledAccessibilityServiceList(-1);
    }
}
