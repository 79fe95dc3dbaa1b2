package unnamed;

import android.location.Location;

/** Told whether a one-shot location helper request got a location. */
public interface LocationHelperCallback {
    void onLocationAcquired(Location location);

    void onLocationNotAcquired();
}
