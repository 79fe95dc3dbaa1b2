package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two choices of the new-order sheet. Kind 0, add manually: an empty vehicle goes on the draft (a new draft for a new order)
 * and the add-vehicle screen opens. Kind 1, scan VIN: the scanner opens for a result, which the
 * sheet's onActivityResult handles.
 */
public final class CreateOrderChoiceClickListener implements Function1<View, Unit> {
    public final CreateOrderDialog dialog;
    public final int kind;

    public CreateOrderChoiceClickListener(CreateOrderDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        if (kind == 0) {
            // A new order starts an empty draft; another vehicle of the draft only gets a new vehicle.
            if (dialog.isInternal) {
                CreateOrderHelper.resetVehicle();
            } else {
                CreateOrderHelper.startNewOrder();
            }
            AppScreens.INSTANCE.openAddVehicle(dialog.requireContext(), null, dialog.isInternal);
            AppServiceHub.trackVinStarted(true, false, false, false);
            // Counts as a start, so onDestroy tracks no cancel.
            dialog.vinScanned = true;
            dialog.dismiss();
        } else {
            AppScreens.INSTANCE.openVinScannerFromFragment(dialog, VinScannerActivity.Companion.VinScanMode.FOR_RESULT);
        }
        return Unit.INSTANCE;
    }
}
