package unnamed;

import android.util.Log;

import com.zaltatia.epod.module_data.remote.ApiException;

/**
 * The answer to a location update that the tracking service sent: only logged, since the next fix
 * is sent anyway.
 */
public final class ServiceCallback implements ApiCallback {
    public final Object service;
    public final int kind;

    public ServiceCallback(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.i("LocationTrackingService", "Location update sent");
    }

    @Override
    public final void onError(ApiException exception) {
        Log.e("LocationTrackingService", "Location update failed: " + exception.getMessage());
    }
}
