/*
 * Android service that launches a background sync run and stops itself once the run finishes. Each
 * start command first waits for a signed-in user. It then starts a run, asks a busy SyncManager to
 * reset through pendingReset, or runs a deferred task on the IO scheduler. onDestroy cancels the
 * collected subscriptions, force-stops the manager and clears the static flag.
 */
package com.zaltatia.epod.platfom_services.syncservice2;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.DeferredTask;
import unnamed.TaskRunnable2;
import unnamed.SyncStartTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.Logger2;
import unnamed.AppProviders;

public class SyncService extends Service {
    /**
     * Static, so it outlives service instances; it is set after a run is launched and cleared only
     * in onDestroy.
     */
    public static final AtomicBoolean syncRunning = new AtomicBoolean(false);
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Without a user, TaskRunnable2 is posted one second later on this thread's looper and the
        // system is told not to recreate the service.
        if (AppProviders.provideAuthManager().getCurrentUser() == null) {
            new Handler().postDelayed(
                    new TaskRunnable2(this, 7),
                                      1000);
            return START_NOT_STICKY;
        }
        
        // A null intent reads both extras as false.
        boolean restart = intent != null && intent.getBooleanExtra(
                "EXTRA_TO_RESTART", false);
        boolean resetSyncAttemptCounters = intent != null && intent.getBooleanExtra(
                "EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false);
        AtomicBoolean serviceRunning = syncRunning;
        
        // A restart is honoured only while the flag is set; otherwise the intent falls through to
        // the checks below.
        if (serviceRunning.get() && restart) {
            SyncManager manager = SyncManager.instance;
            // The flag is set but the manager is idle, so a fresh run replaces the reset.
            if (!manager.running.get()) {
                Logger2.log("SyncService", "Restart requested -> " + "Failed (the service hasn't been started yet)");
                this.startSync(resetSyncAttemptCounters);
                serviceRunning.set(true);
                return START_STICKY;
            } else {
                manager.pendingReset.set(true);
                Logger2.log("SyncService", "Restart requested -> " + "Successful");
                return START_STICKY;
            }
        } else if (SyncManager.instance.running.get()) {
            this.subscriptions.add(Observable.fromCallable(new DeferredTask(1))
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(result -> { }, error -> FirebaseCrashlytics.getInstance().recordException(error)));
            return START_STICKY;
        } else {
            startSync(resetSyncAttemptCounters);
            serviceRunning.set(true);
            return START_STICKY;
        }
    }

    public final void startSync(boolean resetSyncAttemptCounters) {
        // Success calls stopSelf; an error is only recorded, leaving the service up.
        Subscription disposable = Observable.fromCallable(new SyncStartTask(resetSyncAttemptCounters))
            .subscribeOn(Schedulers.io())
            .subscribe(done -> stopSelf(), error -> FirebaseCrashlytics.getInstance().recordException(error));
        subscriptions.add(disposable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        SyncManager manager = SyncManager.instance;
        if (manager.running.get()) {
            manager.forceStop();
        }
        syncRunning.set(false);
    }
}
