/*
 * Starts the vehicle inspection review from a dialog button. The held DriverReadyActivity is both
 * the Intent's context and the activity that starts ReviewVehiclesInspectionActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.review_vehicles_inspection.ReviewVehiclesInspectionActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready.DriverReadyActivity;

/** The driver confirms being authorized to release the vehicles: the customer's review starts. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DriverReadyActivity activity;

    public ConfirmClickListener(DriverReadyActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor which is read, so any button given this listener starts the
        // review.
        activity.startActivity(new Intent(activity, ReviewVehiclesInspectionActivity.class));
    }
}
