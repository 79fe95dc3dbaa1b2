package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The app's one DataDumperManager. It is told of each screen that comes to the front or leaves,
 * and when a screen comes to the front a dump request that arrived while the app was in the
 * background (kept in the dump_cache preferences as "orderId-pickup" or "orderId-delivery") is
 * handled.
 */
public final class DataDumperHolder {
    public static final DataDumperManager manager = new DataDumperManager();

    /** Called once by the application when it starts. */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                manager.trackForegroundActivity(activity, true);
                SharedPreferences cache = activity.getSharedPreferences("dump_cache", 0);
                String request = cache.getString("PREF_KEY", null);
                if (request != null && request.lastIndexOf('-') > 0) {
                    cache.edit().remove("PREF_KEY").apply();
                    String orderId = request.substring(0, request.lastIndexOf('-'));
                    boolean pickup = request.endsWith("-pickup");
                    manager.mainHandler.post(new DumpUploadTask(manager, orderId, pickup, 1));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                manager.trackForegroundActivity(activity, false);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private DataDumperHolder() {
    }
}
