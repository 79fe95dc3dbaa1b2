package unnamed;

import android.content.Context;

import com.zaltatia.epod.ePodApplication;

/**
 * App settings kept in the "app_preferences" file.
 */
public final class Preferences {
    /**
     * Whether photos and inspections are synced in the background; on unless switched off.
     */
    public static boolean isSyncEnabled() {
        return ePodApplication.appContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getBoolean("PREF_SYNC_ENABLED", true);
    }
}
