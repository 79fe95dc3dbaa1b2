package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zaltatia.epod.platfom_services.syncservice2.SyncService;

import rx.functions.Action1;

/**
 * The processing screens' answer to ProcessStateSavedEvent, which VehicleProcessList posts once
 * the finished processes are saved: kind 13 for CustomerMissingPresenter, 19 for
 * ProcessingScreenPresenter. The saved work is uploaded: the sync service starts, as the orders
 * screen starts it.
 */
public final class ByteStreamLoader implements Action1 {
    public final Object presenter;
    public final int kind;

    public ByteStreamLoader(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void call(Object event) {
        Context context = ContextHolder.getAppContext();
        try {
            Intent intent = new Intent(context, SyncService.class);
            intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false);
            context.startService(intent);
        } catch (Exception ex) {
            Logger2.log("ByteStreamLoader", "sync service not started: " + ex.getMessage());
        }
    }
}
