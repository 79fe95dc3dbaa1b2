/*
 * Mirrors the accessibility touch-exploration setting into an observable state holder that starts
 * at false and is updated on each callback.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {

	public final eE0 touchExplorationEnabled;

	public TouchExplorationStateListener() {
		this.touchExplorationEnabled = androidx.compose.runtime.e.i(Boolean.FALSE, SheetStateOwner.statePolicy);
	}

	@Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
	public final void onTouchExplorationStateChanged(boolean enabled) {
		// Boolean.valueOf returns one of the two cached instances rather than allocating.
		this.touchExplorationEnabled.setValue(Boolean.valueOf(enabled));
	}
}
