/*
 * Static wrappers around three Android framework calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static List getProcessExitReasons(ActivityManager am) {
        // A null package, pid 0 and limit 0 ask for every exit record of the caller's own package.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getActiveShortcuts(ShortcutManager sm) {
        return sm.getShortcuts(8);
    }

    public static void checkCached(ShortcutInfo inner) {
        // The isCached result is discarded.
        inner.isCached();
    }
}
