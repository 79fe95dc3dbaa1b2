package com.zaltatia.epod.module_presentation._design_system.components

import kotlinx.coroutines.CoroutineScope
import unnamed.MutablePermissionStatus
import unnamed.PermissionStatus

/**
 * Throws ClassCastException if the given status is not a MutablePermissionStatus.
 */
internal suspend fun CoroutineScope.cameraPreviewPermissionBlock(
    cameraPermissionState: PermissionStatus
) {
    (cameraPermissionState as MutablePermissionStatus).launchRequest()
}
