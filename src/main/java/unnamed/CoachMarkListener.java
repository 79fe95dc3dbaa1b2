/*
 * Show and dismiss listener for one coach mark that records how often it has appeared, under a
 * fixed preference key.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.CoachMarkModel;

public final class CoachMarkListener implements ShowListener, CoachMarkCallbacks {
    public final CoachMarkState coachMark;

    @Override
    public void onDismissed() {
        // getClass throws if coachMark is null; otherwise the state is not used on dismissal.
        this.coachMark.getClass();
        // Each dismissal increments the count stored under the same key that onShown writes.
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_vin_improvement_hint_on_pickup_config");
    }

    @Override
    public void onShown() {
        CoachMarkState state = this.coachMark;
        PrefsManager prefs = PrefsManager.getInstance();
        CoachMarkModel value = state.coachMarkModel.getValue();
        // On show, the stored count is set to the model's frequency, or to -1 when the model holds
        // no value.
        prefs.setCoachmarkTimesShown(value != null ? value.getFrequency() : -1, "cm_vin_improvement_hint_on_pickup_config");
    }

    public CoachMarkListener(CoachMarkState coachMark) {
        this.coachMark = coachMark;
    }
}
