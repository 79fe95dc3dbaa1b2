/*
 * Converts synced versus total request counts into a whole percent.
 */
package com.zaltatia.epod.module_data.model

import kotlin.math.roundToInt

data class StageSyncProgress(
    val successSync: Int, val totalRequestsToSync: Int
) {

    fun getSyncPercent(): Int =
        when (totalRequestsToSync) {
            0 -> 0
            1 -> successSync * 100
            else -> ((successSync.toFloat() / totalRequestsToSync) * 100).roundToInt()
        }
}
