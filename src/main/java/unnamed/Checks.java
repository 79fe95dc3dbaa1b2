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

    /** Null-safe equality: both null, or equal by equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The same equality under the name the Compose code uses. */
    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
