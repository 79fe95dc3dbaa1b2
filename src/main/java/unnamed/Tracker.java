package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.platfom_services.location.tracker.LocationTrackingService;

/**
 * Keeps the location tracking service in step with the signed-in driver's location sharing: the
 * service runs while the driver shares the location (in progress) and the app may read it, and it
 * is stopped otherwise. start and update ask the backend for the driver's sharing state first, as
 * after a restart of the device or a change of the sharing; stop just stops the service.
 */
public final class Tracker {
    public static final SessionManager sessionManager = AppProviders.provideAnalytics();

    private Tracker() {
    }

    /** order (may be null) is the order whose sharing changed and flags the call's defaults; neither changes what is done. */
    public static void start(Context context, Object order, int flags) {
        loadSettings(context, null, null);
    }

    public static void update(Context context, Object order, int flags) {
        loadSettings(context, null, null);
    }

    /** After a vehicle's processing was sent (the screens' debug tracking): the same as update. */
    public static void trackDebug(Context context, Object order, Object extra) {
        update(context, order, 0);
    }

    /**
     * Loads the driver's sharing state, sets it on the user when one is given, makes the service
     * follow it and hands the answer to the listener, when there is one. Nothing is loaded without a
     * signed-in user.
     */
    public static void loadSettings(Context context, ApiCallback listener, User user) {
        if (SessionManager.getCurrentUser() == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        OrderApi.executor.enqueueCall(OrderApi.apiService.locationSharingStateForDriver(), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                LocationSharingState state = (LocationSharingState) result;
                if (user != null) {
                    user.setLocation_sharing_state(state);
                }
                follow(appContext, state);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(ApiException error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        }, false);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, LocationTrackingService.class));
    }

    private static void follow(Context context, LocationSharingState state) {
        boolean sharing = state != null && state.getStatus() == LocationSharingStateStatus.IN_PROGRESS;
        boolean allowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (sharing && allowed) {
            if (!LocationTrackingService.isRunning) {
                ContextCompat.startForegroundService(context, new Intent(context, LocationTrackingService.class));
            }
        } else if (LocationTrackingService.isRunning) {
            stop(context);
        }
    }
}
