package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Location checks of the order screen before a pickup or delivery.
 */
class LocationPrompt(val kind: Int) {
    /**
     * With fine location granted the callback runs at once; otherwise the permission is asked for
     * with request code 17 and the screen carries on from its permission result.
     */
    fun checkLocationPermission(activity: Activity, callback: WeakReference<out () -> Unit>) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.get()?.invoke()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 17)
        }
    }

    /**
     * Opens the device's location settings; the screen checks again when it gets requestCode
     * back.
     */
    fun showEnableLocationServices(activity: Activity, callback: WeakReference<out () -> Unit>?, requestCode: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }
}
