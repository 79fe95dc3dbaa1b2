/*
 * Starts three independent coroutines in the supplied scope: one handles photo triggers, one
 * follows device rotation for the capture use case, and one follows location updates into the
 * location holder that the photo path also receives.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import android.content.Context
import android.location.Location
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.DesignSystemParams
import androidx.camera.core.ImageCapture

internal suspend fun CoroutineScope.cameraPreviewScopeBlock(
    coroutineScope: CoroutineScope,
    takePhotoTriggers: Flow<*>,
    imageCapture: ImageCapture,
    cameraExecutor: ExecutorService,
    exifLocation: Ref.ObjectRef<Location>,
    cameraStatusListener: DesignSystemParams,
    context: Context
) {
    // Each launch returns at once, so this function does not wait for any of the three. Every
    // child runs until its collection ends or the supplied scope is cancelled.
    coroutineScope.launch {
        cameraPreviewTakePhotoBlock(
            takePhotoTriggers = takePhotoTriggers,
            imageCapture = imageCapture,
            cameraExecutor = cameraExecutor,
            exifLocation = exifLocation,
            cameraStatusListener = cameraStatusListener
        )
    }

    coroutineScope.launch {
        cameraPreviewCaptureBlock(context = context, imageCapture = imageCapture)
    }

    // The same exifLocation instance is passed to both this block and the photo-taking block.
    coroutineScope.launch {
        cameraPreviewExifBlock(context = context, exifLocation = exifLocation)
    }
}
