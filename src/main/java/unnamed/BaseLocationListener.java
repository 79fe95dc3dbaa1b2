/*
 * Subclasses keep the context they were built with and must handle a result, a timeout and a
 * failure.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

/** Told how a one-time location request of LocationFetcher ends. */
public abstract class BaseLocationListener {
    public final Context context;

    public BaseLocationListener(Context context) {
        this.context = context;
    }

    /**
     * Empty by default, so a subclass overrides it only when it reacts to the request starting.
     */
    public void onLocationRequested() {
    }

    public abstract void onLocationResult(Location location);

    public abstract void onLocationTimeout();

    public abstract void onLocationFailed();
}
