/*
 * Collects rotation changes for as long as the calling coroutine runs, passing each value to a
 * collector built around the image capture use case.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowEmitter
import androidx.camera.core.ImageCapture
import com.zaltatia.epod.module_presentation._design_system.ComposeFlowUtils

internal suspend fun CoroutineScope.cameraPreviewCaptureBlock(
    context: Context,
    imageCapture: ImageCapture
) {
    ComposeFlowUtils.rotationChangesFlow(context).collect(
        FlowEmitter(imageCapture, 3)
    )
}
