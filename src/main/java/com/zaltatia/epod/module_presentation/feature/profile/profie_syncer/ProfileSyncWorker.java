package com.zaltatia.epod.module_presentation.feature.profile.profie_syncer;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.DispatcherApp;
import unnamed.Logger2;

/**
 * Background WorkManager job whose only work is starting the profile sync through Dispatcher.
 */
public final class ProfileSyncWorker extends Worker {
    public final Context context;

    public ProfileSyncWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        Logger2.debug("PROFILE_SYNC_WORKER", "doWork()");
        (new DispatcherApp(this.context)).startSync();
        // The same result is returned whatever startSync does, so this worker never reports a
        // failure or requests a retry.
        return Result.success();
    }
}
