/*
 * Drains the helper's cameraUpdates channel, joining each received element in turn.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.channels.consumeEach

suspend fun LoadboardNearMeMapHelper.collectCameraUpdates() =
    cameraUpdates.consumeEach { it.join() }
