/*
 * Tracks whether the app's activities are in the foreground, using the platform activity lifecycle
 * callbacks, which arrive on the main thread like the handler's tasks. A pause marks the app as in
 * the background and schedules a MultiTaskRunnable 500 ms later. A resume inside that window
 * cancels the task, so a quick switch from one activity to another does not let it run. Only the
 * first resume an instance sees records the static resume time and tells the session listener that
 * the app is in the foreground.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so all instances share it. The constructor sets it only while it is still null, and
     * each instance overwrites it on its first resume.
     */
    public static Double lastResumeTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean inBackground = true;
    /**
     * The delayed task from the latest pause, kept so that a later pause or resume can cancel it
     * before it runs.
     */
    public MultiTaskRunnable pendingRunnable;
    public boolean resumedOnce = false;
    public final AnalyticsTracker session;
    public final ConfigHost config;

    public AppLifecycleTracker(AnalyticsTracker tracker, ConfigHost configHost) {
        this.session = tracker;
        this.config = configHost;
        if (lastResumeTime == null) {
            lastResumeTime = (double) System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.inBackground = true;
        MultiTaskRunnable pendingRunnable = this.pendingRunnable;
        // Cancelling the earlier task first keeps at most one queued, so two quick pauses give one
        // run, 500 ms after the second.
        if (pendingRunnable != null) {
            this.handler.removeCallbacks(pendingRunnable);
        }
        MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(this, 24);
        this.pendingRunnable = multiTaskRunnable;
        this.handler.postDelayed(multiTaskRunnable, 500);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new WeakReference(activity);
        this.inBackground = false;
        boolean wasResumed = this.resumedOnce;
        this.resumedOnce = true;
        MultiTaskRunnable pendingRunnable = this.pendingRunnable;
        if (pendingRunnable != null) {
            this.handler.removeCallbacks(pendingRunnable);
        }
        // Nothing in this class resets resumedOnce, so every later resume only cancels the pending
        // task.
        if (!wasResumed) {
            lastResumeTime = (double) System.currentTimeMillis();
            this.session.sessionListener.onForeground();
        }
    }
}
