/*
 * Reads and writes the locale list of an Android Configuration, converting the compat locale
 * holder back to the platform LocaleList.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationCompat {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeHolder) {
        // The unwrapped object is cast to the platform LocaleList, so the holder must wrap one.
        configuration.setLocales((LocaleList) localeHolder.unwrap());
    }
}
