package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * Answers a shipper's location request from the orders screen once the permissions are held: the
 * callback is told whether location services are on; when they are off, the user is also asked to
 * turn them on.
 */
public final class ActivityTaskRunner {
    public final int kind;

    public ActivityTaskRunner(int kind) {
        this.kind = kind;
    }

    public static void run(Activity activity, WeakReference<Function1> callbackRef) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
        if (!enabled) {
            DialogFactory2.showEnableLocationDialog(activity);
        }
        Function1 callback = callbackRef.get();
        if (callback != null) {
            callback.invoke(enabled);
        }
    }
}
