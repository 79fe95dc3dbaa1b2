/*
 * Compose restart lambda for SelectVehicleActivity.Content. When the runtime recomposes that
 * scope, invoke calls Content again with the composer it is handed and the arguments captured from
 * the first call.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SelectVehicleActivity.Content (kind 2): recomposes the screen with the same
 * back action, list, selection callback and scan action, and the caller's flags.
 */
public final class ContentRecomposeLambda implements Function2 {
    public final SelectVehicleActivity activity;
    public final Function0 onBack;
    public final List<Vehicle> vehicles;
    public final Function1 onVehicleSelected;
    public final Function0 onScanVin;
    /**
     * The changed bits of the call that registered this restart block, used only to rebuild the
     * flags passed on.
     */
    public final int changed;
    public final int kind;

    public ContentRecomposeLambda(SelectVehicleActivity activity, Function0 onBack, List<Vehicle> vehicles, Function1 onVehicleSelected, Function0 onScanVin, int changed, int kind) {
        this.activity = activity;
        this.onBack = onBack;
        this.vehicles = vehicles;
        this.onVehicleSelected = onVehicleSelected;
        this.onScanVin = onScanVin;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 before updateChangedFlags forces the call, so Content runs in full instead
        // of skipping. The force argument itself is not read.
        activity.Content(onBack, vehicles, onVehicleSelected, onScanVin, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
