package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's LocationProvider on the device's own location manager, standing in for the fused
 * location provider of Google Play services, which needs the Play services host: fixes from the
 * GPS provider, at the request's interval, reach the callback as location results on the given
 * looper.
 */
public final class DeviceLocationProvider implements LocationProvider {
    private final LocationManager locationManager;
    private final Map<LocationCallbackBase, LocationListener> listeners = new HashMap<>();

    public DeviceLocationProvider(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task getLastLocation() {
        return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /** A fresh fix, from GPS at high accuracy and from the network otherwise; the token stops the wait. */
    public Task getCurrentLocation(int priority, CancellationToken token) {
        TaskCompletionSource source = new TaskCompletionSource(token);
        CancellationSignal signal = new CancellationSignal();
        token.onCanceledRequested(signal::cancel);
        LocationManagerCompat.getCurrentLocation(locationManager, priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER,
                signal, Runnable::run, source::trySetResult);
        return source.getTask();
    }

    @Override
    public Task requestLocationUpdates(LocationRequest request, LocationCallbackBase callback, Looper looper) {
        LocationListener listener = (Location location) -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        removeLocationUpdates(callback);
        listeners.put(callback, listener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
        return Tasks.forResult(null);
    }

    @Override
    public Task removeLocationUpdates(LocationCallbackBase callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
