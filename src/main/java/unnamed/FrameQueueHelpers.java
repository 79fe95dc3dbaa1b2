/*
 * Static pass-throughs to Notification.Builder and Notification.Action.Builder setters. Each
 * helper returns whatever the framework setter returns, so callers can keep chaining builder
 * calls.
 */
package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class FrameQueueHelpers {
    /**
     * Unlike the other four helpers, this one takes and returns an Action.Builder, not a
     * Notification.Builder.
     */
    public static Notification.Action.Builder setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        return builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static Notification.Builder setCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static Notification.Builder setCustomContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static Notification.Builder setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }
}
