/*
 * Thin wrappers that register a broadcast receiver with a permission, handler and flag
 * translation, and that start a foreground service straight through the Context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ContextCompatHelper {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        // Flag 4 without a permission: guard the receiver with the app's own receiver permission
        if ((flags & 4) != 0 && permission == null) {
            return context.registerReceiver(broadcastReceiver, intentFilter, ContextColors.obtainAndCheckReceiverPermission(context), handler);
        }
        // Only bit 1 of the flags is passed to the platform call; every other bit, including 4
        // when a permission was given, is dropped.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
