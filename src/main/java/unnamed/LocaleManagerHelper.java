/*
 * Static helpers that cast their argument to android.app.LocaleManager and return its application
 * or system locale list; any other object throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    public static LocaleList getApplicationLocales2(Object object) {
        return ((LocaleManager) object).getApplicationLocales();
    }

    public static LocaleList getSystemLocales2(Object object) {
        return ((LocaleManager) object).getSystemLocales();
    }
}
