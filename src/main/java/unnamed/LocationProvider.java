/*
 * Declares location access through Play services Tasks: fetching the last location, and starting
 * or stopping callback updates on a given Looper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

public interface LocationProvider {
   Task getLastLocation();

   Task removeLocationUpdates(LocationCallbackBase callback);

   Task requestLocationUpdates(LocationRequest request, LocationCallbackBase callback, Looper looper);
}
