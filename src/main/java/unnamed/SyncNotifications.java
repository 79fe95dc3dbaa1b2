package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

/**
 * What the user sees of the running sync: the screens are told which order and vehicle are being
 * synced ("SYNCING"), and the progress notification is taken away when the sync pauses or moves
 * on from finishing vehicles.
 */
public final class SyncNotifications {
    private static final int PROGRESS_NOTIFICATION_ID = 113;

    private SyncNotifications() {
    }

    public static void show(String orderId, String vehicleId, SyncPlan.SyncStageType stage) {
        NotificationChannels.create(ContextHolder.getAppContext());
        AppEventBus.post(new SyncStatusUiEvent("SYNCING", orderId != null ? orderId : "", vehicleId != null ? vehicleId : ""));
    }

    public static void cancel() {
        ((NotificationManager) ContextHolder.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(PROGRESS_NOTIFICATION_ID);
    }
}
