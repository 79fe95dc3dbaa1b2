/*
 * Persisted plan of sync requests, keyed by user id, then stage, then a name, then a request key.
 * The shared instance is handed out by getInstance, which treats the planReady latch as an
 * exclusive hold. A caller waits for zero, installs a fresh latch of one and keeps the plan until
 * setInstance saves a plan and counts that latch down. copy returns a detached deep copy made by a
 * Gson round-trip.
 */
package com.zaltatia.epod.platfom_services.syncservice2.sync_plan;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import com.google.gson.annotations.SerializedName;
import unnamed.AppProviders;

public class SyncPlan implements Serializable {
    public volatile static SyncPlan instance;
    /**
     * Zero means the plan is free; one means a caller holds it from getInstance until setInstance
     * or copy counts it down.
     */
    public static CountDownLatch planReady;
    private static final long serialVersionUID = -7071278092912944789L;
    @SerializedName("syncPlanPerUser")
    private volatile Map<String, SyncPlanStages> syncPlanPerUser;
    
    static {
        // Starting at zero lets the first getInstance call pass without waiting.
        planReady = new CountDownLatch(0);
    }
    
    public enum SyncStageType {
        STAGE_1,
        STAGE_2
    }
    
    public enum SyncRequestType {
        CUSTOMER_SIGNATURE,
        SKETCH_DAMAGES,
        SKETCH_ISDI_DAMAGES,
        SKETCH_AI_DAMAGES,
        OTHER_TYPE_DAMAGES,
        COMPLETE_PICKUP_PROCESS,
        COMPLETE_DELIVERY_PROCESS,
        PHOTO;
    }
    
    public static class SyncPlanRequest implements Serializable {
        private static final long serialVersionUID = -7907676079863239707L;
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("userId")
        private String userId;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("vehicleId")
        private String vehicleId;
        @SerializedName("type")
        private SyncRequestType type;
        @SerializedName("isOnPickup")
        private boolean isOnPickup;
        @SerializedName("parameters")
        private Map<String, String> parameters;
        @SerializedName("failCount")
        private int failCount;
        @SerializedName("errors")
        private List<String> errors;
        @SerializedName("isDone")
        private boolean isDone;
        @SerializedName("createDate")
        private Date createDate;
        @SerializedName("updateDate")
        private Date updateDate;
        
        public final void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
        
        /**
         * At most 20 entries are kept by dropping the oldest first: with 20 stored, adding one
         * removes index 0 and leaves 20.
         */
        public final void addError(String error) {
            if (errors == null) {
                errors = new ArrayList<>();
            }
            
            int size = errors.size();
            if (size >= 20) {
                errors.remove(0);
            }
            
            errors.add(error);
            updateDate = new Date();
        }
        
        public final boolean isLastVehicleInOrder() {
            // Boolean.valueOf is true only for "true" in any letter case, so a missing key or
            // other text gives false.
            return parameters == null ? false : Boolean.valueOf( parameters.get("isLastVehicleInOrder") );
        }
        
        public final int getFailCount() {
            return failCount;
        }
        
        public final String getOrderId() {
            return orderId;
        }
        
        public final String getParameter(String key) {
            // Unlike getParameters, this does not create the map, so parameters must already be
            // set.
            return parameters.get(key);
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && getClass() == obj.getClass()) {
                SyncPlanRequest other = (SyncPlanRequest) obj;
                // Two requests with the same uuid are unequal when only one is done.
                if (isDone != other.isDone) {
                    return false;
                } else {
                    return uuid.equals(other.uuid);
                }
            } else {
                return false;
            }
        }
        
        /**
         * Returns the live map, creating an empty insertion-ordered one on first use, so edits
         * land in the request.
         */
        public final Map getParameters() {
            if (parameters == null) {
                parameters = new LinkedHashMap<>();
            }
            return parameters;
        }
        
        public final SyncRequestType getType() {
            return type;
        }
        
        public final String getUserId() {
            return userId;
        }
        
        public final String getUuid() {
            return uuid;
        }
        
        public final String getVehicleId() {
            return vehicleId;
        }
        
        public final void incrementFailCount() {
            failCount++;
            updateDate = new Date();
        }
        
        public final boolean isDone() {
            return isDone;
        }
        
        public final boolean isOnPickup() {
            return isOnPickup;
        }
        
        public final void clearAttachmentId() {
            getParameters().remove("attachmentId");
            updateDate = new Date();
        }
        
        public final void resetFailCount() {
            failCount = 0;
            updateDate = new Date();
        }
        
        public final void markAsNotDone() {
            isDone = false;
        }
        
        public final void markDone() {
            // Flipping isDone changes equals and hashCode, so a request held in a hash set or as a
            // map key is no longer found under its old state.
            isDone = true;
            updateDate = new Date();
        }
        
        public final void setCreateDate(Date date) {
            createDate = date;
        }
        
        public final void clearErrors() { errors = null;
        }
        
        public final void setOnPickup(boolean onPickup) {
            isOnPickup = onPickup;
        }
        
        @Override
        public final String toString() {
            return "SyncPlanRequest{" +
                    "uuid='" + uuid + '\'' +
                    ", userId='" + userId + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", vehicleId='" + vehicleId + '\'' +
                    ", type=" + type +
                    ", isOnPickup=" + isOnPickup +
                    ", parameters=" + parameters +
                    ", failCount=" + failCount +
                    ", errors=" + errors +
                    ", isDone=" + isDone +
                    ", createDate=" + createDate +
                    ", updateDate=" + updateDate +
                    '}';
        }
        
        public final void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        
        public final void setParameters(HashMap parameters) {
            this.parameters = parameters;
        }
        
        public final void setType(SyncRequestType type) {
            this.type = type;
        }
        
        public final void setUpdateDate(Date date) {
            updateDate = date;
        }
        
        public final void setUserId(String userId) {
            this.userId = userId;
        }
        
        public final void setUuid(String uuid) {
            this.uuid = uuid;
        }
        
        @Override
        public final int hashCode() {
            // Matches equals: a done request hashes to 31 times the uuid's hash plus 1, an open
            // one plus 0; uuid must be non-null.
            int i = this.uuid.hashCode();
            i = 31 * i + (this.isDone ? 1 : 0);
            return i;
        }
    }
    
    public static class SyncPlanStages implements Serializable {
        private static final long serialVersionUID = -2750152429980660400L;
        @SerializedName("firstStage")
        private Map<String, Map<String, SyncPlanRequest>> firstStage;
        @SerializedName("secondStage")
        private Map<String, Map<String, SyncPlanRequest>> secondStage;
        
        public final Map getFirstStage() {
            if (firstStage == null) {
                firstStage = new LinkedHashMap<>();
            }
            return firstStage;
        }
        
        public final Map getSecondStage() {
            if (secondStage == null) {
                secondStage = new LinkedHashMap<>();
            }
            return secondStage;
        }
        
        /**
         * Returns the live inner map for one name in the chosen stage, storing a new empty ordered
         * map if absent, so callers add requests by putting into the result. Ordinal 0 is STAGE_1
         * and 1 is STAGE_2; no current constant reaches the final null.
         */
        public final Map getRequests(String name, SyncStageType stageType) { 
            switch (stageType.ordinal()) {
                case 0:
                    Map stage = (Map) getFirstStage().get(name);
                    if (stage == null) {
                        stage = new LinkedHashMap<>();
                        getFirstStage().put(name, stage);
                    }
                    
                    return stage;
                case 1:
                    Map secondStageRequests = (Map) this.getSecondStage().get(name);
                    if (secondStageRequests == null) {
                        secondStageRequests = new LinkedHashMap<>();
                        this.getSecondStage().put(name, secondStageRequests);
                    }
                    
                    return secondStageRequests;
            }
            
            return null;
        }
    }
    
    /**
     * Synchronized so two threads cannot both create the map; the returned map itself has no
     * locking.
     */
    public final synchronized Map<String, SyncPlanStages> getSyncPlanPerUser() {
        if (syncPlanPerUser == null) {
            syncPlanPerUser = new LinkedHashMap<>();
        }
        return syncPlanPerUser;
    }
    
    /**
     * An unknown user gets an empty stage holder stored in this plan, so the result is never null.
     */
    public final SyncPlanStages getStages(String userId) {
        Map<String, SyncPlanStages> users = getSyncPlanPerUser();
        
        SyncPlanStages requestsPerUser = users.get(userId);
        if (requestsPerUser == null) {
            requestsPerUser = new SyncPlanStages();
            users.put(userId, requestsPerUser);
        }
        
        return requestsPerUser;
    }
    
    public static SyncPlan getInstance() {
        while (true) {
            CountDownLatch latch;
            synchronized (SyncPlan.class) {
                latch = planReady;
            }
            boolean interrupted = false;
            try {
                // The wait happens outside the lock so setInstance can take the lock to count the
                // latch down.
                latch.await();
            } catch (InterruptedException exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                interrupted = true;
            }

            synchronized (SyncPlan.class) {
                // Another waiter may have claimed the plan between the wake-up and this lock,
                // leaving a new non-zero latch, so the loop waits again on that one.
                if (!interrupted && planReady.getCount() != 0L) {
                    continue;
                }

                // Claims the plan with a latch of one; after an interrupt, a held latch is left as
                // is and the instance is returned without a claim.
                if (planReady.getCount() == 0L) {
                    planReady = new CountDownLatch(1);
                }
                
                if (instance == null) {
                    // Loaded from storage only once; later calls return the same object until
                    // setInstance replaces it.
                    instance = AppProviders.provideAnalytics().loadSyncPlan();
                }
                
                return instance;
            }
        }
    }
    
    /**
     * With no plan loaded, getInstance loads and claims it and the countDown releases that claim
     * at once. The copy shares no maps or requests with the instance, so edits to it leave the
     * shared plan unchanged.
     */
    public synchronized static SyncPlan copy() {
        if (instance == null) {
            getInstance();
            planReady.countDown();
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(instance), SyncPlan.class);
    }
    
    public synchronized static void setInstance(SyncPlan syncPlan) {
        // Replaces and persists the shared plan, then releases the hold so waiting callers wake
        // and one of them claims it.
        instance = syncPlan;
        AppProviders.provideAnalytics().saveSyncPlan(syncPlan);
        planReady.countDown();
    }
}
