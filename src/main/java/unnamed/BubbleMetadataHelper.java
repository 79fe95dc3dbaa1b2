/*
 * Turns bubble options into the platform's Notification.BubbleMetadata, and returns null when no
 * options are given.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BubbleMetadataHelper {

    public static Notification.BubbleMetadata buildBubbleMetadata(BubbleOptions options) {
        if (options == null) {
            return null;
        }

        Icon icon = IconHelper.toIcon(options.icon, null);
        // Flag bit 1 turns on auto-expand and bit 2 suppresses the notification. Flags 3 sets both
        // and flags 0 sets neither. The delete intent is set to null on every build.
        Notification.BubbleMetadata.Builder builder = new Notification.BubbleMetadata.Builder(
                options.pendingIntent, icon)
                .setDeleteIntent(null)
                .setAutoExpandBubble((options.flags & 1 /* FLAG_AUTO_EXPAND_BUBBLE */) != 0)
                .setSuppressNotification((options.flags & 2 /* FLAG_SUPPRESS_NOTIFICATION */) != 0);
        // A zero height is skipped, which leaves the builder's own default height in place.
        if (options.desiredHeight != 0) {
            builder.setDesiredHeight(options.desiredHeight);
        }
        return builder.build();
    }
}
