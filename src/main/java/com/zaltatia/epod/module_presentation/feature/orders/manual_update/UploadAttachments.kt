/*
 * Uploads the BOL file of each vehicle that has a bolPath, running one child coroutine per vehicle
 * in parallel, and returns once all of them have finished. Vehicles already marked uploaded are
 * skipped. Each upload sends the "external_bol" type, the current order URL, the attachment URL as
 * the file name, the current time in ISO-8601 and the device time zone, and reports through its
 * own ManualUpdateCallback.
 */
package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.Instant
import unnamed.AppUtils2
import unnamed.ManualUpdateCallback
import unnamed.OrderApi
import unnamed.CommonExtensionsKt.formatIso8601

internal suspend fun UpdateOrderManuallyViewModel.uploadAttachments(): Unit = coroutineScope {
        val selectedVehicles = sharedState.state.value.vehicles.filter { vehicle -> vehicle.bolPath != null }
        val filesToUpload = selectedVehicles.map { vehicle ->
            async {
                if (!vehicle.uploaded) {
                    val filePath = vehicle.bolPath ?: ""
                    val orderUrl = sharedState.state.value.currentOrder().url
                    // A null attachment URL becomes an empty file name.
                    val fileName = vehicle.attachment.url ?: ""
                    val callback = ManualUpdateCallback(this@uploadAttachments, 1)
                    OrderApi.uploadFile(
                        File(filePath),
                        "external_bol",
                        orderUrl,
                        fileName,
                        formatIso8601(Instant.now()),
                        AppUtils2.getTimeZoneId(),
                        true,
                        callback
                    )
                }
            }
        }
        // awaitAll rethrows the first child failure, and coroutineScope then cancels the remaining
        // uploads.
        filesToUpload.awaitAll()
    }
