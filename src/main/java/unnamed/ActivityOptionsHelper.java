/*
 * Static pass-throughs to ActivityOptions factories: scene transitions from an activity with one
 * or several shared elements, and launch-behind task options. Each result is returned unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public abstract class ActivityOptionsHelper {
    public static ActivityOptions makeSceneTransition(Activity activity, View view, String sharedElementName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, view, sharedElementName);
    }

    @SafeVarargs
    public static ActivityOptions makeSceneTransitionPairs(Activity activity, Pair<View, String>... sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }

    public static ActivityOptions makeTaskLaunchBehind() {
        return ActivityOptions.makeTaskLaunchBehind();
    }
}
