/*
 * Captures the arguments of one VehicleCard call so Compose can run that call again when the
 * card's scope is invalidated. invoke takes the composer as its first argument and ignores the
 * second. It then calls VehicleCard with the stored vehicle, image path, selection state and
 * selection callback, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of VehicleUpdateScreen.VehicleCard: recomposes the card with the same arguments
 * and the caller's flags.
 */
public final class VehicleCardLambda implements Function2 {
    public final VehicleUpdateScreen screen;
    public final Vehicle vehicle;
    public final String imagePath;
    public final boolean isSelected;
    public final Function1 onVehicleSelected;
    public final int changed;

    public VehicleCardLambda(VehicleUpdateScreen screen, Vehicle vehicle, String imagePath, boolean isSelected, Function1 onVehicleSelected, int changed) {
        this.screen = screen;
        this.vehicle = vehicle;
        this.imagePath = imagePath;
        this.isSelected = isSelected;
        this.onVehicleSelected = onVehicleSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The low bit of the caller's stored flags is set before updateChangedFlags adapts them
        // for the restart, so the rerun never gets the bare flags.
        screen.VehicleCard(vehicle, imagePath, isSelected, onVehicleSelected, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
