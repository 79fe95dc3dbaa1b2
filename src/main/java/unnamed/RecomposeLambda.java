package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable of the vehicle picker that takes only the composer: kind 5
 * recomposes SelectVehicleActivity.InspectionHeader with the caller's flags.
 */
public final class RecomposeLambda implements Function2 {
    public final SelectVehicleActivity activity;
    public final int changed;
    public final int kind;

    public RecomposeLambda(SelectVehicleActivity activity, int changed, int kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        activity.InspectionHeader((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
