/*
 * Static helper that fires a camera availability callback's access-priority-changed hook directly.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public abstract class CameraAvailability {
    public static void notifyAccessPrioritiesChanged(CameraManager.AvailabilityCallback callback) {
        callback.onCameraAccessPrioritiesChanged();
    }
}
