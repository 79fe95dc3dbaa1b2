/*
 * Builds a MetricsSession for a named player from the platform MediaMetricsManager and can also
 * register the new playback session with the media item's player.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MetricsSessionFactory {
    public static MetricsSession createMetricsSession(Context context, MediaItem mediaItem, boolean attachToPlayer, String playerName) {
        MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService("media_metrics");
        PlaybackSessionWrapper wrapper = null;
        if (manager != null) {
            wrapper = new PlaybackSessionWrapper(context, manager.createPlaybackSession());
        }
        // The wrapper is null only when getSystemService returned no manager; the session then
        // uses LOG_SESSION_ID_NONE.
        if (wrapper == null) {
            DatabaseInitializer.logWarning("MediaMetricsService unavailable.");
            return new MetricsSession(LogSessionId.LOG_SESSION_ID_NONE, playerName);
        }
        if (attachToPlayer) {
            // These getClass calls act as null checks, throwing NullPointerException before
            // register when the item or its playerCore is null.
            mediaItem.getClass();
            mediaItem.playerCore.getClass();
            mediaItem.playerCore.sessionRegistry.register(wrapper);
        }
        return new MetricsSession(wrapper.session.getSessionId(), playerName);
    }
}
