package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Gets the device's location once for a listener: the last known fix when there is one, else the
 * next fix. Location services off fail the request; no fix times it out. Clearing the shared listener
 * drops a request that is still running.
 */
public final class LocationFetcher {
    public static BaseLocationListener listener;

    public LocationFetcher(int kind) {
    }

    public void requestLocation(int priority, BaseLocationListener locationListener) {
        listener = locationListener;
        locationListener.onLocationRequested();
        LocationManager manager = (LocationManager) locationListener.context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            deliver(locationListener, null, true);
            return;
        }
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            deliver(locationListener, last, false);
            return;
        }
        manager.getCurrentLocation(LocationManager.GPS_PROVIDER, null, locationListener.context.getMainExecutor(),
                location -> deliver(locationListener, location, false));
    }

    private static void deliver(BaseLocationListener locationListener, Location location, boolean servicesOff) {
        if (listener != locationListener) {
            return;
        }
        listener = null;
        if (servicesOff) {
            locationListener.onLocationFailed();
        } else if (location == null) {
            locationListener.onLocationTimeout();
        } else {
            locationListener.onLocationResult(location);
        }
    }
}
