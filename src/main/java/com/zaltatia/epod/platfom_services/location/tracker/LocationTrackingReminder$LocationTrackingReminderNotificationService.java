/*
 * Posts one reminder notification for an order, using the worker thread an IntentService provides,
 * when started with an intent carrying the order's URL extra. Tapping the notification opens the
 * orders screen for that order. Every reminder reuses one fixed id, so a newer reminder replaces
 * any reminder still shown.
 */
package com.zaltatia.epod.platfom_services.location.tracker;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;

import androidx.core.app.NotificationCompat;

import unnamed.NotificationChannels;

public final class LocationTrackingReminder$LocationTrackingReminderNotificationService extends IntentService {
    /**
     * Used both as the notification id and as the PendingIntent request code, so all reminders
     * share one slot.
     */
    public final int notificationId;

    public LocationTrackingReminder$LocationTrackingReminderNotificationService() {
        // This name only labels the IntentService worker thread.
        super("GeofenceTransitionsIntentService");
        this.notificationId = 1626464300;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // Runs before the null checks, so the channels exist even when nothing is posted.
        NotificationChannels.create(this);
        if (intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra("EXTRA_ORDER_URL");
        // A missing intent or extra ends the call silently, with no notification.
        if (stringExtra == null) {
            return;
        }
        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this, "ship_cars_channel_essential");
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification_epodtm);
        notificationCompatBuilder.setColor(getResources().getColor(R.color.dope_primary));
        notificationCompatBuilder.setContentTitle("Order Location Tracking Reminder");
        notificationCompatBuilder.setContentText("Order Location Tracking Reminder for order: ".concat(String.valueOf(stringExtra)));
        notificationCompatBuilder.setAutoCancel(true);
        notificationCompatBuilder.setPriority(7);
        Intent createIntent = OrdersActivity.createIntent(this, null, stringExtra, false, false, false);
        // If the orders screen is already in the task, screens above it are closed and it is
        // brought forward.
        createIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int i = this.notificationId;
        // The tap intent fires
        // once, cannot be altered by others, and carries this reminder's order.
        notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(this, i, createIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        Notification build = notificationCompatBuilder.build();
        ((NotificationManager) getSystemService("notification")).notify(i, build);
    }
}
