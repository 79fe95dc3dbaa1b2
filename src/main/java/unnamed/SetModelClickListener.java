/*
 * Dispatches a click on the model screen by kind, fixed at construction: going back, finishing the
 * pick, or opening a custom-option dialog titled Vehicle Model that hands its entry to the
 * activity's addNewModel.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model.NewOrderAddVehicleSetModelActivity;

/** The model screen's back (0), done (1) and add-custom (2) buttons. */
public final class SetModelClickListener implements View.OnClickListener {
    public final NewOrderAddVehicleSetModelActivity activity;
    public final int kind;

    public SetModelClickListener(NewOrderAddVehicleSetModelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The task runs at once, within this click, rather than being posted.
                new SetModelDelayedTask(activity, 0).run();
                return;
            default:
                CustomOptionDialog.show(activity, "Vehicle Model", activity::addNewModel);
        }
    }
}
