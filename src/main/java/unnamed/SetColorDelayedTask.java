package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity;

/** Runs after a colour is tapped: the colour screen closes and the vehicle screen shows it. */
public final class SetColorDelayedTask implements Runnable {
    public final NewOrderAddVehicleSetColorActivity activity;
    public final int kind;

    public SetColorDelayedTask(NewOrderAddVehicleSetColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
