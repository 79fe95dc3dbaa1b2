/*
 * Asks the inspection repository for a callback URL, then has the presenter's aiInspector create
 * an inspection with it and reports the outcome through onCompleted or onError, clearing
 * createInspectionJob on every path.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.camera

import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse

import kotlinx.coroutines.delay

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import unnamed.InspectionRepository

internal suspend fun CameraPresenter.createInspectionFlow(
    onError: (() -> Unit)?,
    onCompleted: (() -> Unit)?
) {
    // suspendCoroutine bridges the callback: the coroutine stays suspended until fetchCallbackUrl
    // calls back, and a second callback would throw because a continuation resumes once.
    val monkCallbackUrlResponse = suspendCoroutine<MonkCallbackUrlResponse?> { continuation ->
        InspectionRepository.fetchCallbackUrl(vehicleId!!) { continuation.resume(it) }
    }
    if (monkCallbackUrlResponse != null) {
        val aiInspector = aiInspector ?: run {
            onError?.invoke()
            createInspectionJob = null
            return
        }
        val result = aiInspector.createInspection(monkCallbackUrlResponse.url)
        if (result.isSuccess) {
            onCompleted?.invoke()
        } else {
            onError?.invoke()
        }
        createInspectionJob = null
    } else {
        // The job reference is cleared before the 500 ms pause, so onError fires only after the
        // job already reads as gone.
        createInspectionJob = null
        delay(500)
        onError?.invoke()
    }
}
