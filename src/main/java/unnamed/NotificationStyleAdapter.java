/*
 * Applies one of two platform notification styles to a builder: styleType 0 adds a big-text style
 * using content as the text, and any other type adds an inbox style with one line per item of the
 * content list. Both set the big content title and add the summary text only when summaryTextSet
 * is true.
 */
package unnamed;

import android.app.Notification;

import java.util.ArrayList;

public final class NotificationStyleAdapter extends StyleBase {
    public final int styleType;
    /**
     * Holds a CharSequence for type 0 and a list of lines otherwise; only type 1 gets an empty
     * list here, so other non-zero types need a list set before applyTo.
     */
    public Object content;

    public NotificationStyleAdapter(int styleType) {
        this.styleType = styleType;
        switch (styleType) {
            case 1:
                content = new ArrayList<CharSequence>();
                break;
        }
    }

    @Override
    public final void applyTo(NotificationBuilder notificationBuilder) {
        switch (styleType) {
            case 0:
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle((Notification.Builder) notificationBuilder.builder).setBigContentTitle((CharSequence) bigContentTitle).bigText((CharSequence) content);
                if (summaryTextSet) {
                    bigTextStyle.setSummaryText((CharSequence) summaryText);
                }
                break;

            default:
                Notification.InboxStyle inboxStyle = new Notification.InboxStyle((Notification.Builder) notificationBuilder.builder).setBigContentTitle((CharSequence) bigContentTitle);
                if (summaryTextSet) {
                    inboxStyle.setSummaryText((CharSequence) summaryText);
                }

                for (CharSequence line : (ArrayList<CharSequence>) content) {
                    inboxStyle.addLine(line);
                }
                break;
        }
    }

    @Override
    public final String getStyleClassName() {
        switch (styleType) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return "androidx.core.app.NotificationCompat$InboxStyle";
        }
    }

}
