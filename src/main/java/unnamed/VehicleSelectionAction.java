/*
 * A Function0 that passes the stored vehicle to the callback and returns the Unit instance.
 * Whatever the caseId, each branch makes the same single call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

public final class VehicleSelectionAction implements Function0 {
    public final int caseId;
    public final Vehicle vehicle;
    public final Function1 callback;

    public VehicleSelectionAction(Function1 function1, Vehicle vehicle, int i) {
        this.caseId = i;
        this.callback = function1;
        this.vehicle = vehicle;
    }

    @Override
    public final Object invoke() {
        KotlinUnit kotlinUnit = KotlinUnit.instance;
        Vehicle vehicle = this.vehicle;
        Function1 function1 = this.callback;
        // Every case, including values other than 0 and 1, invokes the callback once with the
        // vehicle.
        switch (this.caseId) {
            case 0:
                int zeroIndex = SelectVehicleActivity.ZERO_INDEX;
                function1.invoke(vehicle);
                return kotlinUnit;
            case 1:
                function1.invoke(vehicle);
                return kotlinUnit;
            default:
                function1.invoke(vehicle);
                return kotlinUnit;
        }
    }
}
