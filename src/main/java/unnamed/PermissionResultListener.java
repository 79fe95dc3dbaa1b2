/*
 * Reacts to the camera permission result for the VIN scanner: when every permission is granted, it
 * creates the activity's back-camera controller and resets the scan.
 */
package unnamed;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;

import java.util.List;

/** The VIN scanner's camera permission: once granted, the (stand-in) back camera starts scanning. */
public final class PermissionResultListener implements PermissionRequest.Listener {
    public final VinScannerActivity activity;

    public PermissionResultListener(VinScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsResult(List<? extends PermissionStatus> result) {
        // The null check keeps a repeated grant from replacing a camera that already exists; a
        // denial leaves everything unchanged.
        if (PermissionStatusKt.allGranted(result) && activity.cameraController == null) {
            activity.cameraController = new ScannerCamera(new CameraHandle("back"));
            activity.resetScanState();
        }
    }
}
