package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;

import kotlin.jvm.functions.Function0;

import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the location sharing history screen. It shows either the signed-in driver's own
 * sharing (isForOrder false) or the sharing of the active order (isForOrder true): the user and the
 * sharing state in the header, the order's shared locations on the map. It starts and stops the
 * driver's sharing; starting when off duty ends the off-duty time.
 */
public final class LocationSharingHistoryPresenter extends BasePresenter<ExtendedCallback> {
    public final SessionManager sessionManager;
    public final AuthManager authManager;
    public final boolean isForOrder;
    /** The order's shared locations, oldest first; null until they are loaded. */
    public ArrayList historyItems;
    /** True when the sharing shown is not the signed-in driver's, so this device tracks nothing. */
    public boolean skipTracking;
    public boolean isOffDuty;
    /** Set once the user moves the map, so that new locations no longer move it. */
    public boolean cameraMovedByUser;

    public LocationSharingHistoryPresenter(SessionManager sessionManager, AuthManager authManager, boolean isForOrder) {
        super(4, false);
        this.sessionManager = sessionManager;
        this.authManager = authManager;
        this.isForOrder = isForOrder;
    }

    /** Whether the sharing shown is the signed-in user's own: always off an order, else when the user drives it. */
    public final boolean isOwnLocation() {
        if (!isForOrder) {
            return true;
        }
        User user = SessionManager.getCurrentUser();
        Order order = (Order) ActiveOrderHolder.INSTANCE.order;
        return user != null && order != null && user.getId() != null && user.getId().equals(order.getDriver_id());
    }

    /**
     * "Start sharing" was tapped; wasOffDuty when the driver is off duty, which the start ends. The
     * screen first makes sure that the app may read the location and that location is on.
     */
    public final void onSharingChoice(boolean wasOffDuty) {
        if (wasOffDuty) {
            Context context = ContextHolder.getAppContext();
            AppProviders.provideLogger().prefs.edit().putLong("PREF_OFF_DUTY_TIME", 0L).apply();
            WorkManager.getInstance(context).cancelAllWorkByTag("LocationTrackerTurningOnWorker");
        }
        LocationSharingHistoryActivity activity = (LocationSharingHistoryActivity) view;
        if (activity == null) {
            return;
        }
        boolean permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        activity.ensureLocationPermission(permission, locationManager.isLocationEnabled());
    }

    /** The location may be read and is on: the sharing starts. */
    public final void onLocationAvailable() {
        skipTracking = !isOwnLocation();
        showLoading();
        OrderApi.startLocationSharing(sharedOrderId(), new Answer());
    }

    /** "Yes, Notify Shipper": the sharing stops. */
    public final void stopSharing() {
        showLoading();
        OrderApi.stopLocationSharing(sharedOrderId(), new Answer());
    }

    /** Loads the sharing state again and shows it with the current user in the header. */
    public final void refresh() {
        execute(null);
    }

    public final void reload(Object unused) {
        execute(null);
    }

    /**
     * Loads the sharing state shown (the order's or the driver's), binds it into the header and
     * then runs after, if given.
     */
    public final void execute(Function0 after) {
        Order order = (Order) ActiveOrderHolder.INSTANCE.order;
        ApiCallback bind = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                LocationSharingState state = (LocationSharingState) result;
                User user = SessionManager.getCurrentUser();
                isOffDuty = state != null && state.getStatus() == LocationSharingStateStatus.OFF_DUTY;
                if (isForOrder && order != null) {
                    order.setLocation_sharing_state(state);
                } else if (user != null) {
                    user.setLocation_sharing_state(state);
                }
                LocationSharingHistoryActivity activity = (LocationSharingHistoryActivity) view;
                if (activity != null) {
                    activity.hideLoading();
                    activity.bindHeader(order, user);
                }
                if (after != null) {
                    after.invoke();
                }
            }

            @Override
            public void onError(ApiException error) {
                showError(error);
            }
        };
        if (isForOrder && order != null) {
            OrderApi.executor.enqueueCall(OrderApi.apiService.getLocationSharingStateForSingleOrder(order.getId()), bind, false);
        } else {
            OrderApi.executor.enqueueCall(OrderApi.apiService.locationSharingStateForDriver(), bind, false);
        }
    }

    /** Off duty until the given time: the backend stops the sharing, and it starts again then. */
    public final void goOffDuty(java.util.Date until) {
        showLoading();
        OrderApi.executor.enqueueCall(OrderApi.apiService.setDriverOffDuty(), new ApiResultHandler(6, until, this), true);
    }

    /** The order's shared locations arrived. */
    public final void onHistoryLoaded(List items) {
        historyItems = new ArrayList(items);
        LocationSharingHistoryActivity activity = (LocationSharingHistoryActivity) view;
        if (activity != null) {
            activity.hideLoading();
            activity.refreshMap(true);
        }
    }

    public final void detachView() {
        view = null;
    }

    private String sharedOrderId() {
        Order order = (Order) ActiveOrderHolder.INSTANCE.order;
        return isForOrder && order != null ? order.getId() : null;
    }

    private void showLoading() {
        LocationSharingHistoryActivity activity = (LocationSharingHistoryActivity) view;
        if (activity != null) {
            CommonExtensionsKt.setViewVisible((android.view.View) ((kotlin.Lazy) activity.loadingView).getValue());
        }
    }

    private void showError(ApiException error) {
        LocationSharingHistoryActivity activity = (LocationSharingHistoryActivity) view;
        if (activity != null) {
            activity.hideLoading();
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /** The answer to a start or stop: the header is loaded again and this device's tracking follows. */
    private final class Answer implements ApiCallback {
        @Override
        public void onSuccess(Object result) {
            execute(new LocationSharingAction(LocationSharingHistoryPresenter.this, 0));
        }

        @Override
        public void onError(ApiException error) {
            showError(error);
        }
    }
}
