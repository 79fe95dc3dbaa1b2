/*
 * Reads and edits the per-user sync plan, whose two stages map a vehicle id to that vehicle's
 * requests keyed by request uuid. Methods that only read work on SyncPlan.copy(), while methods
 * that change the plan take SyncPlan.getInstance(), edit the maps it hands out and store it back
 * with setInstance. getStageRequestsForPlan is the shared way into a stage, and answers about
 * pending work (hasPendingSync, getPendingVehicleIds, calculateProgressPercent) count only
 * requests not yet done.
 */
package com.zaltatia.epod.platfom_services.syncservice2.sync_plan;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import unnamed.OrderUtils;
import unnamed.SessionManager;

public abstract class SyncPlanHelper {

    /**
     * Synchronized on the class; true when any request for the vehicle, in either stage and
     * whatever its state, has the given pickup flag.
     */
    public static synchronized boolean hasRequestWithFlag(String userId, String vehicleId, boolean onPickup) {
        SyncPlan syncPlan2 = SyncPlan.copy();
        Map<String, SyncPlan.SyncPlanRequest> firstStage2 = syncPlan2.getStages(userId).getRequests(vehicleId, SyncPlan.SyncStageType.STAGE_1);
        Map<String, SyncPlan.SyncPlanRequest> secondStage2 = syncPlan2.getStages(userId).getRequests(vehicleId, SyncPlan.SyncStageType.STAGE_2);
        for (Map.Entry<String, SyncPlan.SyncPlanRequest> e1 : firstStage2.entrySet())
            if (onPickup == e1.getValue().isOnPickup()) return true;
        for (Map.Entry<String, SyncPlan.SyncPlanRequest> e1 : secondStage2.entrySet())
            if (onPickup == e1.getValue().isOnPickup()) return true;
        return false;
    }

    /**
     * Creates the user's stages on first use; a request with an existing uuid replaces the old
     * one. Only the given plan object is changed; setInstance is not called here.
     */
    public static void addRequest(SyncPlan.SyncPlanRequest request, SyncPlan syncPlan, SyncPlan.SyncStageType stageType) {
        String userId = request.getUserId();
        SyncPlan.SyncPlanStages stages = syncPlan.getSyncPlanPerUser().get(userId);
        if (stages == null) {
            stages = new SyncPlan.SyncPlanStages();
            syncPlan.getSyncPlanPerUser().put(userId, stages);
        }
        stages.getRequests(request.getVehicleId(), stageType).put(request.getUuid(), request);
    }

    /**
     * Returns the first request of the type in list order, or null when there is none.
     */
    public static SyncPlan.SyncPlanRequest findRequestByType(SyncPlan.SyncRequestType type, ArrayList<SyncPlan.SyncPlanRequest> requests) {
        for (SyncPlan.SyncPlanRequest request : requests) if (request.getType() == type) return request;
        return null;
    }

    /**
     * The goal is 3 requests per vehicle when the customer is present, else 2, and only unfinished
     * stage-1 requests of the order count against it. Example: 2 vehicles with the customer
     * present give a goal of 6; 3 pending give (6 − 3) / 6 × 100 = 50, and 1 pending gives 83
     * after truncation.
     */
    public static int calculateProgressPercent(String userId, String orderId) {
        Order order = SessionManager.getInstance().getOrder(orderId);
        // An order missing from the session counts as fully synced.
        if (order == null) return 100;
        int progressCount = 0;
        int progressGoal = 0;
        // Getting Progress Goal within current order.
        for (Vehicle vehicle : order.getVehicles()) {
            if (OrderUtils.isCustomerPresent(order)) progressGoal += 3;
            else progressGoal += 2;
        }
        // Getting Progress Count within current order.
        Map<String, Map<String, SyncPlan.SyncPlanRequest>> firstStage = getStageRequestsForPlan(SyncPlan.copy(), userId, SyncPlan.SyncStageType.STAGE_1);
        for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> e1 : firstStage.entrySet())
            for (Map.Entry<String, SyncPlan.SyncPlanRequest> e2 : e1.getValue().entrySet())
                if (e2.getValue().getOrderId().equals(orderId) && !e2.getValue().isDone()) progressCount++;
        return (int) (((float) (progressGoal - progressCount) / progressGoal) * 100);
    }

    /**
     * Drops every request of the vehicle in one stage; with a null user nothing is changed.
     */
    public static void removeRequest(String userId, String vehicleId, SyncPlan.SyncStageType stageType) {
        if (userId == null) return;
        SyncPlan syncPlan2 = SyncPlan.getInstance();
        getStageRequestsForPlan(syncPlan2, userId, stageType).remove(vehicleId);
        SyncPlan.setInstance(syncPlan2);
    }

    /**
     * Replaces the request only in stages that already hold its uuid, so an unknown request is not
     * added; the plan is stored back either way.
     */
    public static void updateRequest(SyncPlan.SyncPlanRequest request) {
        SyncPlan syncPlan = SyncPlan.getInstance();
        SyncPlan.SyncPlanStages stages = syncPlan.getStages(request.getUserId());
        if (stages.getRequests(request.getVehicleId(), SyncPlan.SyncStageType.STAGE_1).containsKey(request.getUuid()))
            stages.getRequests(request.getVehicleId(), SyncPlan.SyncStageType.STAGE_1).put(request.getUuid(), request);
        if (stages.getRequests(request.getVehicleId(), SyncPlan.SyncStageType.STAGE_2).containsKey(request.getUuid()))
            stages.getRequests(request.getVehicleId(), SyncPlan.SyncStageType.STAGE_2).put(request.getUuid(), request);
        SyncPlan.setInstance(syncPlan);
    }

    /**
     * Searches stage 1 before stage 2 and returns the first request whose pickup flag equals the
     * argument and whose order id and filePath parameter equal the arguments, ignoring case; null
     * if none matches.
     */
    public static SyncPlan.SyncPlanRequest findMatchingRequest(String userId, String orderId, String vehicleId, String filePath, boolean onPickup) {
        SyncPlan syncPlan1 = SyncPlan.copy();
        Map<String, Map<String, SyncPlan.SyncPlanRequest>> firstStage1 = getStageRequestsForPlan(syncPlan1, userId, SyncPlan.SyncStageType.STAGE_1);
        Map<String, Map<String, SyncPlan.SyncPlanRequest>> secondStage1 = getStageRequestsForPlan(syncPlan1, userId, SyncPlan.SyncStageType.STAGE_2);
        Map<String, SyncPlan.SyncPlanRequest> firstStageRequests = firstStage1.get(vehicleId);
        if (firstStageRequests != null)
            for (Map.Entry<String, SyncPlan.SyncPlanRequest> e1 : firstStageRequests.entrySet()) {
                SyncPlan.SyncPlanRequest request1 = e1.getValue();
                if (onPickup == request1.isOnPickup() && orderId.equalsIgnoreCase(request1.getOrderId()) &&
                        filePath.equalsIgnoreCase(request1.getParameter("filePath"))) return request1;
            }
        Map<String, SyncPlan.SyncPlanRequest> secondStageRequests = secondStage1.get(vehicleId);
        if (secondStageRequests != null)
            for (Map.Entry<String, SyncPlan.SyncPlanRequest> e1 : secondStageRequests.entrySet()) {
                SyncPlan.SyncPlanRequest request1 = e1.getValue();
                if (onPickup == request1.isOnPickup() && orderId.equalsIgnoreCase(request1.getOrderId()) &&
                        filePath.equalsIgnoreCase(request1.getParameter("filePath"))) return request1;
            }
        return null;
    }

    /**
     * Served from a copy, so changes to the returned maps are not stored.
     */
    public static Map<String, Map<String, SyncPlan.SyncPlanRequest>> getStageRequests(String userId, SyncPlan.SyncStageType stageType) {
        return getStageRequestsForPlan(SyncPlan.copy(), userId, stageType);
    }

    /**
     * Returns the plan's own stage map, so removing from it edits that plan; a null type makes the
     * switch throw NullPointerException.
     */
    public static Map<String, Map<String, SyncPlan.SyncPlanRequest>> getStageRequestsForPlan(SyncPlan syncPlan, String userId, SyncPlan.SyncStageType type) {
        switch (type) {
            case STAGE_1:
                return syncPlan.getStages(userId).getFirstStage();
            case STAGE_2:
                return syncPlan.getStages(userId).getSecondStage();
        }
        throw new IllegalStateException("Illegal SyncStageType -> " + type);
    }

    /**
     * Resets the fail count of every unfinished request in both stages so they can be retried,
     * then stores the plan.
     */
    public static void cancelUncompletedRequests(String userId) {
        SyncPlan syncPlan = SyncPlan.getInstance();
        Map<String, Map<String, SyncPlan.SyncPlanRequest>> firstStage = getStageRequestsForPlan(syncPlan, userId, SyncPlan.SyncStageType.STAGE_1);
        Map<String, Map<String, SyncPlan.SyncPlanRequest>> secondStage = getStageRequestsForPlan(syncPlan, userId, SyncPlan.SyncStageType.STAGE_2);
        for (Map<String, SyncPlan.SyncPlanRequest> v1 : firstStage.values())
            for (Map.Entry<String, SyncPlan.SyncPlanRequest> e1 : v1.entrySet())
                if (!e1.getValue().isDone()) e1.getValue().resetFailCount();
        for (Map<String, SyncPlan.SyncPlanRequest> v1 : secondStage.values())
            for (Map.Entry<String, SyncPlan.SyncPlanRequest> e1 : v1.entrySet())
                if (!e1.getValue().isDone()) e1.getValue().resetFailCount();
        SyncPlan.setInstance(syncPlan);
    }

    /**
     * Only stage 1 is searched; a vehicle counts when it has an unfinished complete-pickup or
     * complete-delivery request, and the break moves on to the next vehicle after the first hit.
     */
    public static ArrayList<String> getPendingVehicleIds(String userId) {
        if (userId == null) return new ArrayList<>();
        SyncPlan syncPlan = SyncPlan.copy();
        HashSet<String> vehicleIds = new HashSet<>();
        Map<String, Map<String, SyncPlan.SyncPlanRequest>> customerPlan = getStageRequestsForPlan(syncPlan, userId, SyncPlan.SyncStageType.STAGE_1);
        for (Map<String, SyncPlan.SyncPlanRequest> requestMap : customerPlan.values()) {
            for (Map.Entry<String, SyncPlan.SyncPlanRequest> entry2 : requestMap.entrySet()) {
                SyncPlan.SyncPlanRequest request = entry2.getValue();
                if ((request.getType() == SyncPlan.SyncRequestType.COMPLETE_PICKUP_PROCESS
                        || request.getType() == SyncPlan.SyncRequestType.COMPLETE_DELIVERY_PROCESS)
                        && !request.isDone()) {
                    vehicleIds.add(request.getVehicleId());
                    break;
                }
            }
        }
        // The set removes duplicates, so the list order is not defined.
        return new ArrayList<>(vehicleIds);
    }

    /**
     * Picks at most three requests: the customer signature, one damage request by priority sketch,
     * ISDI sketch, AI sketch, other, and one completion request, pickup before delivery. Among
     * requests of the same type the first in the map's value order wins.
     */
    public static ArrayList<SyncPlan.SyncPlanRequest> selectPrimaryRequests(Map<String, SyncPlan.SyncPlanRequest> stageRequests) {
        if (stageRequests == null) return new ArrayList<>();
        ArrayList<SyncPlan.SyncPlanRequest> stageRequests2 = new ArrayList<>(stageRequests.values());
        ArrayList<SyncPlan.SyncPlanRequest> requestsSET1 = new ArrayList<>(stageRequests2.size());
        SyncPlan.SyncPlanRequest request = findRequestByType(SyncPlan.SyncRequestType.CUSTOMER_SIGNATURE, stageRequests2);
        if (request != null) requestsSET1.add(request);
        request = findRequestByType(SyncPlan.SyncRequestType.SKETCH_DAMAGES, stageRequests2);
        if (request == null)
            request = findRequestByType(SyncPlan.SyncRequestType.SKETCH_ISDI_DAMAGES, stageRequests2);
        if (request == null)
            request = findRequestByType(SyncPlan.SyncRequestType.SKETCH_AI_DAMAGES, stageRequests2);
        if (request == null)
            request = findRequestByType(SyncPlan.SyncRequestType.OTHER_TYPE_DAMAGES, stageRequests2);
        if (request != null) requestsSET1.add(request);
        request = findRequestByType(SyncPlan.SyncRequestType.COMPLETE_PICKUP_PROCESS, stageRequests2);
        if (request == null)
            request = findRequestByType(SyncPlan.SyncRequestType.COMPLETE_DELIVERY_PROCESS, stageRequests2);
        if (request != null) requestsSET1.add(request);
        return requestsSET1;
    }

    /**
     * True when any vehicle of the user has an unfinished request of the order in the stage, order
     * ids compared ignoring case; a null user has none.
     */
    public static boolean hasPendingSync(String userId, String orderId, SyncPlan.SyncStageType stageType) {
        if (userId != null) {
            Map<String, Map<String, SyncPlan.SyncPlanRequest>> plan = SyncPlanHelper.getStageRequests(userId, stageType);
            for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> entry : plan.entrySet())
                for (Map.Entry<String, SyncPlan.SyncPlanRequest> entry2 : entry.getValue().entrySet())
                    if (entry2.getValue().getOrderId().equalsIgnoreCase(orderId) && !entry2.getValue().isDone())
                        return true;
        }
        return false;
    }

}
