/*
 * Builds four trackers that share one task executor. Three are BroadcastTracker instances told
 * apart by variants 0, 1 and 2, and the fourth is a connectivity tracker chosen by API level. Each
 * one gets context.getApplicationContext(), which is checked for null every time it is fetched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
public final class LoaderRegistry {
    public final ConstraintTracker firstLoader;
    public final BroadcastTracker secondLoader;
    public final ConstraintTracker fileLoader;
    public final ConstraintTracker thirdLoader;

    public LoaderRegistry(Context context, TaskExecutor taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        BroadcastTracker firstTracker = new BroadcastTracker(applicationContext, taskExecutor, 0);

        applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        BroadcastTracker secondTracker = new BroadcastTracker(applicationContext, taskExecutor, 1);

        applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        String tag = ConnectivityTrackers.TAG;

        ConstraintTracker fileTracker;
        // API 24 and above use NetworkCallbackTracker; older versions fall back to
        // ConnectivityReceiver.
        if (Build.VERSION.SDK_INT >= 24) {
            fileTracker = new NetworkCallbackTracker(applicationContext, taskExecutor);
        } else {
            fileTracker = new ConnectivityReceiver(applicationContext, taskExecutor);
        }

        applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");

        BroadcastTracker thirdTracker = new BroadcastTracker(applicationContext, taskExecutor, 2);
        // The fields are assigned only after all four trackers are built, so if any constructor
        // throws, no registry is produced.
        this.firstLoader = firstTracker;
        this.secondLoader = secondTracker;
        this.fileLoader = fileTracker;
        this.thirdLoader = thirdTracker;
    }
}
