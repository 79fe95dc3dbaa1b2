/*
 * Static helpers that read the device's power-save state and a locale's BCP 47 language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemInfo {
    public static boolean isPowerSaving(PowerManager manager) {
        return manager.isPowerSaveMode();
    }

    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }   

}
