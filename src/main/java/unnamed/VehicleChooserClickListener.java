package unnamed;

import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary.VehicleChooserSummaryActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

/**
 * The vehicle chooser dialog's controls: kind 0 scans a VIN (the result comes back to the dialog
 * under request code 0), kind 1 continues to the vehicles summary, kind 2 takes a tapped vehicle
 * card (an inspected vehicle opens its report, another starts its pickup or delivery); kind 3
 * takes a tapped card of the summary screen the same way.
 */
public final class VehicleChooserClickListener implements View.OnClickListener, OnVehicleChooseListener {
    public final Object owner;
    public final int kind;

    public VehicleChooserClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        VehicleChooserDialog dialog = (VehicleChooserDialog) owner;
        if (kind == 0) {
            AppScreens.openVinScannerFromFragment(dialog, VinScannerActivity.Companion.VinScanMode.FOR_RESULT);
            return;
        }
        dialog.dismiss();
        dialog.startActivity(new Intent(view.getContext(), VehicleChooserSummaryActivity.class));
    }

    @Override
    public void onVehicleChosen(Vehicle vehicle) {
        VehicleChooserPresenter helper;
        if (kind == 3) {
            helper = ((VehicleChooserSummaryActivity) owner).vehicleChooserHelper;
        } else {
            ((VehicleChooserDialog) owner).dismiss();
            helper = ((VehicleChooserDialog) owner).helper;
        }
        if (vehicle.isInspected()) {
            helper.openInspectionReport(vehicle);
        } else {
            helper.startPickupOrDelivery(vehicle);
        }
    }
}
