/*
 * Foreground service that keeps an ongoing "Location sharing" notification up and requests
 * high-accuracy location updates every five minutes while it runs. onCreate first moves the
 * service to the foreground, then builds the provider and callback and registers for updates on
 * the main looper. onDestroy goes through stopTracking, which unregisters that same callback and
 * leaves the foreground. The static isRunning flag follows this lifecycle: it is true once
 * onCreate finishes and false after stopTracking. A missing location permission at either end is
 * logged rather than thrown, so the start and stop steps still complete.
 */
package com.zaltatia.epod.platfom_services.location.tracker;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import cars.ship.epod.mobile.R;

import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.LocationRequest;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;

import unnamed.NotificationChannels;
import unnamed.AppProviders;
import unnamed.RenderNodeUtils;
import unnamed.LocationCallbackDispatcher;
import unnamed.LocationProvider;
import androidx.core.app.NotificationCompat;
import unnamed.DeviceLocationProvider;
import unnamed.OrderApi;
import unnamed.RemoteConfigValues;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SessionManager;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTrackingService extends Service {
    /**
     * Static, so it reflects the service's state across the process; it is set in onCreate and
     * cleared in stopTracking.
     */
    public static boolean isRunning;
    public final OrderApi orderApi;
    public Location lastLocation;
    public LocationProvider fusedLocationClient;
    public LocationCallbackDispatcher locationCallback;
    public final SessionManager trackingRepository;
    public final RemoteConfigValues remoteConfigValues;

    public LocationTrackingService() {
        CoroutineScope appScope = AppProviders.appScope;
        this.orderApi = OrderApi.INSTANCE;
        this.trackingRepository = AppProviders.provideAnalytics();
        this.remoteConfigValues = RemoteConfigValues.INSTANCE;
    }

    /**
     * Ongoing means the user cannot swipe the notification away while tracking runs. Tapping it
     * relaunches the orders screen in a fresh task, because CLEAR_TASK clears whatever the task
     * held.
     */
    public final Notification createNotification() {
        NotificationChannels.create(this);
        Intent intent = new Intent(this, OrdersActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ship_cars_channel_default");
        builder.setTicker("Location sharing");
        builder.setContentTitle("Location sharing");
        builder.setContentText("Location sharing is active");
        builder.setSmallIcon(R.drawable.ic_order_list_sharing_in_progress);
        builder.setOngoing(true);
        builder.setContentIntent(activity);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    /**
     * Must pass the same callback instance that onCreate registered, otherwise the provider keeps
     * delivering updates.
     */
    public final void stopTracking() {
        Log.i("LocationTrackingService", "Removing location updates");
        try {
            LocationProvider locationProvider = this.fusedLocationClient;
            // If onCreate never created the provider, unregistering is skipped, but the service is
            // still stopped and the flag cleared.
            if (locationProvider != null) {
                LocationCallbackDispatcher locationCallbackDispatcher = this.locationCallback;
                // Kotlin late-init check: throws if the callback was never assigned.
                if (locationCallbackDispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                    throw null;
                }
                locationProvider.removeLocationUpdates(locationCallbackDispatcher);
            }
        } catch (SecurityException e) {
            Log.e("LocationTrackingService", "Lost location permission. Could not remove updates. " + e);
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
        isRunning = false;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // On Android 10 and above the helper performs the foreground start; older versions call
        // startForeground directly with the fixed notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RenderNodeUtils.startForeground(this, createNotification());
        } else {
            startForeground(12345678, createNotification());
        }
        this.fusedLocationClient = new DeviceLocationProvider(this);
        this.locationCallback = new LocationCallbackDispatcher(this, 3);
        Log.i("LocationTrackingService", "Requesting location updates");
        try {
            LocationProvider locationProvider = this.fusedLocationClient;
            if (locationProvider != null) {
                LocationRequest locationRequest = new LocationRequest();
                // 300000 ms is five minutes. Setting the fastest interval to the same value keeps
                // updates from arriving more often, even when other apps request faster ones.
                locationRequest.setInterval(300000L);
                locationRequest.setFastestInterval(300000L);
                // 100 is the high-accuracy priority.
                locationRequest.setPriority(100);
                LocationCallbackDispatcher locationCallbackDispatcher = this.locationCallback;
                if (locationCallbackDispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                    throw null;
                }
                // Callbacks are delivered on the main thread.
                locationProvider.requestLocationUpdates(locationRequest, locationCallbackDispatcher, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.e("LocationTrackingService", "Lost location permission. Could not request updates. " + e);
        }
        // Set even when the request failed for lack of permission.
        isRunning = true;
    }

    @Override
    public final void onDestroy() {
        stopTracking();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Throws if the system passes a null intent.
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.i("LocationTrackingService", "Service started");
        // Repeated on every start command, so the service re-enters the foreground each time it is
        // started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RenderNodeUtils.startForeground(this, createNotification());
        } else {
            startForeground(12345678, createNotification());
        }
        // 2 is START_NOT_STICKY: if the system kills the service, it is not recreated until it is
        // started again.
        return 2;
    }
}
