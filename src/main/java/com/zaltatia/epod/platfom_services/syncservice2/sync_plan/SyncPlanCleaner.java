/*
 * Decides when an order's local data may be removed, and removes it: the cached order entry, the
 * order and vehicle directories, tracked analytics event keys and the vehicles' entries in both
 * sync plan stages. performFullCleanUpIfNecessary loads the order from the API, and
 * shouldCleanUpOrder weighs its delivered or archived status against pending syncs and file
 * changes in the last 30 days. When the order cannot be loaded, performFullCleanUpFor falls back
 * to scanning every stored vehicle directory for processes that point at the order. Each pass
 * through performFullCleanUpFor is reported to Crashlytics as breadcrumb logs followed by a
 * non-fatal exception.
 */
package com.zaltatia.epod.platfom_services.syncservice2.sync_plan;

import android.content.SharedPreferences;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.remote.ApiException;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.threeten.bp.Instant;

import unnamed.ApiFailure;
import unnamed.ApiSuccess;
import unnamed.AppProviders;
import unnamed.ContextHolder;
import unnamed.FileStorage;
import unnamed.Logger2;
import unnamed.OrderApi;
import unnamed.OrderUtils;
import unnamed.ProcessStorage;
import unnamed.SessionManager;
import unnamed.ValidationResult;

import kotlin.io.FilesKt;

public abstract class SyncPlanCleaner {

    private static final String TAG = "SYNC_PLAN_CLEANER";
    /**
     * Message of the non-fatal exception recorded after the breadcrumb logs, so that every
     * clean-up report is grouped under one issue.
     */
    private static final String CRA_MESSAGE = "ORDER LOCAL FILES CLEAN UP";

    /**
     * 30 days × 24 h × 3600 s × 1000 ms = 2,592,000,000 ms; the window used by
     * hasRecentFileChanges.
     */
    private static final long DAYS_30_MILLIS = 2592000000L;

    /**
     * An order the server reports as 404 is cleaned up by id alone, because there is no Order to
     * inspect; any other failure leaves local data untouched.
     */
    public static void performFullCleanUpIfNecessary(final String userId, final String orderId) {
        Logger2.debug(TAG, "performFullCleanUpIfNecessary for -> OrderId: " + orderId);
        ValidationResult result = OrderApi.getLoadItemResult(orderId);
        if (result instanceof ApiSuccess) {
            Order order = (Order) ((ApiSuccess) result).data;
            Logger2.debug(TAG, "performFullCleanUpIfNecessary success fetch -> OrderId: " + order.getId());
            // A fetched order is removed only when shouldCleanUpOrder allows it, so delivered or
            // archived orders with recent work are kept.
            if (shouldCleanUpOrder(order, userId)) performFullCleanUpFor(order, userId, null);
        } else if (result instanceof ApiFailure) {
            ApiException exception = ((ApiFailure) result).error;
            if (exception.getCode() != null && exception.getCode() == 404)
                SyncPlanCleaner.performFullCleanUpFor(null, userId, orderId);
            Logger2.debug(TAG, "performFullCleanUpIfNecessary failed -> OrderId: " + orderId);
        }
    }

    /**
     * Expects either a loaded order, or a null order plus its id; with a null order it fetches the
     * order again and, if that fails too, matches vehicles through their stored processes.
     */
    public static void performFullCleanUpFor(Order order, String userId, String orderId) {
        Logger2.debug(TAG, "performFullCleanUpFor -> OrderId: " + (order == null ? orderId : order.getId()));
        if (order != null) {
            logCleanUpReason(order, userId);
            for (Vehicle vehicle : order.getVehicles()) {
                // Deletes the vehicle directory and both stage entries before the prefix scan
                // below; clearPendingSyncs is handed the id before the null check.
                clearPendingSyncs(vehicle.getId(), userId);
                String vehicleId = vehicle.getId();
                if (vehicleId == null) continue;
                // Drops the analytics events already tracked for this vehicle.
                SharedPreferences trackedEvents = ContextHolder.getAppContext()
                        .getSharedPreferences("VEHICLE_ANALYTICS_EVENTS_TRACKED_PREFS", 0);
                for (Map.Entry<String, ?> entry : trackedEvents.getAll().entrySet())
                    if (entry.getKey().startsWith(vehicleId)) trackedEvents.edit().remove(entry.getKey()).apply();
            }
            // The order is dropped from the session cache before its directory, so the cache no
            // longer lists an order whose files are gone.
            removeCachedOrder(order.getId());
            String orderDirPath = getOrderDirPath(order.getId());
            FilesKt.deleteRecursively(new File(orderDirPath));

        } else {
            ValidationResult result = OrderApi.getLoadItemResult(orderId);
            if (result instanceof ApiSuccess) {
                Order fullOrder = (Order) ((ApiSuccess) result).data;
                SyncPlanCleaner.logCleanUpReason(fullOrder, userId);
                Logger2.debug(TAG, "performFullCleanUpFor success fetch -> OrderId: " + fullOrder.getId());
                // Only pending syncs and vehicle directories are cleared on this path; tracked
                // analytics keys are left in place.
                for (Vehicle v : fullOrder.getVehicles()) clearPendingSyncs(v.getId(), userId);
                removeCachedOrder(fullOrder.getId());
                String orderDirPath = getOrderDirPath(orderId);
                FilesKt.deleteRecursively(new File(orderDirPath));
            } else if (result instanceof ApiFailure) {
                String errorMessage = ((ApiFailure) result).error.getMessage();
                FirebaseCrashlytics.getInstance().log("REASON: BY ORDER FETCH ERROR");
                FirebaseCrashlytics.getInstance().log("USER ID: " + userId);
                FirebaseCrashlytics.getInstance().log("ORDER ID: " + orderId);
                FirebaseCrashlytics.getInstance().log("ERROR MESSAGE: " + errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(CRA_MESSAGE));
                Logger2.debug(TAG, "performFullCleanUpFor failed -> OrderId: " + orderId);
                AppProviders.provideAnalytics();
                ArrayList<String> vehicleIds = new ArrayList<>();
                // Vehicle ids are taken from the directory names, because without the order there
                // is no vehicle list to follow.
                for (File vehicleDir : FileStorage.listVehicleDirs()) vehicleIds.add(vehicleDir.getName());
                for (String vehicleId : vehicleIds) {
                    AppProviders.provideAnalytics();
                    VehicleProcess$ProcessData data = ProcessStorage.loadProcessData(vehicleId, true);
                    if (data != null) {
                        // Reads the stored AI inspection state of the vehicle; the result is not used.
                        String aiStatePath = FileStorage.getInspectionStateFilePath(vehicleId, true);
                        if (new File(aiStatePath).exists()) {
                            Serializable aiState = FileStorage.getSerializableObject(aiStatePath);
                            if (!(aiState instanceof AiInspectionState)) new AiInspectionState();
                        } else {
                            new AiInspectionState();
                        }
                    }
                    // The order id is the last path segment of the stored order URL, compared with
                    // the requested id exactly, including case.
                    String processOrderId = OrderUtils.extractLastPathSegment(data != null ? data.getOrderUrl() : null);
                    if (data != null && processOrderId != null && processOrderId.equals(orderId)) {
                        FilesKt.deleteRecursively(new File(FileStorage.getVehicleDirPath(vehicleId)));
                        // A vehicle whose pickup process data matches is deleted without also
                        // loading a delivery process.
                        continue;
                    }
                    // Falls back to the delivery process stored for the vehicle; its data is null
                    // when none was loaded, which skips the deletion.
                    DeliveryProcess deliveryProcess = new DeliveryProcess();
                    deliveryProcess.loadProcess(vehicleId);
                    String deliveryOrderId = OrderUtils.extractLastPathSegment(deliveryProcess.getOrderUrl());
                    if (deliveryProcess.data != null && deliveryOrderId != null && deliveryOrderId.equals(orderId))
                        FilesKt.deleteRecursively(new File(FileStorage.getVehicleDirPath(vehicleId)));
                }
                String orderDirPath = getOrderDirPath(orderId);
                FilesKt.deleteRecursively(new File(orderDirPath));
                // With no user there is no per-user plan to prune, so only files are removed.
                if (userId != null) {
                    SyncPlan syncPlan1 = SyncPlan.getInstance();
                    Map<String, Map<String, SyncPlan.SyncPlanRequest>> firstStage1 = SyncPlanHelper.getStageRequestsForPlan(syncPlan1, userId, SyncPlan.SyncStageType.STAGE_1);
                    Map<String, Map<String, SyncPlan.SyncPlanRequest>> secondStage1 = SyncPlanHelper.getStageRequestsForPlan(syncPlan1, userId, SyncPlan.SyncStageType.STAGE_2);
                    // Collects every vehicle that has at least one request for this order in
                    // either stage; order ids are matched ignoring case.
                    HashSet<String> vehicles = new HashSet<>();
                    for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> e1 : firstStage1.entrySet())
                        for (Map.Entry<String, SyncPlan.SyncPlanRequest> e2 : e1.getValue().entrySet())
                            if (e2.getValue().getOrderId().equalsIgnoreCase(orderId)) vehicles.add(e1.getKey());
                    for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> e1 : secondStage1.entrySet())
                        for (Map.Entry<String, SyncPlan.SyncPlanRequest> e2 : e1.getValue().entrySet())
                            if (e2.getValue().getOrderId().equalsIgnoreCase(orderId)) vehicles.add(e1.getKey());
                    // The whole vehicle entry is removed from both stages, including requests it
                    // holds for other orders.
                    for (String vehicleId : vehicles) {
                        firstStage1.remove(vehicleId);
                        secondStage1.remove(vehicleId);
                    }
                    // The edits were made on the maps of the fetched instance, so storing it back
                    // is what persists them.
                    SyncPlan.setInstance(syncPlan1);
                }
            }
        }
    }

    private static String getOrderDirPath(String orderId) {
        String separator = File.separator;
        // For example, a root of "/data/app" and order "A1" give "/data/app/orders/A1".
        return FileStorage.getRootPath() + separator + "orders" + separator + orderId;
    }

    /**
     * Drops the order from the orders kept on the device.
     */
    private static void removeCachedOrder(String orderId) {
        // Works on a new list so that removal through the iterator does not touch the list held by
        // the session; the result replaces the stored orders as a whole.
        List<Order> orders = new ArrayList<>(SessionManager.INSTANCE.getOrders());
        for (Iterator<Order> iterator = orders.iterator(); iterator.hasNext(); ) {
            if (orderId.equals(iterator.next().getId())) iterator.remove();
        }
        SessionManager.INSTANCE.saveOrders(orders);
    }

    /**
     * The latest modification time of the file and everything below it, or latest when that is
     * later.
     */
    private static long latestModifiedTime(File file, long latest) {
        latest = Math.max(latest, file.lastModified());
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion there.
        if (children != null) for (File child : children) latest = latestModifiedTime(child, latest);
        return latest;
    }

    /**
     * Vehicle files are deleted even when userId is null, since removeRequest only returns early
     * for the plan edits.
     */
    public static void clearPendingSyncs(String vehicleId, String userId) {
        SessionManager.getInstance();
        FilesKt.deleteRecursively(new File(FileStorage.getVehicleDirPath(vehicleId)));
        SyncPlanHelper.removeRequest(userId, vehicleId, SyncPlan.SyncStageType.STAGE_1);
        SyncPlanHelper.removeRequest(userId, vehicleId, SyncPlan.SyncStageType.STAGE_2);
    }

    /**
     * Crashlytics attaches the preceding log lines to the next recorded exception, so the
     * exception must come last.
     */
    public static void logCleanUpReason(Order order, String userId) {
        FirebaseCrashlytics.getInstance().log("REASON: BY INTERNAL LOGIC");
        FirebaseCrashlytics.getInstance().log("USER ID: " + userId);
        FirebaseCrashlytics.getInstance().log("ORDER ID: " + order.getId());
        FirebaseCrashlytics.getInstance().log("ORDER STATUS: " + order.getStatus());
        FirebaseCrashlytics.getInstance().log("ORDER LOCAL SYNC STATUS: " + order.getSyncStatus());
        FirebaseCrashlytics.getInstance().log("ORDER RESOLUTION: " + order.getResolution());
        // Streams need API level 24, so on older devices the per-vehicle status line is left out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String vehicleIdsAndStatuses = order.getVehicles().stream().map(vehicle -> vehicle.getId() + ": " + vehicle.getStatus()).collect(Collectors.joining(", "));
            FirebaseCrashlytics.getInstance().log("ORDER VEHICLES ID AND STATUS: " + vehicleIdsAndStatuses);
        }
        FirebaseCrashlytics.getInstance().log("HAS PENDING SYNC ON STAGE 1: " + SyncPlanHelper.hasPendingSync(userId, order.getId(), SyncPlan.SyncStageType.STAGE_1));
        FirebaseCrashlytics.getInstance().log("HAS PENDING SYNC ON STAGE 2: " + SyncPlanHelper.hasPendingSync(userId, order.getId(), SyncPlan.SyncStageType.STAGE_2));
        FirebaseCrashlytics.getInstance().log("30 DAYS HAVE PASSED AFTER LAST FILE CHANGE: " + !hasRecentFileChanges(order));
        FirebaseCrashlytics.getInstance().recordException(new Exception(CRA_MESSAGE));
    }

    /**
     * Delivered orders are kept only when they have both a pending sync and recent changes;
     * archived orders are kept if either holds. Example: delivered, pending sync, last change 40
     * days ago gives true; archived with the same values gives false.
     */
    public static boolean shouldCleanUpOrder(Order order, String userId) {
        String orderId = order.getId();
        boolean hasCriticalPendingSyncs = SyncPlanHelper.hasPendingSync(userId, orderId, SyncPlan.SyncStageType.STAGE_1)
                || SyncPlanHelper.hasPendingSync(userId, orderId, SyncPlan.SyncStageType.STAGE_2);
        boolean hasRecentChangesInOrderDirectory = hasRecentFileChanges(order);
        if (OrderUtils.isOrderDelivered(order) && !(hasCriticalPendingSyncs && hasRecentChangesInOrderDirectory)) return true;
        return OrderUtils.isArchived(order) && !hasCriticalPendingSyncs && !hasRecentChangesInOrderDirectory;
    }


    /**
     * True as soon as one vehicle directory, or anything inside it, changed within the last 30
     * days; vehicles without a directory are ignored.
     */
    public static boolean hasRecentFileChanges(Order order) {
        final long currentTime = Instant.now().toEpochMilli();
        for (Vehicle vehicle : order.getVehicles()) {
            File vehicleDir = new File(FileStorage.getVehicleDirPath(vehicle.getId()));
            if (vehicleDir.exists()) {
                if (!vehicleDir.exists()) throw new IllegalArgumentException("The directory does not exist.");
                // Starting from Long.MIN_VALUE lets any real time win; for example, a last change
                // 10 days ago makes now earlier than that time plus 30 days, so the result is
                // true.
                if (currentTime < latestModifiedTime(vehicleDir, Long.MIN_VALUE) + DAYS_30_MILLIS) return true;
            }
        }
        return false;
    }

}
