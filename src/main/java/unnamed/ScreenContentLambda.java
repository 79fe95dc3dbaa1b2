package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content that SelectVehicleActivity sets (kind 1): the vehicles of the active order that can
 * be inspected now (the list the vehicle chooser shows for inspection), each with the front sketch
 * of its type; back and the close button finish the screen, a tapped vehicle is returned by id,
 * "SCAN VIN TO START" returns the scan request.
 */
public final class ScreenContentLambda implements Function2 {
    public final SelectVehicleActivity activity;
    public final int kind;
    private List<Pair<Vehicle, String>> vehicles;

    public ScreenContentLambda(SelectVehicleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (vehicles == null) {
            vehicles = new ArrayList<>();
            for (Vehicle vehicle : OrderUtils.getVehiclesForSync((Order) ActiveOrderHolder.instance.order)) {
                vehicles.add(new Pair<>(vehicle, SessionManager.getSideImage(vehicle.getType(), "front")));
            }
        }
        activity.Content(new SelectVehicleAction(activity, 0), (List) vehicles, new SwitchedFunction(activity, 19), new SelectVehicleAction(activity, 1), composer, 0);
        return Unit.INSTANCE;
    }
}
