/*
 * Splits drags and flings between a swipeable bottom sheet and its scrollable content. Negative-y
 * (upward) drags go to the sheet first, and drag left over after the content scrolls goes to the
 * sheet in either direction. The sheet takes an upward fling first only when the content is at its
 * top, and it always receives leftover fling velocity.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.foundation.ScrollState
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PercentableBottomSheetScrollConnection(
    val sheetState: SwipeableState<Int>,
    val scrollState: ScrollState,
) : NestedScrollConnection {

    /**
     * Returns what performDrag consumed, so the child scrolls only the remainder.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        when {
            available.y < 0.0f ->
                Offset(0.0f, sheetState.performDrag(available.y))
            else -> Offset.Zero
        }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        Offset(0.0f, sheetState.performDrag(available.y))

    override suspend fun onPreFling(available: Velocity): Velocity =
        when {
            // Reporting the whole velocity as consumed keeps the content from flinging as well.
            available.y < 0.0f && scrollState.value == 0 -> {
                sheetState.performFling(available.y)
                available
            }
            else -> {
                Velocity.Zero
            }
        }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Returning zero passes no leftover velocity on to parents.
        sheetState.performFling(available.y)
        return Velocity.Zero
    }
}
