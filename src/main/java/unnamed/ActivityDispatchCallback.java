/*
 * Follows the free-photo camera's location request through BaseLocationListener and reacts only
 * when getting a location fails.
 */
package unnamed;

import android.location.Location;

import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;

/** The free-photo camera's location request: with location services off the screen closes. */
public final class ActivityDispatchCallback extends BaseLocationListener {
    public final CameraActivityFreePhoto activity;

    /**
     * kind is not stored; the activity goes to the base listener too.
     */
    public ActivityDispatchCallback(CameraActivityFreePhoto activity, int kind) {
        super(activity);
        this.activity = activity;
    }

    /**
     * A found location or a timeout leaves the screen as it is.
     */
    @Override
    public void onLocationResult(Location location) {
    }

    @Override
    public void onLocationTimeout() {
    }

    @Override
    public void onLocationFailed() {
        activity.showLocationOffAndClose();
    }
}
