/*
 * Static pass-through to Context.registerReceiver, with a permission, a scheduler handler and
 * flags.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistrar {

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver,
            IntentFilter filter, String permission, Handler scheduler, int flags) {
        // Returns whatever registerReceiver returns. That is null unless a matching sticky
        // broadcast exists.
        return context.registerReceiver(broadcastReceiver, filter, permission, scheduler, flags);
    }
}
