package unnamed

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import java.lang.ref.WeakReference

/**
 * Work that needs the device's location: it runs at once when location services are on;
 * otherwise the user is asked to turn them on (the enable-location dialog) and the work waits for
 * the next try.
 */
class LocationPermissionGate(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun requestLocation(activity: Activity, action: WeakReference<() -> Unit>?) {
            val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (LocationManagerCompat.isLocationEnabled(manager)) {
                action?.get()?.invoke()
            } else {
                DialogFactory2.showEnableLocationDialog(activity)
            }
        }
    }
}
