/*
 * Opens the camera permission prompt. The user's answer arrives through the permission state, not
 * as a return value.
 */
package com.zaltatia.epod.module_presentation._design_system.components

import kotlinx.coroutines.CoroutineScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * Asks the user for the camera permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun CoroutineScope.cameraPreviewPermissionBlock(
    cameraPermissionState: PermissionState
) {
    cameraPermissionState.launchPermissionRequest()
}
