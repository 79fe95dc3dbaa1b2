package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes the make and model typed in the make screen's "Add custom" dialog: the make is added to
 * the list and chosen, a typed model goes to the vehicle as a custom model.
 */
public final class VehicleMakeCallback implements Function2 {
    public final NewOrderAddVehicleSetMakeActivity activity;
    public final int kind;

    public VehicleMakeCallback(NewOrderAddVehicleSetMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object make, Object model) {
        activity.addNewMake((String) make);
        NewOrderHolder.NOVehicle vehicle = CreateOrderHelper.getVehicle();
        String typedModel = (String) model;
        if (vehicle != null && typedModel != null && !typedModel.trim().isEmpty()) {
            vehicle.setModel(typedModel.trim());
            vehicle.setWithCustomModel(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
