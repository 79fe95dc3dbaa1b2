@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.material.SwipeableState
import unnamed.FloatValue

/**
 * Moves the sheet to the offset for [triggerPercent] when it is not null.
 * Calculates the target offset as (1 - percent) * [expandDeltaInPx].
 *
 * @param triggerPercent non-null percentage to expand to, null to no-op
 * @param expandDeltaInPx vertical distance used to compute the target offset
 * @param swipeableState [C] to move
 */
internal suspend fun expandSheetToPercent(
    triggerPercent: FloatValue?,
    expandDeltaInPx: Int,
    swipeableState: SwipeableState<Int>,
) {
    triggerPercent?.let {
        // Percent 1 gives offset 0 and percent 0 the full delta. For example, 0.25 with 800 px
        // gives 600, truncated toward zero.
        val targetOffset = ((1.0F - it.value) * expandDeltaInPx).toInt()
        swipeableState.snapTo(targetOffset)
    }
}
