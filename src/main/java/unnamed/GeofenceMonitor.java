package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

/**
 * The app's geofencing on the device's own location manager, standing in for the geofencing
 * client of Google Play services, which needs the Play services host: each circular geofence
 * watches the GPS fixes, and when a fix lies outside the circle after one inside it (the
 * geofence starts inside, around the device's last location) an exit transition sends the
 * geofence's PendingIntent. Geofences stay until the process ends.
 */
public final class GeofenceMonitor {
    private static final long FIX_INTERVAL_MILLIS = 60_000L;

    private final LocationManager locationManager;

    public GeofenceMonitor(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void addGeofences(GeofencingRequest request, PendingIntent intent) {
        for (Geofence geofence : request.getGeofences()) {
            boolean[] inside = {true};
            LocationListener listener = (Location fix) -> {
                float[] distance = new float[1];
                Location.distanceBetween(geofence.getLatitude(), geofence.getLongitude(), fix.getLatitude(), fix.getLongitude(), distance);
                boolean nowInside = distance[0] <= geofence.getRadius();
                if (inside[0] && !nowInside && (geofence.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) {
                    try {
                        intent.send();
                    } catch (PendingIntent.CanceledException e) {
                        Logger2.log("GeofenceMonitor", e);
                    }
                }
                inside[0] = nowInside;
            };
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, FIX_INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper());
        }
    }
}
