package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Adds a ViewDrawListener to each started activity's decor view, at most once per activity and
 * only while drawEnabled is false.
 */
public final class WindowDrawTracker implements ActivityLifecycleHook {
    /**
     * The set is backed by weak keys, so tracked activities can still be garbage-collected. add
     * returns false for an activity already tracked, which prevents a second listener.
     */
    public final Set observedWindows =
            Collections.newSetFromMap(new WeakHashMap());
    public volatile boolean drawEnabled;

    @Override
    public final void onFragmentStarted(FragmentActivity activity) {
        // Short-circuit if draw is enabled
        if (drawEnabled || !observedWindows.add(activity)) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnDrawListener listener = new ViewDrawListener(this, decorView);
        decorView.getViewTreeObserver().addOnDrawListener(listener);
    }
}
