/*
 * Lets the Compose runtime redraw one of two VehicleUpdateScreen composables by calling it again
 * with the arguments it was first given. Each public constructor fixes kind and fills first,
 * second and third with that composable's three arguments in order. invoke casts them back
 * according to kind, so kind and the argument types must always match.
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
 * Restart blocks of VehicleUpdateScreen.VehicleList (kind 0) and VehicleUpdateScreen.ConfirmSheet
 * (kind 1): recompose them with the same arguments and the caller's flags.
 */
public final class VehicleUpdateRestart implements Function2 {
    public final int kind;
    public final VehicleUpdateScreen screen;
    public final Object first;
    public final Object second;
    public final Object third;
    public final float topInset;
    public final int changed;

    public VehicleUpdateRestart(VehicleUpdateScreen screen, List vehicles, Function1 onVehicleSelected, Vehicle selectedVehicle, float topInset, int changed) {
        this(0, screen, vehicles, onVehicleSelected, selectedVehicle, topInset, changed);
    }

    public VehicleUpdateRestart(VehicleUpdateScreen screen, String caseId, Function0 onDismissRequest, Function1 onConfirm, float topInset, int changed) {
        this(1, screen, caseId, onDismissRequest, onConfirm, topInset, changed);
    }

    /**
     * The fields are written only here. An object whose kind disagrees with its argument types
     * would fail with ClassCastException in invoke.
     */
    private VehicleUpdateRestart(int kind, VehicleUpdateScreen screen, Object first, Object second, Object third, float topInset, int changed) {
        this.kind = kind;
        this.screen = screen;
        this.first = first;
        this.second = second;
        this.third = third;
        this.topInset = topInset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it; for example, a
        // changed of 6 goes in as 7. The second invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            screen.VehicleList((List) first, (Function1) second, (Vehicle) third, topInset, (Composer) composer, flags);
        } else {
            screen.ConfirmSheet((String) first, (Function0) second, (Function1) third, topInset, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
