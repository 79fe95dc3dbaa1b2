/*
 * Captures every argument of one VehicleUpdateScreen.Layout call so that, when the layout's scope
 * is invalidated, the Compose runtime can call invoke with a fresh Composer and repeat that call
 * unchanged. The constructor fills the fields once, and only invoke reads them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of VehicleUpdateScreen.Layout: recomposes the VIN update layout with the same
 * arguments and the caller's flags.
 */
public final class DialogActionLambda implements Function2 {
    public final VehicleUpdateScreen screen;
    public final String caseId;
    public final List vehicles;
    public final Function1 onVehicleSelected;
    public final Vehicle selectedVehicle;
    public final Function0 onConfirmClick;
    public final Function0 onScanNewCaseClick;
    public final float topInset;
    /**
     * The caller's changed flags, as passed to the first Layout call; every restart reuses them.
     */
    public final int changed;

    public DialogActionLambda(VehicleUpdateScreen screen, String caseId, List vehicles, Function1 onVehicleSelected, Vehicle selectedVehicle,
            Function0 onConfirmClick, Function0 onScanNewCaseClick, float topInset, int changed) {
        this.screen = screen;
        this.caseId = caseId;
        this.vehicles = vehicles;
        this.onVehicleSelected = onVehicleSelected;
        this.selectedVehicle = selectedVehicle;
        this.onConfirmClick = onConfirmClick;
        this.onScanNewCaseClick = onScanNewCaseClick;
        this.topInset = topInset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of the flags forces this call, so Layout runs instead of skipping
        // as if no argument had changed.
        screen.Layout(caseId, vehicles, onVehicleSelected, selectedVehicle, onConfirmClick, onScanNewCaseClick, topInset,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
