package unnamed;

import android.Manifest;

/**
 * The permissions the app asks for before signing in: the device's location, which the driver's
 * inspections and location sharing record.
 */
public final class Checks {
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private Checks() {
    }
}
