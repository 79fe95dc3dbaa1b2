/*
 * Registers the order's tracking reminder when a last-location lookup completes. A failed lookup
 * or a missing location ends the work with nothing registered. Otherwise the location becomes the
 * centre of a geofence, which is wrapped in a request. The request is paired with a service
 * PendingIntent carrying the order's URL and handed to GeofenceMonitor.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingReminder$LocationTrackingReminderNotificationService;

/**
 * The order location tracking reminder's geofence (onComplete): once the last known location is there, a
 * 10 km exit geofence around it starts the location tracking reminder service for the order.
 * Callers: {@code locationProvider.getLastLocation().addOnCompleteListener(new LocationReminderGeofence(context, order))}.
 */
public final class LocationReminderGeofence implements OnCompleteListener<Location> {
    /**
     * The request id is fixed, and geofencing replaces a fence added under an existing id, so each
     * new registration takes the place of the last one.
     */
    public static final String REQUEST_ID = "Order Location Tracking Reminder";
    public static final float RADIUS_METERS = 10000f;

    private final Context context;
    private final Order order;

    public LocationReminderGeofence(Context context, Order order) {
        this.context = context;
        this.order = order;
    }

    @Override
    public void onComplete(Task<Location> task) {
        // getResult is only read on success, because a failed task throws when it is read; the
        // failure is then treated like a missing location.
        Location location = task.isSuccessful() ? task.getResult() : null;
        if (location == null) {
            return;
        }
        Geofence geofence = new Geofence.Builder()
                .setRequestId(REQUEST_ID)
                .setCircularRegion(location.getLatitude(), location.getLongitude(), RADIUS_METERS)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL)
                .addGeofence(geofence)
                .build();
        Intent intent = new Intent(context, LocationTrackingReminder$LocationTrackingReminderNotificationService.class);
        // The service reads the order from this extra. Because of FLAG_UPDATE_CURRENT, the shared
        // PendingIntent carries the URL of the order registered last.
        intent.putExtra("EXTRA_ORDER_URL", order.getUrl());
        // Request code 0: every order shares the one service PendingIntent (identity ignores extras).
        PendingIntent service = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // GeofenceMonitor receives both the request and the PendingIntent that is fired when the
        // device leaves the fence.
        new GeofenceMonitor(context).addGeofences(request, service);
    }
}
