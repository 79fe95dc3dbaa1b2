package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.terms_and_conditions.TermsAndConditionsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

/**
 * Positive buttons of the inspection screens' dialogs: kind 2 opens the network settings, kind 3
 * leaves the customer's review for later (back to the orders), kind 4 leaves the damages without
 * saving the edits, kind 5 confirms that the vehicle has no damage and goes on, kind 12 takes
 * note that the missing-terms warning was seen.
 */
public final class InspectionDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public InspectionDialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return;
            case 3:
                ProcessTypeOne.resetOrderProcessing();
                AppScreens.openOrders(activity);
                return;
            case 4:
                activity.finish();
                return;
            case 5:
                InspectionDamagesPresenter presenter = ((InspectionDamagesActivity) activity).inspectionPresenter;
                presenter.saveDamages();
                presenter.processor.saveProcess();
                presenter.onDoneClicked(activity);
                return;
            default:
                ((TermsAndConditionsActivity) activity).dialogShown = true;
        }
    }
}
