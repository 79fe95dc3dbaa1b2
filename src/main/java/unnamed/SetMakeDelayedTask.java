/*
 * Starts the model selection activity from the make screen using a plain explicit intent that
 * carries no extras.
 */
package unnamed;

import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model.NewOrderAddVehicleSetModelActivity;

/** Runs after a make is tapped: the model screen comes next. */
public final class SetMakeDelayedTask implements Runnable {
    public final NewOrderAddVehicleSetMakeActivity activity;
    public final int kind;

    public SetMakeDelayedTask(NewOrderAddVehicleSetMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The make activity is not finished here, so it stays on the back stack beneath the model
        // screen.
        activity.startActivity(new Intent(activity, NewOrderAddVehicleSetModelActivity.class));
    }
}
