package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

/**
 * Sends the message that a vehicle or a whole order has finished syncing (VEHICLE_SYNCED or
 * ORDER_SYNCED) to the sync log and the crash reports' log, off the sync thread.
 */
public final class SyncStatusRunnable implements Runnable {
    public final String status;
    public final SyncPlan.SyncPlanRequest request;

    public SyncStatusRunnable(String status, SyncPlan.SyncPlanRequest request) {
        this.status = status;
        this.request = request;
    }

    @Override
    public void run() {
        String message = status + " order " + request.getOrderId() + " vehicle " + request.getVehicleId()
                + (request.isOnPickup() ? " pickup" : " delivery");
        SyncLog.write(message);
        FirebaseCrashlytics.getInstance().log(message);
    }
}
