package com.zaltatia.epod.module_presentation.feature.profile.profie_syncer;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.Dispatcher;
import unnamed.Intrinsics;
import unnamed.Logger2;
import unnamed.Result3;
import unnamed.ResultCodes;

/**
 * Background WorkManager job whose only work is starting the profile sync through Dispatcher.
 */
public final class ProfileSyncWorker extends Worker {
    public final Context context;

    public ProfileSyncWorker(Context context, WorkerParameters params) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        super(context, params);
        this.context = context;
    }

    @Override
    public final Result3 doWork() {
        Logger2.debug("PROFILE_SYNC_WORKER", "doWork()");
        (new Dispatcher(this.context)).startSync2();
        // The same result is returned whatever startSync2 does, so this worker never reports a
        // failure or requests a retry.
        return new Result3(ResultCodes.EMPTY);
    }
}
