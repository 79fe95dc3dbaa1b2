package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import cars.ship.epod.mobile.R;

/**
 * The app's two notification channels: "ship_cars_channel_default" for what goes on while the
 * user works (location sharing, sync, pushes during an inspection) and
 * "ship_cars_channel_essential" for what needs the user's attention. Creating them again changes
 * nothing.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static void create(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("ship_cars_channel_default",
                    context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(new NotificationChannel("ship_cars_channel_essential",
                    context.getString(R.string.notification_channel_essential), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
