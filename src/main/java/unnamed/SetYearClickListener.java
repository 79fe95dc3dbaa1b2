/*
 * One click listener class serves two buttons on the vehicle-year screen, chosen by mode. Mode 0
 * acts as back, and any other mode starts NewOrderAddVehicleSetMakeActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year.NewOrderAddVehicleSetYearActivity;

public final class SetYearClickListener implements View.OnClickListener {
    public final int mode;
    public final NewOrderAddVehicleSetYearActivity activity;

    public SetYearClickListener(NewOrderAddVehicleSetYearActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Any mode other than 0 needs the activity's presenter to be set. If it is null, Kotlin's
     * uninitialized-property exception for presenter is thrown and no activity starts.
     */
    @Override
    public final void onClick(View v) {
        NewOrderAddVehicleSetYearActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                if (activity.presenter != null) {
                    Intent intent = new Intent(activity, NewOrderAddVehicleSetMakeActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                // Never reached, because throwUninitializedPropertyAccessException always throws.
                throw null;
        }
    }
}
