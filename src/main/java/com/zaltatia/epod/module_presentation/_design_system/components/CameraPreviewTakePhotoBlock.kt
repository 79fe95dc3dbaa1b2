/*
 * Collects each trigger from the flow with a collector that holds the capture use case, the
 * executor, the shared location holder and the status listener. The function stays suspended while
 * the trigger flow is active.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import android.location.Location
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.DesignSystemParams
import androidx.camera.core.ImageCapture
import unnamed.TakePhotoCollector

internal suspend fun CoroutineScope.cameraPreviewTakePhotoBlock(
    takePhotoTriggers: Flow<*>,
    imageCapture: ImageCapture,
    cameraExecutor: ExecutorService,
    exifLocation: Ref.ObjectRef<Location>,
    cameraStatusListener: DesignSystemParams
) {
    // The triggers are typed Flow<*>, so this function does not inspect their values and hands
    // every emission to the collector.
    takePhotoTriggers.collect(
        TakePhotoCollector(
            imageCapture,
            cameraExecutor,
            exifLocation,
            cameraStatusListener,
        )
    )
}
