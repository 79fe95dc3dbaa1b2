/*
 * When the dialog shows, finds the Material bottom sheet view in the dialog and sets its behavior
 * to expanded, so the sheet opens at full height rather than collapsed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog;

/** Opens the vehicle chooser's bottom sheet fully when the dialog shows. */
public final class VehicleChooserShowListener implements DialogInterface.OnShowListener {
    public final VehicleChooserDialog dialog;

    public VehicleChooserShowListener(VehicleChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        View sheet = dialog.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without that view the lookup gives null, and the sheet is left alone.
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
