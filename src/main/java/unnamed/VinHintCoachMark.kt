package unnamed

import com.google.gson.JsonSyntaxException
import com.zaltatia.epod.module_data.model.CoachMarkModel

/**
 * The VIN improvement hint on the vehicle creation screen: its coach mark config, read from the
 * remote config on first use, and the shown count that its show and dismiss keep.
 */
class VinHintCoachMark {
    val delegate: Lazy<CoachMarkModel?> = lazy {
        val config = CommonHelpers.getRemoteConfigString(KEY, "getString(...)")
        try {
            AppProviders.provideGson().fromJson(config, CoachMarkModel::class.java)
        } catch (ignored: JsonSyntaxException) {
            // Malformed JSON leaves the model null, which counts as inactive.
            null
        }
    }

    /** Shown: the count is set to the config's frequency, -1 while no model is loaded. */
    fun onAction() {
        PrefsManager.getInstance().setCoachmarkTimesShown(delegate.value?.frequency ?: -1, KEY)
    }

    fun onDismiss() {
        PrefsManager.getInstance().incrementCoachmarkTimesShown(KEY)
    }

    companion object {
        const val KEY = "cm_vin_improvement_hint_on_vehicle_creation_config"
    }
}
