/*
 * Wraps a context and the system NotificationManager fetched from it. It also holds process-wide
 * static slots for a channel id, a channel and a set of package names, plus two static lock
 * objects.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static String channelId;
    public static NotificationChannelInfo channel;
    public static final Object channelIdLock = new Object();
    public static HashSet packageNames = new HashSet<>();
    public static final Object channelLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context2) {
        this.context = context2;
        // The "notification" service name yields the NotificationManager, which the cast relies
        // on.
        this.notificationManager = (NotificationManager) context2.getSystemService("notification");
    }
}
