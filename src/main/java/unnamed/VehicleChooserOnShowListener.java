/*
 * Sizes the vehicle chooser bottom sheet when its dialog is shown, scaling a 130 dp row height by
 * the current order's vehicle count plus one.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import cars.ship.epod.mobile.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog;

public final class VehicleChooserOnShowListener implements DialogInterface.OnShowListener {
    public final VehicleChooserDialog dialog;

    public VehicleChooserOnShowListener(VehicleChooserDialog vehicleChooserDialog) {
        this.dialog = vehicleChooserDialog;
    }

    public final void onShow(DialogInterface dialogInterface) {
        VehicleChooserDialog vehicleChooserDialog = this.dialog;
        // Does nothing when the dialog has no activity or the activity is no longer alive.
        if (vehicleChooserDialog.getActivity() != null && AppUtils2.isActivityAlive(vehicleChooserDialog.getActivity())) {
            // one row per vehicle plus one extra row
            int size = ((Order) OrderRepository.INSTANCE.currentOrder).getVehicles().size() + 1;
            // Example: 3 vehicles give 4 rows, so the pixel value of 130 dp times 4 is passed to H
            // on the design_bottom_sheet's behavior.
            BottomSheetBehavior.from((FrameLayout) vehicleChooserDialog.dialogView.findViewById(R.id.design_bottom_sheet)).H(AppUtils2.dpToPixelsInt(130) * size);
        }
    }
}
