package unnamed;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

/**
 * Base of the camera screens: the camera starts once the camera and location permissions are
 * granted and location is on; a refused permission or location turned off closes the screen.
 */
public abstract class BaseCameraActivity extends BaseActivity {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int REQUEST_CAMERA_PERMISSIONS = 21;
    private boolean permissionRequestPending;

    public abstract ProcessDataHolder getCameraConfig();

    /** Gets the location the photos are taken at; this also starts the camera. */
    public abstract void askForLocation();

    public abstract void showLocationOffAndClose();

    public abstract void showCameraClosedAndClose();

    public final void checkPermissions() {
        if (isFinishing() || permissionRequestPending) {
            return;
        }
        if (!PermissionUtils.hasPermissions(this, CAMERA_PERMISSIONS)) {
            permissionRequestPending = true;
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            showLocationOffAndClose();
            return;
        }
        askForLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSIONS) {
            return;
        }
        permissionRequestPending = false;
        if (PermissionUtils.allGranted(grantResults)) {
            checkPermissions();
        } else {
            showCameraClosedAndClose();
        }
    }
}
