package unnamed;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/**
 * Location access with results returned as Task3. Updates arrive on the given looper, and are
 * removed by passing the same callback instance.
 */
public interface LocationProvider {
   Task3 getLastLocation();

   Task3 removeLocationUpdates(LocationCallbackBase callback);

   Task3 requestLocationUpdates(LocationRequest request, LocationCallbackBase callback, Looper looper);
}
