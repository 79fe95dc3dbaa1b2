/*
 * Fetches inspection results for a vehicle process, waits and retries while the returned damages
 * all lack crop images, and turns them into AI damage records. Those records are written into the
 * inspectioner state, which is then marked completed. Each attempt that does not start a retry
 * calls onDone once; a retrying attempt hands onDone to the new instance.
 */
package com.zaltatia.epod.platfom_services.notifications.pushnotifications

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamageOrigin
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppProviders

internal class AIInspectionLoadRemoteResults(
    private val process: BaseVehicleProcess,
    private val onDone: () -> Unit
) {
    companion object {
        /**
         * Shared by every instance and process, not per load; with the check below, values 0
         * through 3 each allow one wait, so four retries run before results are applied as they
         * are.
         */
        var retryCount = 0
    }

    suspend fun load() {
        val result = process.inspectioner.getInspectionResults()
        // A failed fetch is logged and calls onDone without applying any results.
        if (result.isFailure) {
            Log.e("AIInspectionLoadRemoteResults", "Failed to load inspection results", result.exceptionOrNull())
            onDone()
            return
        }
        val result1 = result.getOrThrow()
        // Waits only when damages exist and none has a crop link. For example, two damages with
        // null links wait, one link present proceeds, and an empty list proceeds.
        val needToWait =
            result1.damagesWithData.isNotEmpty() && result1.damagesWithData.all { it.damageImageCropLink == null }
        if (needToWait && retryCount <= 3) {
            delay(2000L)
            retryCount++
            AppProviders.appScope.launch {
                AIInspectionLoadRemoteResults(process, onDone).load()
            }
            return
        }
        val aiDamages =
            result1.damagesWithData
                .filter { it.m22DamageTypeAttribute != null && it.vehiclePart != null }.map {
                    // photo type code: 2 for pickup, 1 for delivery
                    val photoType = when (process) {
                        is PickUpVehicleProcess -> 2
                        is DeliveryProcess -> 1
                        else -> throw IllegalStateException()
                    }
                    AIPhotoDamage(
                        area = it.vehiclePart!!,
                        type = it.m22DamageTypeAttribute!!,
                        cropImageUri = it.damageImageCropLink,
                        areaImageUri = it.originalImageName?.let { photoUri1 ->
                            process.getSegmentPhotoUri(photoUri1)
                        }?.path,
                        showType = photoType,
                        origin = AIPhotoDamageOrigin.AI
                    )
                }

        // The results are in, so the inspection is completed before onDone runs; an empty list
        // leaves the existing damages alone.
        process.inspectioner.updateStateSync {
            completed = true
            if (aiDamages.isNotEmpty()) damages = aiDamages
        }
        onDone()
    }
}
