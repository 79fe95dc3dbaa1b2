/*
 * Branches on kind. Kind 0 defers to the activity's own back handling, and any other kind opens a
 * custom option dialog titled "Vehicle Color" whose entered value goes to the activity's
 * addNewColor method.
 */
package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity;

/** The colour screen's back (0) and add-custom (1) buttons. */
public final class SetColorClickListener implements View.OnClickListener {
    public final NewOrderAddVehicleSetColorActivity activity;
    public final int kind;

    public SetColorClickListener(NewOrderAddVehicleSetColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        CustomOptionDialog.show(activity, "Vehicle Color", activity::addNewColor);
    }
}
