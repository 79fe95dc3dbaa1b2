package unnamed;

import android.content.Context;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingPresenter;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * The processing screens' answer to ProcessStateSavedEvent, which VehicleProcessList posts once
 * the finished processes are saved: kind 13 for CustomerMissingPresenter, 19 for
 * ProcessingScreenPresenter. The saved work is uploaded: the sync planner (TaskCallable2App) puts
 * the presenter's finished processes in the sync plan and starts the sync service.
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
        ArrayList processes = kind == 13
                ? ((CustomerMissingPresenter) presenter).processor.processes
                : ((ProcessingScreenPresenter) presenter).vehicleProcessingHelper.processes;
        try {
            new TaskCallable2App(6, processes, context).call();
        } catch (Exception ex) {
            Logger2.log("ByteStreamLoader", "sync not planned: " + ex.getMessage());
        }
    }
}
