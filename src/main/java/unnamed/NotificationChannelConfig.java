/*
 * Holds the settings for one notification channel: high importance, the default notification sound
 * and default audio attributes, keyed by a required id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

public final class NotificationChannelConfig {

    public final String id;
    public final int importance = NotificationManager.IMPORTANCE_HIGH;
    public final AudioAttributes audioAttributes;
    public final Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    /**
     * Name and description are left null by the constructor and must be assigned by callers after
     * construction.
     */
    public String name;
    public String description;

    public NotificationChannelConfig(String id) {
        // throws NullPointerException when id is null
        id.getClass();
        this.id = id;
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        this.audioAttributes = audioAttributes;
    }
}
