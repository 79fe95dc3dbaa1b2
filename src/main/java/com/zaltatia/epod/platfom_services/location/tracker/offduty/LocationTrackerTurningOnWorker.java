/*
 * Background job that turns location sharing back on. It resets the stored off-duty time to zero,
 * asks the order API to start sharing with a callback built from the auth manager, and reports
 * success to WorkManager.
 */
package com.zaltatia.epod.platfom_services.location.tracker.offduty;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.AppProviders;
import unnamed.AuthManager;
import unnamed.OrderApi;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestCallback;
import kotlinx.coroutines.CoroutineScope;

public final class LocationTrackerTurningOnWorker extends Worker {
    public LocationTrackerTurningOnWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
    }

    @Override
    public final ListenableWorker.Result doWork() {
        CoroutineScope appScope = AppProviders.appScope;
        OrderApi orderApi = OrderApi.INSTANCE;
        AuthManager provideAuthManager = AppProviders.provideAuthManager();
        // apply() writes asynchronously, so the reset may not be on disk when doWork returns.
        AppProviders.provideLogger().prefs.edit().putLong("PREF_OFF_DUTY_TIME", 0L).apply();
        OrderApi.startLocationSharing(null, new RequestCallback(provideAuthManager, 9));
        // Success is returned in every case. The outcome of the sharing request is left to the
        // callback and never causes a retry.
        return ListenableWorker.Result.success();
    }
}
