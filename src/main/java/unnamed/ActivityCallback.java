package unnamed;

import android.app.Activity;
import android.location.Location;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import com.zaltatia.epod.module_data.model.OrderLocationSharingHistoryItem;
import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * Answers an accepted one-time location request (a shipper or dispatcher asked where the driver is):
 * the device's last known location is sent to the request. The button that accepted it stays disabled
 * after a sent answer; when no location is known or the request fails it is enabled again, so the user
 * can retry. Runs off the main thread (UiActionLambdaApp kind 14, once the location permission is given).
 */
public final class ActivityCallback implements Runnable, ApiCallback<Object> {
    public final Activity activity;
    public final Object host;
    public final LocationRequest2 request;
    public final View view;

    public ActivityCallback(Activity activity, Object host, LocationRequest2 request, View view) {
        this.activity = activity;
        this.host = host;
        this.request = request;
        this.view = view;
    }

    @Override
    public void run() {
        Task task = new DeviceLocationProvider(activity).getLastLocation();
        Location location;
        try {
            location = (Location) Tasks.await(task);
        } catch (ExecutionException | InterruptedException e) {
            location = null;
        }
        if (location == null) {
            Logger2.log("LocationRequest", "no location for request " + request.locationRequestId);
            activity.runOnUiThread(this::enableView);
            return;
        }
        OrderApi.executor.enqueue(OrderApi.apiService.sendSingleLocationRequest(request.locationRequestId,
                OrderLocationSharingHistoryItem.Companion.fromLocation(location)), this, true);
    }

    @Override
    public void onSuccess(Object result) {
        Logger2.log("LocationRequest", "location sent for request " + request.locationRequestId);
    }

    @Override
    public void onError(ApiException exception) {
        activity.runOnUiThread(this::enableView);
    }

    private void enableView() {
        view.setEnabled(true);
        view.setAlpha(1.0f);
    }
}
