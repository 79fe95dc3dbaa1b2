/*
 * Builds the platform big-picture notification style from a compat notification builder. The title
 * is set first, then the picture, then, if requested, the large icon for the expanded view, and
 * finally the summary text. From API 31 the picture is passed on as a platform Icon. Below that,
 * only a bitmap-backed icon is turned into a Bitmap, and other icon types leave the picture unset.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Notification style whose apply step copies the inherited title and summary fields plus the
 * fields below onto a platform BigPictureStyle.
 */
public final class BigPictureStyleCompat extends StyleBase {
    /**
     * Picture shown in the expanded notification; when null, no picture is set.
     */
    public IconCompat bigPictureIcon;
    /**
     * Read only when showBigPictureWhenCollapsed is true; it then becomes the big large icon.
     */
    public IconCompat largeIcon;
    public boolean showBigPictureWhenCollapsed;

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override
    public final void apply(NotificationBuilder notificationBuilder) {
        // The inherited bigContentTitle is written onto a new style object that is bound to the
        // wrapped platform builder, so the later calls below change that builder's style.
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle((Notification.Builder) notificationBuilder.builder).setBigContentTitle((CharSequence) this.bigContentTitle);
        IconCompat iconCompat2 = this.bigPictureIcon;
        Context context = (Context) notificationBuilder.context;
        if (iconCompat2 != null) {
            // API 31 and later accept any icon type; older releases only take a Bitmap.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleHelper.setBigPicture(bigContentTitle, IconHelper.toIcon(iconCompat2, context));
            } else {
                // Type -1 means the type has to be read from the wrapped icon; 1 is a bitmap
                int type = iconCompat2.mType;
                // The type is checked before the Bitmap is pulled out. A type -1 icon counts only
                // when the object it wraps reports type 1, so resource or URI icons are skipped on
                // older releases.
                if ((type == -1 ? IconHelper.getType(iconCompat2.mObj1) : type) == 1) {
                    IconCompat iconCompat3 = this.bigPictureIcon;
                    int type2 = iconCompat3.mType;
                    Bitmap bitmap;
                    if (type2 == -1) {
                        Object obj = iconCompat3.mObj1;
                        // A raw type -1 icon that does not wrap a Bitmap yields null, and
                        // bigPicture then gets a null picture.
                        bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;
                    } else if (type2 == 1) {
                        bitmap = (Bitmap) iconCompat3.mObj1;
                    } else {
                        if (type2 != 5) {
                            throw new IllegalStateException("called getBitmap() on " + iconCompat3);
                        }
                        // Type 5 holds an adaptive bitmap
                        bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) iconCompat3.mObj1, true);
                    }
                    bigContentTitle = bigContentTitle.bigPicture(bitmap);
                }
            }
        }
        // When the flag is off, no large icon call is made at all. When it is on and largeIcon is
        // null, a null Bitmap is passed, so the expanded view shows no large icon.
        if (this.showBigPictureWhenCollapsed) {
            IconCompat iconCompat = this.largeIcon;
            if (iconCompat == null) {
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconHelper.setBigLargeIcon(bigContentTitle, IconHelper.toIcon(iconCompat, context));
            }
        }
        // The set flag separates an unset summary from one set to null, so an explicit null is
        // still written.
        if (this.summaryTextSet) {
            bigContentTitle.setSummaryText((CharSequence) this.summaryText);
        }
        // On API 31 and later, the platform collapsed-picture flag is always written as false and
        // the content description as null, whatever the fields above hold.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleHelper.setShowBigPictureWhenCollapsed(bigContentTitle, false);
            BigPictureStyleHelper.setContentDescription(bigContentTitle, null);
        }
    }
}
