package com.zaltatia.epod.module_presentation.feature.dashboard;

import com.zaltatia.epod.module_data.model.NotSyncedVehicleStatus;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import unnamed.SessionManager;

/**
 * The signed-in user's vehicles whose pickup (or delivery) run is done on the device but not yet
 * on the server: each vehicle of the sync plan with a request of that stage not done. A vehicle
 * can't be synced once one of its requests failed three times (the sync stops retrying it).
 */
public final class NotSyncedStatuses {

    private NotSyncedStatuses() {
    }

    public static Observable<List<NotSyncedVehicleStatus>> forStage(boolean onPickup) {
        return Observable.fromCallable(() -> {
            List<NotSyncedVehicleStatus> statuses = new ArrayList<>();
            User user = SessionManager.getCurrentUser();
            if (user == null) {
                return statuses;
            }
            SyncPlan.SyncPlanStages stages = SyncPlan.copy().getStages(user.getId());
            List<Map<String, Map<String, SyncPlan.SyncPlanRequest>>> stageMaps = new ArrayList<>();
            stageMaps.add(stages.getFirstStage());
            stageMaps.add(stages.getSecondStage());
            for (Map<String, Map<String, SyncPlan.SyncPlanRequest>> stage : stageMaps) {
                for (Map.Entry<String, Map<String, SyncPlan.SyncPlanRequest>> vehicle : stage.entrySet()) {
                    boolean pending = false;
                    boolean failed = false;
                    for (SyncPlan.SyncPlanRequest request : vehicle.getValue().values()) {
                        if (request.isOnPickup() == onPickup && !request.isDone()) {
                            pending = true;
                            failed |= request.getFailCount() >= 3;
                        }
                    }
                    NotSyncedVehicleStatus existing = NotSyncedVehicleStatus.getForVehicle(statuses, vehicle.getKey());
                    if (pending && existing == null) {
                        statuses.add(new NotSyncedVehicleStatus(vehicle.getKey(), failed));
                    } else if (pending && failed) {
                        statuses.set(statuses.indexOf(existing), new NotSyncedVehicleStatus(vehicle.getKey(), true));
                    }
                }
            }
            return statuses;
        });
    }
}
