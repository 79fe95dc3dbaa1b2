package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;

/**
 * Runs once the model is chosen: back to the vehicle screen, closing the year, make and model
 * pickers above it.
 */
public final class SetModelDelayedTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public SetModelDelayedTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, NewOrderAddVehicleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
