package unnamed;

import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.module_data.model.CoachMarkModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The pickup VIN hint's coach mark config, read from the remote config on first use. */
public final class CoachMarkState {
    public final Lazy<CoachMarkModel> coachMarkModel = LazyKt.lazy(() -> {
        String config = CommonHelpers.getRemoteConfigString("cm_vin_improvement_hint_on_pickup_config", "getString(...)");
        try {
            return AppProviders.provideGson().fromJson(config, CoachMarkModel.class);
        } catch (JsonSyntaxException ignored) {
            // Malformed JSON leaves the model null, which counts as inactive.
            return null;
        }
    });
}
