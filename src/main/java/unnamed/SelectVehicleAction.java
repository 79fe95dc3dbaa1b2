package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two actions of the vehicle picker (SelectVehicleActivity's content): kind 0 closes it (back
 * and the toolbar's close button), kind 1 ("SCAN VIN TO START") returns RESULT_OK with
 * KEY_TO_SCAN_VIN, on which the order screen (request 571) opens the VIN scanner.
 */
public final class SelectVehicleAction implements Function0 {
    public final SelectVehicleActivity activity;
    public final int kind;

    public SelectVehicleAction(SelectVehicleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            Intent data = new Intent();
            data.putExtra("KEY_TO_SCAN_VIN", true);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
