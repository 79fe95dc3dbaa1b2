/*
 * Binds a camera preview and an image capture use case to a lifecycle. It suspends until the
 * process camera provider is ready, clears earlier bindings, builds a selector for the requested
 * lens, binds both use cases, forwards camera state changes to the listener, and finally attaches
 * the preview to the view's surface.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import android.content.Context
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import androidx.lifecycle.LifecycleOwner
import unnamed.DesignSystemParams
import unnamed.RunnableTaskApp as RunnableTask

internal suspend fun CoroutineScope.cameraPreviewBindBlock(
    context: Context,
    lensFacing: Int,
    lifecycleOwner: LifecycleOwner,
    previewUseCase: Preview,
    imageCapture: ImageCapture,
    cameraStatusListener: DesignSystemParams,
    previewView: PreviewView
) {
    // Waits until the camera provider future completes on the main executor
    val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
        ProcessCameraProvider.getInstance(context).let { cameraProviderFuture ->
            cameraProviderFuture.addListener(
                RunnableTask(9, continuation, cameraProviderFuture),
                ContextCompat.getMainExecutor(context)
            )
        }
    }

    // Clearing all earlier bindings first lets a repeated call bind these use cases again without
    // a leftover binding from a previous call.
    cameraProvider.unbindAll()

    val cameraFilters = LinkedHashSet<Any>()
    // A lensFacing of -1 throws IllegalArgumentException here, before anything is bound.
    Preconditions.checkArgument(lensFacing != -1, "The specified lens facing is invalid.")
    cameraFilters.add(lensFacing)
    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

    val cameraInfo = cameraProvider.bindToLifecycle(
        lifecycleOwner, cameraSelector, previewUseCase, imageCapture
    ).cameraInfo

    // The observer is tied to lifecycleOwner, so LiveData delivers states only while that owner is
    // active and drops the observer when it is destroyed.
    cameraInfo.cameraState.observe(
        lifecycleOwner,
        cameraStatusListener::onCameraState
    )

    // The surface provider is connected only after binding has succeeded.
    previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
}
