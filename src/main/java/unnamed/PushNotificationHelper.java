/*
 * Builds and posts system notifications for push messages and clears cached order data. The static
 * showNotification and the instance showOrderNotification and showIntentNotification all style the
 * notification through buildNotification, fall back to the app name for an empty title, and post
 * it under an id taken from the current time. Tapping opens the given or order-specific activity
 * through a one-shot immutable PendingIntent.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cars.ship.epod.mobile.R;

import com.google.firebase.messaging.RemoteMessage;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PushNotificationHelper {
    public final Context context;

    public PushNotificationHelper(Context context, User user) {
        this.context = context;
    }

    /**
     * Removes the order's vehicles from the vehicle cache before dropping the order from the order
     * cache. An empty or null key skips the vehicle step, but the order cache is still checked for
     * it.
     */
    public static void clearCachedOrder(String orderKey) {
        if (!TextUtils.isEmpty(orderKey)) {
            Order order = SessionManager.getInstance().findOrder(orderKey);
            if (order != null) {
                for (Vehicle vehicle : order.getVehicles()) {
                    // The vehicle cache can be null, so it is checked for every vehicle.
                    if (SessionManager.getInstance().vehicleCache != null && SessionManager.getInstance().vehicleCache.containsKey(vehicle.getId())) {
                        SessionManager.getInstance().vehicleCache.remove(vehicle.getId());
                    }
                }
            }
        }
        if (SessionManager.getInstance().orderCache != null && SessionManager.getInstance().orderCache.containsKey(orderKey)) {
            SessionManager.getInstance().orderCache.remove(orderKey);
        }
    }

    // Derived from the current day and time, so it stays within int range.
    public static int notificationId() {
        // The format is day, hour, minute, second: on day 5 at 14:03:09 the text is 05140309,
        // giving 5140309. The value repeats each month, and two calls in the same second give the
        // same id, so the later notification replaces the earlier one.
        Date date = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(date));
    }

    /**
     * The new value must be an Order, or the cast throws. The result is notification/order/ plus
     * what extractLastPathSegment returns for the order URL, ending in a slash.
     */
    public static String orderTopic(PushEvent pushEvent) {
        String url = ((Order) pushEvent.getNewValueAsObject()).getUrl();
        StringBuilder sb2 = new StringBuilder("notification/order/");
        sb2.append(OrderUtils.extractLastPathSegment(url));
        sb2.append("/");
        return sb2.toString();
    }

    public static void showNotification(PushNotificationHelper helper, RemoteMessage.Notification notification, Intent intent, int requestCode) {
        // A null notification posts nothing.
        if (notification != null) {
            String str = "ship_cars_channel_default";
            String string = TextUtils.isEmpty(notification.getTitle()) ? helper.context.getString(R.string.app_name) : notification.getTitle();
            NotificationCompat.Builder builder = helper.buildNotification(notification.getBody(), string, str);
            // The caller's request code keeps PendingIntents for different targets apart;
            // FLAG_ONE_SHOT lets each fire only once.
            builder.setContentIntent(PendingIntent.getActivity(helper.context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
            ((NotificationManager) helper.context.getSystemService("notification")).notify(notificationId(), builder.build());
        }
    }

    public final NotificationCompat.Builder buildNotification(String body, String title, String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId);
        builder.setSmallIcon(2131231332);
        builder.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.dope_primary));
        builder.setContentTitle(title);
        builder.setContentText(body);
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
        builder.setDefaults(7);
        return builder;
    }

    public final void showOrderNotification(RemoteMessage.Notification notification, String orderUrl, int requestCode) {
        if (notification != null) {
            String str2 = "ship_cars_channel_default";
            String string = TextUtils.isEmpty(notification.getTitle()) ? this.context.getString(R.string.app_name) : notification.getTitle();
            NotificationCompat.Builder builder = buildNotification(notification.getBody(), string, str2);
            // Without an order URL the notification is posted with no tap action.
            if (orderUrl != null) {
                Intent createIntent = OrdersActivity.createIntent(this.context, (LocationRequest2) null, orderUrl, false, false, false);
                // CLEAR_TOP closes activities above an existing OrdersActivity instead of stacking
                // another.
                createIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                builder.setContentIntent(PendingIntent.getActivity(this.context, requestCode, createIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
            }
            ((NotificationManager) this.context.getSystemService("notification")).notify(notificationId(), builder.build());
        }
    }

    /**
     * Unlike the other two, the channel is chosen by the caller and a null intent is allowed.
     */
    public final void showIntentNotification(String body, String title, Intent intent, String channelId) {
        String resolvedTitle;
        String givenTitle = title;
        boolean isEmpty = TextUtils.isEmpty(givenTitle);
        Context context2 = this.context;
        if (isEmpty) {
            resolvedTitle = context2.getString(R.string.app_name);
        } else {
            resolvedTitle = givenTitle;
        }
        NotificationCompat.Builder builder = buildNotification(body, resolvedTitle, channelId);
        if (intent != null) {
            // The request code also comes from the clock, so intents posted in different seconds
            // get separate PendingIntents.
            builder.setContentIntent(PendingIntent.getActivity(context2, notificationId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        }
        ((NotificationManager) context2.getSystemService("notification")).notify(notificationId(), builder.build());
    }
}
