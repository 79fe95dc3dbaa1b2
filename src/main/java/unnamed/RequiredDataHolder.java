package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcessList;

import java.io.File;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the signature screen. The customer's signature goes on every inspected vehicle's
 * process of the active order, with the place where it was given, and the flow goes on to the
 * uShip code; the driver's own signature is the profile's signature file, uploaded by the profile
 * sync.
 */
public final class RequiredDataHolder extends ProcessDataHolder {
    public final boolean isCustomer;
    public final Order order = (Order) ActiveOrderHolder.INSTANCE.order;
    /** The runs of the active order; none for the driver's own signature, which the profile opens without an order. */
    public final VehicleProcessList processData = order == null ? null : new VehicleProcessList(order);
    public final CompositeSubscription disposables = new CompositeSubscription();
    public Bitmap signature;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Goes on without a location when none came within 5 seconds. */
    public final InspectionTask locationTimeout = new InspectionTask(this, 0);

    public RequiredDataHolder(Boolean isCustomer) {
        super(4, false);
        this.isCustomer = isCustomer != null && isCustomer;
    }

    /**
     * Keeps the drawn signature. The driver's one is written to the profile's signature file at
     * once; when it changed, the profile sync uploads it.
     */
    public void refreshSignature(Bitmap bitmap, boolean changed) {
        signature = bitmap;
        if (isCustomer || bitmap == null) {
            return;
        }
        File file = SessionManager.getSignatureFile();
        FileStorage.createDirIfMissing(file.getParent());
        FileStorage.saveBitmap(bitmap, file.getParent(), file.getName());
        if (changed) {
            Context context = ((Context) view).getApplicationContext();
            context.getSharedPreferences("PROFILE_SYNC_PREFS", 0).edit().putBoolean("PREFS_DRIVER_SIGNATURE", true).apply();
            FileStorage.syncProfile(context);
        }
    }

    /** Saves the customer's signature on the processes, then asks where it was given. */
    public void saveSignature() {
        if (!isCustomer) {
            refreshSignature(signature, true);
            return;
        }
        for (Object process : processData.processes) {
            ((BaseVehicleProcess) process).saveSignature(signature);
        }
        processData.saveProcessStates();
        RequiredDataHolder holder = this;
        new LocationFetcher(13).requestLocation(1, new BaseLocationListener((Context) view) {
            @Override
            public void onLocationRequested() {
                handler.postDelayed(locationTimeout, 5000L);
            }

            @Override
            public void onLocationResult(Location location) {
                handler.removeCallbacks(locationTimeout);
                processData.setCompleteLocation(location);
                processData.saveProcessStates();
                new InspectionTask(holder, 1).run();
            }

            @Override
            public void onLocationTimeout() {
                handler.removeCallbacks(locationTimeout);
                locationTimeout.run();
            }

            @Override
            public void onLocationFailed() {
                onLocationTimeout();
            }
        });
    }

    /** Without a location the signature still stands: the flow goes on to the uShip code. */
    public static void handleMissingLocation(RequiredDataHolder holder) {
        LocationFetcher.listener = null;
        holder.handler.removeCallbacks(holder.locationTimeout);
        new InspectionTask(holder, 1).run();
    }
}
