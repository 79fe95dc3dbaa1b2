/*
 * Handles an AI inspection notice for one vehicle by either posting AIInspectionCompletedEvent at
 * once or first fetching remote results and posting it from the loader's onDone callback. Results
 * are fetched only when the current pickup process is for this vehicle, push mode is on in remote
 * config and the inspectioner state is not enabled.
 */
package com.zaltatia.epod.platfom_services.notifications.pushnotifications

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.module_data.model.rxevents.AIInspectionCompletedEvent
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.AppProviders
import unnamed.ProcessTypeOne

internal class AIInspectionAttemptNotificationLambda(private val vehicleId: String) {
    suspend operator fun invoke() {
        val currentProcess = ProcessTypeOne.process

        // Results are loaded only when the current process is for this vehicle. Otherwise the
        // event is posted at once.
        if (currentProcess != null && currentProcess.vehicle?.id == vehicleId) {
            observeLoadingAIInspectionResults(currentProcess, vehicleId)

            return
        }
        AppEventBus.post(AIInspectionCompletedEvent(vehicleId))
    }

    private fun observeLoadingAIInspectionResults(
        currentProcess: PickUpVehicleProcess,
        vehicleId: String
    ) {
        // With the remote config flag off, no results are fetched and the event goes out at once.
        val isPushMode =
            FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_push_mode_enabled")
        val aiInspectioner = currentProcess.inspectioner
        if (!isPushMode) {
            AppEventBus.post(AIInspectionCompletedEvent(vehicleId))
            return
        }
        if (aiInspectioner!!.state.enabled) {
            AppEventBus.post(AIInspectionCompletedEvent(vehicleId))
            return
        }
        val loadRemoteResult =
            AIInspectionLoadRemoteResults(currentProcess) {
                AppEventBus.post(AIInspectionCompletedEvent(vehicleId))
            }

        // The load is launched in the app scope, so invoke returns before the results are applied
        // and the event is posted.
        AppProviders.appScope.launch {
            loadRemoteResult.load()
        }
    }
}
