package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;

/**
 * Deferred work of a screen. Kind 1: the truck search screen scrolls its optional filters into
 * view once they are shown. Kind 3: the orders screen starts the sync service again after starting
 * it from onResume failed; a second failure is dropped.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;
    public final int requestCode;

    public ActivityTask(Object target, int kind) {
        this(target, kind, 0);
    }

    public ActivityTask(Object target, int kind, int requestCode) {
        this.target = target;
        this.kind = kind;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            View optionals = ((FillMyTruckActivity) target).getOptionalContentLayout();
            optionals.requestRectangleOnScreen(new Rect(0, 0, optionals.getWidth(), optionals.getHeight()));
            return;
        }
        OrdersActivity activity = (OrdersActivity) target;
        try {
            Intent intent = new Intent(activity, SyncService.class);
            intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false);
            activity.startService(intent);
        } catch (Exception ex) {
            Logger2.log("OrdersActivity", "sync service not started: " + ex.getMessage());
        }
    }
}
