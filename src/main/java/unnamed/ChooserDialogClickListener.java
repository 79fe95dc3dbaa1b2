/*
 * Handles a button press in a dialog on the vehicle chooser summary screen; the mode fixed at
 * construction decides the action. Modes 0 and 1 take their Context from the presenter's view:
 * mode 0 opens the driver-ready screen and mode 1 opens the orders screen. Any other mode resets
 * order processing first and then opens the orders screen from the activity itself.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.driver_ready.DriverReadyActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary.VehicleChooserSummaryActivity;

public final class ChooserDialogClickListener implements DialogInterface.OnClickListener {
    public final VehicleChooserSummaryActivity activity;
    public final int mode;

    public ChooserDialogClickListener(VehicleChooserSummaryActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the mode decides the branch; the clicked button index is not consulted.
        switch (this.mode) {
            case 0: {
                VehicleChooserSummaryPresenter vehicleChooserPresenter = this.activity.presenter;
                // The presenter's view must be an Android Context, normally the activity, or this
                // cast throws ClassCastException.
                Context context = (Context) (MvpView) vehicleChooserPresenter.view;
                context.startActivity(new Intent(context, DriverReadyActivity.class));
                return;
            }
            case 1: {
                VehicleChooserSummaryPresenter vehicleChooserPresenter = this.activity.presenter;
                Context context = (Context) (MvpView) vehicleChooserPresenter.view;
                AppScreens.openOrders(context);
                return;
            }
            default:
                // The reset runs before navigation so order processing is already reset when the
                // orders screen opens.
                ProcessTypeOne.resetOrderProcessing();
                AppScreens.openOrders(this.activity);
                return;
        }
    }
}
