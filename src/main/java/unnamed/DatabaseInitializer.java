package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One-time prompts of the orders list (the load board banner, the feedback survey): whether a
 * prompt was shown already is kept in the app's preferences. badgeCount is the drawer's badge.
 */
public final class DatabaseInitializer {
    private static final String PREFS = "SHOWN_PROMPTS";
    public static int badgeCount;

    private DatabaseInitializer() {
    }

    private static SharedPreferences prefs() {
        return ContextHolder.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean wasShown(int mode, String key, Object unused) {
        return prefs().getBoolean(key, false);
    }

    public static boolean hasEntry(int mode, String key, Object unused) {
        return prefs().contains(key);
    }

    public static void markShown(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }
}
