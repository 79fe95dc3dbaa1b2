package com.zaltatia.epod.platfom_services.syncservice2;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The periodic work "SyncServicePeriodicFailedIntervalRun" that the sync manager schedules while
 * requests of the sync plan are left after a sync: it starts the sync service again.
 */
public final class SyncServiceWorker extends Worker {
    public SyncServiceWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();
        context.startService(new Intent(context, SyncService.class));
        return ListenableWorker.Result.success();
    }
}
