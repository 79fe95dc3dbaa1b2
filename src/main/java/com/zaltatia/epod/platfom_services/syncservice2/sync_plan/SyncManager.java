/*
 * Runs a sync plan for the signed-in user, one request at a time, and finishes every stage 1
 * request before it picks a stage 2 request. start2 claims the running flag, starts a dedicated
 * HandlerThread and runs the first processQueue pass on the calling thread. It then blocks on
 * syncLatch until stop counts it down. Each pass selects one request, executes it, writes its done
 * state or fail count back to the plan, and ends either in finishCycle, which posts a task to the
 * worker thread, or in stop, which cancels or schedules a periodic WorkManager retry, quits the
 * thread and releases the latch. forceStop and pendingReset are flags that are only read at the
 * start of a pass.
 */
package com.zaltatia.epod.platfom_services.syncservice2.sync_plan;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import cars.ship.epod.mobile.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.StageSyncProgress;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent;
import com.zaltatia.epod.module_data.model.rxevents.Stage2SyncProgressEvent;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;
import com.zaltatia.epod.platfom_services.syncservice2.SyncServiceWorker;
import com.zaltatia.epod.platfom_services.syncservice2.request.SyncRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.ApiFailure;
import unnamed.ValidationResult;
import unnamed.ApiSuccess;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.CommonHelpers;
import unnamed.ContextHolder;
import unnamed.ErrorInfo;
import unnamed.LoadboardFlags;
import unnamed.Logger2;
import unnamed.MainExecutor;
import unnamed.OrderApi;
import unnamed.OrderSyncFlags;
import unnamed.OrderUtils;
import unnamed.SessionManager;
import unnamed.AuthManager;
import unnamed.SyncLog;
import unnamed.SyncNotifications;
import unnamed.SyncProgressState;
import unnamed.SyncRequestExecutor;
import unnamed.SyncRequestLogger;
import unnamed.SyncStatusRunnable;
import unnamed.TaskRunnable2;

/**
 * A process-wide singleton: the running flag, latch, handler and logger state are shared by every
 * caller of start2, forceStop and stop.
 */
public final class SyncManager {

    /**
     * resetSyncAttemptCounters reads the signed-in user through this shared instance.
     */
    public static final SyncManager instance = new SyncManager();
    public static volatile HashSet pendingSet = new HashSet();

    // •— Dependencies —•
    public final AuthManager userSession;
    /**
     * processQueue queries this on every pass; a pass that finds no connection ends the session
     * rather than waiting.
     */
    public final NetworkConnectionMonitor networkMonitor;
    /**
     * Remembers the last logged stage and vehicle, so the "Stage" and "Vehicle" header lines are
     * written only when either one changes between passes.
     */
    public final SyncRequestLogger syncLogger;

    // •— State —•
    public final AtomicBoolean running;
    /**
     * start2 waits on this and stop counts it down. A CountDownLatch cannot be reset, so start2
     * installs a fresh one after each session.
     */
    public volatile CountDownLatch syncLatch;
    /**
     * Set by forceStop. The next pass sees it and calls stop before it selects anything, so a
     * request already in flight still completes. stop clears it again.
     */
    public final AtomicBoolean forceStopRequested;
    /**
     * Consumed with compareAndSet by the next pass, so the cancel-and-refresh step runs once per
     * setting. stop also clears it.
     */
    public final AtomicBoolean pendingReset;

    // •— Thread/Handler plumbing —•
    public HandlerThread workerThread;
    /**
     * Null until start2 creates it. finishCycle posts through it, so finishCycle must not run
     * before start2 has set up the thread.
     */
    public Handler workerHandler;

    // •— Runtime state —•
    public volatile SyncPlan.SyncStageType currentStage;
    /**
     * Holds only the chosen stage 1 request; it becomes null whenever the pass picks a stage 2
     * request or nothing at all.
     */
    public volatile SyncPlan.SyncPlanRequest currentRequest;

    /**
     * Only the dependencies and initial flags are set here; the thread and handler are created per
     * session in start2.
     */
    public SyncManager() {
        this.userSession = AppProviders.provideAuthManager();
        this.networkMonitor = NetworkConnectionMonitor.INSTANCE;
        this.syncLogger = new SyncRequestLogger();

        this.running = new AtomicBoolean(false);
        this.syncLatch = new CountDownLatch(1);
        this.forceStopRequested = new AtomicBoolean(false);
        this.pendingReset = new AtomicBoolean(false);

        this.workerThread = null;
        this.workerHandler = null;

        this.currentStage = null;
        this.currentRequest = null;
    }

    /**
     * compareAndSet lets exactly one caller own a session: while running is true, any further call
     * returns at once without waiting. The caller's thread is blocked for the whole session.
     */
    public final void start2() {
        if (!running.compareAndSet(false, true)) {
            return;
        }

        // Without a stored user there is no plan to work, so the claim on running is released and
        // a later start2 can try again.
        String userId = userSession.getStoredUserId();
        if (userId == null) {
            running.set(false);
            return;
        }

        SyncLog.write("Sync started for user -> " + userId);
        SyncProgressState.refreshPendingSync();
        // Uncompleted requests are cancelled and pending counts refreshed before the first pass,
        // so selection starts from the cleaned plan.
        SyncPlanHelper.cancelUncompletedRequests(userSession.getStoredUserId());

        // A new thread is needed for each session because stop quits the previous one.
        workerThread = new HandlerThread("SameThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());

        // The first pass runs synchronously on the caller's thread. If it finds nothing to do, it
        // calls stop before the latch logic below runs.
        processQueue();

        try {
            // логика ожидания завершения очереди
            CountDownLatch runLatch = syncLatch;
            // A count of zero means stop already ran during the first pass. A zero latch can never
            // block again, so the field gets a new one, and runLatch still points at the spent
            // latch.
            if (runLatch.getCount() == 0) {
                syncLatch = new CountDownLatch(1);
            }
            // If the first pass already ended the session, running is false and the wait is
            // skipped. Otherwise the thread blocks until a later pass calls stop.
            if (running.get()) {
                runLatch.await();
            }
            // Leaves an unreleased latch in place for the next session, whichever way this one
            // ended.
            syncLatch = new CountDownLatch(1);
        } catch (InterruptedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Each pass selects at most one request. The order is: a fresh stage 1 request, then a stage 1
     * retry, then a fresh stage 2 request, then a stage 2 retry. The pass executes that request
     * and ends in finishCycle or stop. A request counts as fresh when its failCount is 0, and a
     * retry is possible while failCount is below 3.
     */
    public final void processQueue() {
        // A forced stop takes priority over everything else in the pass, including a pending
        // reset.
        if (forceStopRequested.get()) {
            stop();
            SyncNotifications.cancel();
            return;
        }

        // compareAndSet both tests and clears the flag, so a reset that is requested once is
        // applied in exactly one pass.
        if (pendingReset.compareAndSet(true, false)) {
            SyncPlanHelper.cancelUncompletedRequests(userSession.getStoredUserId());
            SyncProgressState.refreshPendingSync();
        }

        // --- 1. Определяем userId
        String userId = userSession.getStoredUserId();
        // Holds the chosen request and its stage; both parts are null when there is no user.
        final Pair<SyncPlan.SyncPlanRequest, SyncPlan.SyncStageType> nextRequestPair;

        if (userId != null) {
            // --- 2. Стейдж 1: ищем следующий активный запрос или готовые к удалению
            List<String> stage1ReadyToDelete = new ArrayList<>();
            // The plan is keyed by vehicle id, and each value maps request keys to that vehicle's
            // stage 1 requests.
            Map<String, Map<String, SyncPlan.SyncPlanRequest>> stage1Map = SyncPlanHelper.getStageRequests(
                    userId, SyncPlan.SyncStageType.STAGE_1);

            SyncPlan.SyncPlanRequest nextStage1Request = null;

            // Loops over a copy of the vehicle ids because finished vehicles are removed from the
            // plan inside this loop.
            for (String vehicleId : new ArrayList<>(stage1Map.keySet())) {
                // Only the requests returned by selectPrimaryRequests are considered, and they are
                // walked in the order of that list.
                List<SyncPlan.SyncPlanRequest> requestsGroup = (List<SyncPlan.SyncPlanRequest>)
                        SyncPlanHelper.selectPrimaryRequests(stage1Map.get(vehicleId));

                // allDone stays true only when every request in the group is done; an empty group
                // also leaves it true.
                boolean allDone = true;
                String orderId = null;
                boolean onPickup = false;
                boolean lastVehicle = false;

                // A vehicle's stage 1 requests are handled strictly in order. Example: [done,
                // failCount 1, fresh] puts the vehicle on stage1ReadyToDelete and stops the walk,
                // so the fresh third request is not chosen in this scan.
                for (SyncPlan.SyncPlanRequest req : requestsGroup) {
                    // These three values come from the last request visited; they only matter when
                    // the whole group is done and gets reported.
                    orderId = req.getOrderId();
                    onPickup = req.isOnPickup();
                    lastVehicle = req.isLastVehicleInOrder();

                    if (req.isDone()) continue;
                    // A fresh request is chosen immediately, and the loops below break out so the
                    // rest of the plan is not scanned.
                    if (req.getFailCount() == 0) {
                        allDone = false;
                        nextStage1Request = req;
                        break;
                    } else {
                        // запрос с ошибкой: остальные запросы этого ТС пропускаем
                        allDone = false;
                        // The vehicle is only recorded here. It is neither removed nor retried
                        // until the retry scan below, which runs only if no vehicle offers a fresh
                        // request.
                        stage1ReadyToDelete.add(vehicleId);
                        break;
                    }
                }

                // The group must be non-empty, so a vehicle without requests is never reported as
                // finished.
                if (allDone && !requestsGroup.isEmpty()) {
                    SyncPlanHelper.removeRequest(userId,
                            vehicleId,
                            SyncPlan.SyncStageType.STAGE_1);

                    reportStageFinished(
                            SyncPlan.SyncStageType.STAGE_1,
                            vehicleId,
                            orderId,
                            onPickup,
                            lastVehicle
                    );
                }

                // The first vehicle with a fresh request wins. Vehicles after it are not checked
                // for completion in this pass.
                if (nextStage1Request != null) {
                    break;
                }
            }

            // –— 3. Если ничего нет, повторяем все запросы с failCount < 3
            if (nextStage1Request == null && !stage1ReadyToDelete.isEmpty()) {
                // The plan is read again because the scan above may have removed finished
                // vehicles.
                stage1Map = SyncPlanHelper.getStageRequests(userId, SyncPlan.SyncStageType.STAGE_1);

                for (String vehicleId : stage1Map.keySet()) {
                    // повторяем запрос, только если все предыдущие запросы ТС выполнены
                    boolean lastDone = true;

                    // lastDone tracks whether the previous request in the group is done, and it
                    // starts true so the first request qualifies. Example: [done, failCount 2]
                    // picks the second request. [failCount 3, fresh] picks nothing, because the
                    // first request is not retryable and blocks the one behind it.
                    for (SyncPlan.SyncPlanRequest req : (List<SyncPlan.SyncPlanRequest>)
                            SyncPlanHelper.selectPrimaryRequests(stage1Map.get(vehicleId))) {
                        if (!req.isDone() && req.getFailCount() < 3 && lastDone) {
                            nextStage1Request = req;
                            break;
                        }

                        lastDone = req.isDone();
                    }

                    if (nextStage1Request != null) {
                        break;
                    }
                }
            }

            // –— 4. Стейдж 2: если нет запросов со стейджа 1
            SyncPlan.SyncPlanRequest nextStage2Request = null;
            // The stage is STAGE_2 whenever no stage 1 request was found, even when stage 2 is
            // empty too.
            SyncPlan.SyncStageType nextStage = nextStage1Request != null
                    ? SyncPlan.SyncStageType.STAGE_1
                    : SyncPlan.SyncStageType.STAGE_2;

            // переход со стейджа 1 на стейдж 2
            if (currentStage == SyncPlan.SyncStageType.STAGE_1 && nextStage == SyncPlan.SyncStageType.STAGE_2) {
                // This fires once, on the pass where stage 1 work has just run out: the stage 1
                // notification is cancelled and a "SYNCED" status is posted.
                SyncNotifications.cancel();
                AppEventBus.post(new SyncStatusUiEvent("SYNCED", "", ""));
            }
            // Recording the stage here lets the next pass detect the stage 1 to stage 2 transition
            // above.
            currentStage = nextStage;
            currentRequest = nextStage1Request;

            // Stage 2 is examined only when stage 1 has nothing runnable, including retries.
            if (nextStage1Request == null) {
                // A vehicle may be added here more than once; only whether the list is empty is
                // checked later.
                List<String> stage2ReadyToDelete = new ArrayList<>();
                Map<String, Map<String, SyncPlan.SyncPlanRequest>> stage2Map = SyncPlanHelper.getStageRequests(
                        userId, SyncPlan.SyncStageType.STAGE_2);

                // Unlike stage 1, a failed stage 2 request does not block the rest of its vehicle.
                // The inner loop keeps looking past it for a fresh request.
                for (String vehicleId : new ArrayList<>(stage2Map.keySet())) {
                    boolean allDone = true;
                    String orderId = null;
                    boolean onPickup = false;
                    boolean lastVehicle = false;

                    // Requests are visited in the iteration order of the vehicle's request map,
                    // and the values reported below come from the last request visited.
                    for (SyncPlan.SyncPlanRequest req : stage2Map.get(vehicleId).values()) {
                        orderId = req.getOrderId();
                        onPickup = req.isOnPickup();
                        lastVehicle = req.isLastVehicleInOrder();

                        // Done requests are skipped. A failed one only marks the vehicle as
                        // unfinished and retryable.
                        if (!req.isDone()) {
                            if (req.getFailCount() == 0) {
                                nextStage2Request = req;
                                allDone = false;
                                break;
                            } else {
                                allDone = false;
                                stage2ReadyToDelete.add(vehicleId);
                            }
                        }
                    }

                    // Once a request is chosen, the loop stops before the completion check, so the
                    // vehicles still unvisited are left for a later pass.
                    if (nextStage2Request != null) {
                        break;
                    }

                    // orderId stays null only when the vehicle had no requests, so empty groups
                    // are neither removed nor reported.
                    if (allDone && orderId != null) {
                        SyncPlanHelper.removeRequest(userId,
                                vehicleId,
                                SyncPlan.SyncStageType.STAGE_2);

                        // Runs after the vehicle's stage 2 entries are removed, so the clean-up
                        // check sees the plan without them.
                        SyncPlanCleaner.performFullCleanUpIfNecessary(userId, orderId);

                        reportStageFinished(
                                SyncPlan.SyncStageType.STAGE_2,
                                vehicleId,
                                orderId,
                                onPickup,
                                lastVehicle
                        );
                    }
                }

                // –— 5. Повторяем стейдж 2 для запросов с failCount < 3
                if (nextStage2Request == null && !stage2ReadyToDelete.isEmpty()) {
                    // Retries in stage 2 have no ordering rule: the first not-done request with
                    // fewer than 3 failures is chosen, whatever its position.
                    stage2Map = SyncPlanHelper.getStageRequests(userId, SyncPlan.SyncStageType.STAGE_2);
                    for (String vehicleId : stage2Map.keySet()) {
                        Map<String, SyncPlan.SyncPlanRequest> requestMap = stage2Map.get(vehicleId);

                        for (String key : requestMap.keySet()) {
                            SyncPlan.SyncPlanRequest req = requestMap.get(key);
                            if (!req.isDone() && req.getFailCount() < 3) {
                                nextStage2Request = req;
                                break;
                            }
                        }

                        if (nextStage2Request != null) {
                            break;
                        }
                    }
                }
            }

            // –— 6. Финализируем нужный запрос и стейдж
            if (nextStage1Request != null) {
                // A stage 1 request takes precedence; otherwise the pair carries the stage 2
                // request, which may be null.
                nextRequestPair = new Pair<>(nextStage1Request, SyncPlan.SyncStageType.STAGE_1);
            } else {
                nextRequestPair = new Pair<>(nextStage2Request, SyncPlan.SyncStageType.STAGE_2);
            }
        } else {
            // ● userId == null: запросов нет
            nextRequestPair = new Pair<>(null, null);
        }

        // nextRequest is null when the plan has nothing runnable, including the case where every
        // remaining request has failed 3 or more times.
        SyncPlan.SyncPlanRequest nextRequest = nextRequestPair.first;
        SyncPlan.SyncStageType currentStageType = nextRequestPair.second;

        // A request runs only while the network is connected. Otherwise the else branch ends the
        // session, and the WorkManager retry scheduled by stop picks it up later.
        if (nextRequest != null && networkMonitor.isConnected()) {
            if (syncLogger.lastStage != currentStageType) {
                SyncLog.write(SyncRequestLogger.indent(2) + "Stage -> " + currentStageType);
                syncLogger.lastStage = currentStageType;
            }
            // Writes the vehicle header only when the vehicle changes, so consecutive requests for
            // one vehicle share a single header.
            String loggedVehicleId = syncLogger.lastVehicleId;
            if (loggedVehicleId == null || !loggedVehicleId.equals(nextRequest.getVehicleId())) {
                SyncLog.write(SyncRequestLogger.indent(4) + "Vehicle -> " + nextRequest.getVehicleId());
                syncLogger.lastVehicleId = nextRequest.getVehicleId();
            }
            SyncLog.write(SyncRequestLogger.indent(6) + "-----------------------------------------------------------------------");
            SyncLog.write(SyncRequestLogger.indent(6) + "Request started -> " + nextRequest.getUuid()
                    + " failCount -> " + nextRequest.getFailCount());
            SyncLog.write(nextRequest.getUuid() + System.lineSeparator() + syncLogger.gson.toJson(nextRequest));
            // Shown before the request executes; the ongoing notification built below is posted as
            // well.
            SyncNotifications.show(nextRequest.getOrderId(), nextRequest.getVehicleId(), currentStageType);

            Context context = ContextHolder.getAppContext();
            String contentTitleText;
            String contentText;
            // The position is the vehicle's index in pendingStage1Keys plus one. Example: the
            // third of five keys gives "Finishing vehicle  3 of 5". A vehicle missing from the
            // list gives index -1 and so shows 0.
            if (currentStageType == SyncPlan.SyncStageType.STAGE_1) {
                contentText =
                        String.format(
                                "Finishing vehicle  %d of %d",
                                SyncProgressState.pendingStage1Keys.indexOf(nextRequest.getVehicleId()) + 1,
                                SyncProgressState.pendingStage1Keys.size());
                contentTitleText = "Finishing vehicles";
            } else if (currentStageType == SyncPlan.SyncStageType.STAGE_2) {
                // Each uuid is added once, so a retried request does not advance the count.
                // Example: four distinct uploads out of a stage2Total of 10 show "Uploading
                // attachment  4 of 10".
                List<String> pendingKeys = SyncProgressState.pendingItems;
                if (!pendingKeys.contains(nextRequest.getUuid())) {
                    pendingKeys.add(nextRequest.getUuid());
                }
                contentText =
                        String.format(
                                "Uploading attachment  %d of %d",
                                pendingKeys.size(),
                                SyncProgressState.stage2Total);
                // Stage 2 progress also goes out on the event bus as an incomplete progress event.
                StageSyncProgress progress = new StageSyncProgress(pendingKeys.size(), SyncProgressState.stage2Total);
                Stage2SyncProgressEvent event = new Stage2SyncProgressEvent(progress, false);
                AppEventBus.post(event);
                contentTitleText = "Uploading attachments";
            } else {
                contentTitleText = "";
                contentText = "";
            }

            // Any stage other than the two above leaves the title and text empty.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ship_cars_channel_default");
            builder.setContentTitle(contentTitleText);
            builder.setContentText(contentText);
            builder.setSmallIcon(R.drawable.icon_uploading);
            builder.setOngoing(true);
            Notification notification = builder.build();
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A fixed notification id means each pass replaces the previous progress notification
            // instead of stacking a new one.
            mNotifyMgr.notify(113, notification);

            AppServiceHub operationResult;

            // An exception from the executor counts as one failure: the fail count is saved and
            // the task is posted without inspecting any response.
            try {
                operationResult = SyncRequestExecutor.forRequest(nextRequest)
                        .execute2();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                nextRequest.incrementFailCount();
                SyncPlanHelper.updateRequest(nextRequest);
                finishCycle();
                return;
            }

            String finishedLine = SyncRequestLogger.indent(6) + "Request finished -> " + nextRequest.getUuid();
            // The result pairs a response type, stored in primary, with error details, stored in
            // secondary; the details may be null, as the log line checks.
            ErrorInfo responseInfo = (ErrorInfo) operationResult.secondary;
            SyncRequest.Response.Type responseType = (SyncRequest.Response.Type) operationResult.primary;
            SyncLog.write(responseInfo != null
                    ? new StringBuilder(finishedLine).append(SyncRequestLogger.indent(6))
                    .append("Response -> Status: ").append(responseType).append(" Code: ")
                    .append(responseInfo.code).append(" Message: ").append(responseInfo.message).toString()
                    : new StringBuilder(finishedLine).append(SyncRequestLogger.indent(6))
                    .append("Response -> Status: ").append(responseType).toString());

            // On a non-success response the request type's ordinal decides whether the error still
            // counts as completion. If it does, control falls through to markDone below.
            if (operationResult.primary != SyncRequest.Response.Type.SUCCESS) {
                ErrorInfo error = (ErrorInfo) operationResult.secondary;
                // некоторые ошибки считаются выполнением запроса (по порядковому номеру типа запроса)
                boolean ignoredError;
                switch (nextRequest.getType().ordinal()) {
                    // For this ordinal, a 404 clears the attachment id and saves the request
                    // before the request is marked done.
                    case 1:
                        ignoredError = error.code == 404;
                        if (ignoredError) {
                            nextRequest.clearAttachmentId();
                            SyncPlanHelper.updateRequest(nextRequest);
                        }
                        break;
                    // For these ordinals, responses whose message contains the odometer text, or a
                    // 400 whose message contains the load-status text, count as completion.
                    case 5:
                    case 6:
                        ignoredError = error.message.contains("Cannot change odometer reading.")
                                || error.code == 400 && error.message.contains("Load status must be");
                        break;
                    // For these ordinals, a message containing the unique-set text, or code 415,
                    // counts as completion.
                    case 0:
                    case 7:
                        ignoredError = error.message.contains(
                                "The fields type, vehicle must make a unique set.")
                                || error.code == 415;
                        break;
                    // Every other ordinal treats any non-success response as a real failure.
                    default:
                        ignoredError = false;
                        break;
                }

                // Once an error is not ignored, each branch below ends the pass with a return, so
                // the request is never marked done.
                if (!ignoredError) {
                    int typeOrdinal = nextRequest.getType().ordinal();
                    // A 404 on ordinal 0, 5, 6 or 7 is logged as a reassignment. The order is
                    // cleaned up entirely and the loadboard is flagged for refresh.
                    boolean passInvalidOrder = (typeOrdinal == 0 || typeOrdinal == 5 || typeOrdinal == 6
                            || typeOrdinal == 7) && error.code == 404;
                    // In this branch the fail count is incremented but updateRequest is not called
                    // before the order clean-up.
                    if (passInvalidOrder) {
                        LoadboardFlags.forceRefresh = true;
                        SyncRequestLogger.logResolution("Failed because of reassignement! Perform full clean up!");
                        nextRequest.incrementFailCount();
                        SyncPlanCleaner.performFullCleanUpFor(null, nextRequest.getUserId(), nextRequest.getOrderId());
                        finishCycle();
                        return;
                    }

                    // Any 4xx response is sent to Crashlytics, counted and saved on the request.
                    // The order is then fetched to decide what local clean-up to do.
                    if (error.code >= 400 && error.code <= 499) {
                        ErrorInfo reportedError = (ErrorInfo) operationResult.secondary;
                        FirebaseCrashlytics.getInstance().recordException(new Exception("[SYNC ERROR] Code: " +
                                (reportedError == null ? "N/A" : reportedError.code) +
                                ", Message: " +
                                (reportedError == null ? "N/A" : reportedError.message) +
                                ", Request: " +
                                nextRequest));

                        // This logging and error-recording step runs after the Crashlytics report
                        // and before the order is fetched.
                        syncLogger.logSyncFailure(nextRequest, (ErrorInfo) operationResult.secondary);
                        SyncRequestLogger.logResolution("Error in 400 range! Increment request fail counter! Perform full clean up if needed!");
                        nextRequest.incrementFailCount();
                        nextRequest.addError(((ErrorInfo) operationResult.secondary).message);
                        SyncPlanHelper.updateRequest(nextRequest);

                        // Fetched after the failure is saved, so the clean-up below works on the
                        // plan with the incremented fail count.
                        ValidationResult orderResult = OrderApi.getLoadItemResult(nextRequest.getOrderId());
                        // A successful fetch always ends the pass here, whichever clean-up branch
                        // applies.
                        if (orderResult instanceof ApiSuccess) {
                            Order order = (Order) ((ApiSuccess) orderResult).data;
                            // On pickup, when the fetched order is already picked up, this
                            // vehicle's stage 1 group is dropped if it still has any unfinished
                            // request.
                            if (nextRequest.isOnPickup()) {
                                if (OrderUtils.isOrderPickedUp(order)) {
                                    String requestUserId = nextRequest.getUserId();
                                    String requestVehicleId = nextRequest.getVehicleId();
                                    if (requestUserId != null) {
                                        Map<String, Map<String, SyncPlan.SyncPlanRequest>> stage1Requests =
                                                SyncPlanHelper.getStageRequests(requestUserId, SyncPlan.SyncStageType.STAGE_1);
                                        // убираем стейдж 1 ТС, у которого остались невыполненные запросы
                                        for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> vehicleEntry : stage1Requests.entrySet()) {
                                            // All vehicles' requests are scanned, matching vehicle
                                            // ids case-insensitively. At most one removal happens,
                                            // and it always targets the request's own vehicle.
                                            boolean hasPendingRequest = false;
                                            for (SyncPlan.SyncPlanRequest req : vehicleEntry.getValue().values()) {
                                                if (req.getVehicleId().equalsIgnoreCase(requestVehicleId) && !req.isDone()) {
                                                    hasPendingRequest = true;
                                                    break;
                                                }
                                            }
                                            if (hasPendingRequest) {
                                                SyncPlanHelper.removeRequest(nextRequest.getUserId(),
                                                        nextRequest.getVehicleId(),
                                                        SyncPlan.SyncStageType.STAGE_1);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else if (SyncPlanCleaner.shouldCleanUpOrder(order, nextRequest.getUserId())) {
                                // The order is cleaned up only when shouldCleanUpOrder approves it
                                // for this user.
                                SyncPlanCleaner.performFullCleanUpFor(order, nextRequest.getUserId(), null);
                            }
                            finishCycle();
                            return;
                        }
                        // If fetching the order returns a 404, the order is cleaned up locally;
                        // any other failure code only posts the task.
                        if (orderResult instanceof ApiFailure) {
                            ApiException exception = ((ApiFailure) orderResult).error;
                            if (exception.getCode() != null && exception.getCode().intValue() == 404) {
                                SyncPlanCleaner.performFullCleanUpFor(null, nextRequest.getUserId(), nextRequest.getOrderId());
                            }
                            finishCycle();
                        }
                        return;
                    }

                    // This branch covers errors outside 400–499: the pass records the failure,
                    // saves it and posts the task, with no order lookup.
                    syncLogger.logSyncFailure(nextRequest, error);
                    SyncRequestLogger.logResolution("Other error! Increment fail counter");
                    nextRequest.incrementFailCount();
                    nextRequest.addError(((ErrorInfo) operationResult.secondary).message);
                    SyncPlanHelper.updateRequest(nextRequest);

                    finishCycle();
                    return;
                }
            }

            // Reached on success or on an ignored error, and both are treated as completion.
            ErrorInfo doneInfo = (ErrorInfo) operationResult.secondary;
            SyncRequestLogger.logResolution("Set DONE " + (doneInfo == null ? "" : doneInfo.message));

            // The done state is saved by the updateRequest call after the completion handling
            // below.
            nextRequest.markDone();

            // Only the two completion-process types update the order and vehicle state and notify
            // the UI.
            if (nextRequest.getType() == SyncPlan.SyncRequestType.COMPLETE_DELIVERY_PROCESS || nextRequest.getType() == SyncPlan.SyncRequestType.COMPLETE_PICKUP_PROCESS) {
                LoadboardFlags.forceRefresh = true;

                String msgStatus; // sync message/status
                // The last vehicle of an order triggers an order reload and sets the shared flag;
                // any other vehicle only reports "VEHICLE_SYNCED".
                if (nextRequest.isLastVehicleInOrder()) {
                    AppEventBus.post(new NeedToReloadOrdersEvent());
                    AtomicBoolean atomicBoolean = OrderSyncFlags.flags.target;
                    // The flag is only ever set to true here; it is never cleared.
                    if (true != atomicBoolean.get()) {
                        atomicBoolean.set(true);
                    }

                    msgStatus = "ORDER_SYNCED";
                } else {
                    msgStatus = "VEHICLE_SYNCED";
                }

                boolean isPickupCompleted = nextRequest.getType() == SyncPlan.SyncRequestType.COMPLETE_PICKUP_PROCESS;
                boolean isDeliveryCompleted = nextRequest.getType() == SyncPlan.SyncRequestType.COMPLETE_DELIVERY_PROCESS;

                // обновить локальные данные
                SessionManager session = SessionManager.getInstance();
                // The vehicle cache is reloaded when it is null or empty, so the lookup below does
                // not miss merely because the cache is cold.
                String vehicleId = nextRequest.getVehicleId();
                ConcurrentHashMap allVehicles = session.vehicles;
                if (allVehicles == null || allVehicles.size() == 0) {
                    Logger2.debug("FilesDataSource", "Vehicles map empty. Updating...");
                    session.setVehicles(session.loadVehicles());
                    allVehicles = session.vehicles;
                }
                Logger2.debug("FilesDataSource", "Vehicles map size: " + allVehicles.size());

                // A vehicle missing from the cache is skipped silently.
                Vehicle vehicle = (Vehicle) allVehicles.get(vehicleId);
                if (vehicle != null) {
                    vehicle.setNeedSync(false);
                }

                String requestOrderId = nextRequest.getOrderId();
                // The UI event gets empty strings instead of null ids.
                String orderIdValue = requestOrderId != null ? requestOrderId : "";
                String requestVehicleId = nextRequest.getVehicleId();
                String vehicleIdValue = requestVehicleId != null ? requestVehicleId : "";

                // A finished order always reports 100. Otherwise the percentage comes from the
                // plan for this user and order.
                int progressPercentage = msgStatus.equals("ORDER_SYNCED") ? 100 : SyncPlanHelper.calculateProgressPercent(nextRequest.getUserId(), nextRequest.getOrderId());

                // The event's maximum is fixed at 100.
                SyncStatusUiEvent syncStatusUiEvent = new SyncStatusUiEvent(msgStatus, orderIdValue, vehicleIdValue, progressPercentage, 100, true, isPickupCompleted, isDeliveryCompleted);

                AppEventBus.post(syncStatusUiEvent);

                // отправить сообщение
                SyncStatusRunnable syncStatusRunnable = new SyncStatusRunnable(msgStatus, nextRequest);
                // The status message runs on its own thread, so this pass does not wait for it.
                Thread statusThread = new Thread(syncStatusRunnable);
                statusThread.start();

                // This call runs after the UI event is posted and the status thread is started.
                BaseVehicleProcess.processSyncRequest(nextRequest);
            }

            // This saves the done state. For an ignored type-1 404, it is the second save in the
            // same pass.
            SyncPlanHelper.updateRequest(nextRequest);
            finishCycle();
            return;
        } else {
            // The notification is cancelled only when work remains but the network is down. Both
            // cases then end the session through stop.
            if (!networkMonitor.isConnected() && nextRequest != null) {
                SyncNotifications.cancel();
            }
            stop();
            return;
        }
    }

    public final void finishCycle() {
        // The task is posted rather than called directly, so the current pass returns first and
        // the call stack does not grow from request to request.
        workerHandler.postDelayed(new TaskRunnable2(this, 6), 0L);
    }

    /**
     * Runs at the end of every session, whether it was forced, found nothing to run, lost the
     * network or had no user. Afterwards running is false and the start2 call that is waiting
     * returns.
     */
    public final void stop() {
        SyncLog.write("Sync stopped");
        ((ArrayList) SyncLog.buffer.lines).clear();
        // Progress is reset before the plan is checked, so a later session begins with zeroed
        // counters.
        SyncProgressState.resetSyncProgress();

        String userId = userSession.getStoredUserId();
        if (userId != null) {
            // The checks below run on a copy of the plan.
            SyncPlan currentPlan = SyncPlan.copy();
            Map<String, Map<String, SyncPlan.SyncPlanRequest>> stage1 =
                    SyncPlanHelper.getStageRequestsForPlan(
                            currentPlan, userId, SyncPlan.SyncStageType.STAGE_1);
            Map<String, Map<String, SyncPlan.SyncPlanRequest>> stage2 =
                    SyncPlanHelper.getStageRequestsForPlan(
                            currentPlan, userId, SyncPlan.SyncStageType.STAGE_2);

            // The two flags below together answer whether the plan still holds any requests at
            // all.
            boolean stageTwoEmpty = true;
            for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> e : stage2.entrySet()) {
                if (!e.getValue().isEmpty()) {
                    stageTwoEmpty = false;
                    break;
                }
            }

            boolean stageOneEmpty = true;
            // Stage 1 is checked only when stage 2 is empty, so stageOneEmpty ends up true only
            // when both stages are empty.
            if (stageTwoEmpty) {
                for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> e : stage1.entrySet()) {
                    if (!e.getValue().isEmpty()) {
                        stageOneEmpty = false;
                        break;
                    }
                }
            } else {
                stageOneEmpty = false;
            }

            // An empty plan cancels the periodic retry job; requests that remain keep it
            // scheduled.
            if (stageOneEmpty) {
                WorkManager.getInstance(ePodApplication.appContext)
                        .cancelUniqueWork("SyncServicePeriodicFailedIntervalRun");
            } else {
                // delayed run
                Context context = ePodApplication.appContext;
                // No tags are added to this set, so constraintTags ends up empty on every API
                // level.
                Set<String> tags = new LinkedHashSet<>();
                Set constraintTags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(tags) : SetsKt.emptySet();

                // The only active constraint is a connected network.
                Constraints request = new Constraints(
                        NetworkType.CONNECTED,
                        false,
                        false,
                        false,
                        false,
                        -1L,
                        -1L,
                        constraintTags
                );

                // 300 × 1000 ms is 300 000 ms, a five-minute period. WorkManager raises any period
                // below its 15-minute minimum to that minimum.
                PeriodicWorkRequest.Builder wr = new PeriodicWorkRequest.Builder(SyncServiceWorker.class,
                        300L * 1000L,
                        TimeUnit.MILLISECONDS
                );
                wr.setConstraints(request);
                wr.addTag("SyncServiceWorker");
                wr.addTag("SyncServicePeriodicFailedIntervalRun");

                PeriodicWorkRequest periodicWorkRequest = wr.build();
                // KEEP leaves an existing schedule under this unique name untouched, so repeated
                // stops do not restart its timer.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        "SyncServicePeriodicFailedIntervalRun", ExistingPeriodicWorkPolicy.KEEP,
                        periodicWorkRequest);
            }
        } else {
            // Without a user there is no plan, so the retry job is cancelled.
            WorkManager.getInstance(ePodApplication.appContext)
                    .cancelUniqueWork("SyncServicePeriodicFailedIntervalRun");
        }

        // quit drops any messages still pending on the thread; start2 creates a new thread for the
        // next session.
        workerThread.quit();

        // Both flags are cleared so a force stop or reset requested during this session does not
        // carry over into the next one.
        forceStopRequested.set(false);
        pendingReset.set(false);
        // Releases the waiting start2 call. running is cleared last, so a new start2 can only
        // claim the session after cleanup has finished.
        syncLatch.countDown();
        running.set(false);
    }

    /**
     * Gives every request in the signed-in user's sync plan its attempts again, so that the retry
     * passes take up requests that had failed three times.
     */
    public static void resetSyncAttemptCounters() {
        // Without a user there are no counters to reset. Running sessions are not notified, so the
        // reset counts only from the next pass's selection onward.
        String userId = instance.userSession.getStoredUserId();
        if (userId == null) {
            return;
        }
        // Covers every stage type and saves each request separately.
        for (SyncPlan.SyncStageType stage : SyncPlan.SyncStageType.values()) {
            for (Map<String, SyncPlan.SyncPlanRequest> requests : SyncPlanHelper.getStageRequests(userId, stage).values()) {
                for (SyncPlan.SyncPlanRequest request : requests.values()) {
                    request.resetFailCount();
                    SyncPlanHelper.updateRequest(request);
                }
            }
        }
    }

    /**
     * A no-op when no session is running, so the flag cannot linger and stop a future session at
     * its first pass.
     */
    public final void forceStop() {
        if (!running.get()) {
            return;
        }
        SyncLog.write("Force stop requested");
        // The stop happens at the start of the next pass. Progress is reset right away.
        forceStopRequested.set(true);
        SyncProgressState.resetSyncProgress();
    }

    /**
     * Sends a "stage finished" analytics event once per vehicle, tracked in shared preferences,
     * plus an order-level event when isOrderFinished is true.
     */
    public static void reportStageFinished(SyncPlan.SyncStageType stage,
                                           String vehicleId,
                                           String orderId,
                                           boolean isPickup,
                                           boolean isOrderFinished) {
        switch (stage) {
            case STAGE_1: {
                // vehicleFlow is always "pickup" or "delivery", so one of the two event names is
                // always chosen.
                String vehicleFlow = isPickup ? "pickup" : "delivery";
                String vehicleEvent;
                if (vehicleFlow.equals("pickup")) {
                    vehicleEvent = "VPU Stage 1 Sync Finished";
                } else if (vehicleFlow.equals("delivery")) {
                    vehicleEvent = "VDL Stage 1 Sync Finished";
                } else {
                    vehicleEvent = "";
                }
                // The repeat check is keyed by vehicleId plus the event name with its whitespace
                // removed. Example: vehicle "V1" on pickup gives "V1VPUStage1SyncFinished".
                boolean alreadyTracked = vehicleId != null && ContextHolder.getAppContext()
                        .getSharedPreferences("VEHICLE_ANALYTICS_EVENTS_TRACKED_PREFS", 0)
                        .getBoolean(new StringBuilder(vehicleId)
                                .append(vehicleEvent.replaceAll("\\s+", "")).toString(), false);
                // With a null vehicleId the event is sent every time and never recorded.
                if (!alreadyTracked) {
                    HashMap vehicleProps = CommonHelpers.mapOfPairs(
                            "Vehicle id", vehicleId,
                            "Order id", orderId
                    );
                    // The vehicle event carries the vehicle and order ids; it is recorded after
                    // sending.
                    AnalyticsTracker tracker = Analytics.getInstance().tracker;
                    tracker.track(vehicleEvent, Analytics.merge(vehicleProps, null));
                    if (vehicleId != null) {
                        ContextHolder.getAppContext()
                                .getSharedPreferences("VEHICLE_ANALYTICS_EVENTS_TRACKED_PREFS", 0).edit()
                                .putBoolean(new StringBuilder(vehicleId)
                                        .append(vehicleEvent.replaceAll("\\s+", "")).toString(), true)
                                .apply();
                    }
                }

                // The order-level repeat check uses the Order held in AppServiceHub's primary, not
                // an order looked up by orderId.
                if (isOrderFinished) {
                    AppServiceHub hub = AppServiceHub.getInstance();
                    String orderFlow = isPickup ? "pickup" : "delivery";
                    String orderEvent = "";
                    if (orderFlow.equals("pickup")) {
                        orderEvent = "OPU Stage 1 Sync Finished";
                    } else if (orderFlow.equals("delivery")) {
                        orderEvent = "ODL Stage 1 Sync Finished";
                    }
                    // The order event is recorded after it is sent, so a later call for the same
                    // held Order sends nothing.
                    boolean allowSend = !MainExecutor.isEventTracked((Order) hub.primary, orderEvent);
                    if (allowSend) {
                        HashMap orderProps = MapsKt.hashMapOf(
                                TuplesKt.to("Order id", orderId)
                        );
                        AnalyticsTracker tracker2 = Analytics.getInstance().tracker;
                        tracker2.track(orderEvent, Analytics.merge(orderProps, null));
                        MainExecutor.markEventTracked((Order) hub.primary, orderEvent);
                    }
                }
                return;
            }
            // Follows the same steps as stage 1, using the stage 2 event names and preference
            // keys.
            case STAGE_2: {
                String vehicleFlow = isPickup ? "pickup" : "delivery";
                String vehicleEvent;
                if (vehicleFlow.equals("pickup")) {
                    vehicleEvent = "VPU Stage 2 Sync Finished";
                } else if (vehicleFlow.equals("delivery")) {
                    vehicleEvent = "VDL Stage 2 Sync Finished";
                } else {
                    vehicleEvent = "";
                }
                // Stage 2 keys differ from stage 1 keys by the stage number, so each stage is
                // tracked separately for the same vehicle.
                boolean alreadyTracked = vehicleId != null && ContextHolder.getAppContext()
                        .getSharedPreferences("VEHICLE_ANALYTICS_EVENTS_TRACKED_PREFS", 0)
                        .getBoolean(new StringBuilder(vehicleId)
                                .append(vehicleEvent.replaceAll("\\s+", "")).toString(), false);
                if (!alreadyTracked) {
                    HashMap vehicleProps = CommonHelpers.mapOfPairs(
                            "Vehicle id", vehicleId,
                            "Order id", orderId
                    );
                    AnalyticsTracker tracker = Analytics.getInstance().tracker;
                    tracker.track(vehicleEvent, Analytics.merge(vehicleProps, null));
                    if (vehicleId != null) {
                        ContextHolder.getAppContext()
                                .getSharedPreferences("VEHICLE_ANALYTICS_EVENTS_TRACKED_PREFS", 0).edit()
                                .putBoolean(new StringBuilder(vehicleId)
                                        .append(vehicleEvent.replaceAll("\\s+", "")).toString(), true)
                                .apply();
                    }
                }

                // The order-level event for stage 2 is sent only if the held Order has not yet
                // recorded it.
                if (isOrderFinished) {
                    AppServiceHub hub = AppServiceHub.getInstance();
                    String orderFlow = isPickup ? "pickup" : "delivery";
                    String orderEvent = "";
                    if (orderFlow.equals("pickup")) {
                        orderEvent = "OPU Stage 2 Sync Finished";
                    } else if (orderFlow.equals("delivery")) {
                        orderEvent = "ODL Stage 2 Sync Finished";
                    }
                    boolean allowSend = !MainExecutor.isEventTracked((Order) hub.primary, orderEvent);
                    if (allowSend) {
                        HashMap orderProps = MapsKt.hashMapOf(
                                TuplesKt.to("Order id", orderId)
                        );
                        AnalyticsTracker tracker2 = Analytics.getInstance().tracker;
                        tracker2.track(orderEvent, Analytics.merge(orderProps, null));
                        MainExecutor.markEventTracked((Order) hub.primary, orderEvent);
                    }
                }
                return;
            }
        }
    }
}
