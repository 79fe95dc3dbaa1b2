package com.zaltatia.epod.platfom_services.syncservice2;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.SyncStartTask;

/**
 * The periodic work "SyncServicePeriodicFailedIntervalRun" that the sync manager schedules while
 * requests of the sync plan are left after a sync: it starts the sync service again, or, where the
 * platform refuses that in the background, runs the sync itself.
 */
public final class SyncServiceWorker extends Worker {
    public SyncServiceWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();
        try {
            context.startService(new Intent(context, SyncService.class));
        } catch (IllegalStateException e) {
            // In the background the platform refuses to start the service: the sync runs here.
            new SyncStartTask(false).call();
        }
        return ListenableWorker.Result.success();
    }
}
