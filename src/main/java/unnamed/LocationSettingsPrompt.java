package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Asks the user to turn on the device's location services: opens the system's location settings.
 */
public final class LocationSettingsPrompt {
    private LocationSettingsPrompt() {
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
