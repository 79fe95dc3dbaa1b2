/*
 * Opens the trailer type screen when a profile row is tapped. It passes the presenter user's
 * enclosed-truck flag as EXTRA_ENCLOSED_TRAILER_TYPE.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.trailer_type_change.TrailerTypeChangeActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;

/** Kind 1: the trailer type row of a driver's profile opens the trailer type screen. */
public final class ProfileItemClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileItemClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The flag is read from the presenter's user at tap time, not when the listener is built,
        // so the screen starts from the current value.
        activity.startActivity(new Intent(activity, TrailerTypeChangeActivity.class).putExtra("EXTRA_ENCLOSED_TRAILER_TYPE", activity.presenter.user.isTruckEnclosed()));
    }
}
