@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope

/**
 * Resets reveal state to [RevealValue.Default].
 *
 * @param state the [C] to reset
 */
internal suspend fun resetRevealEnd(state: SwipeableState<RevealValue>) {
    // Same call as the start and content-click resets; keep them matching.
    state.snapTo(RevealValue.Default)
}

/** The block that a click on the start background launches to close the row. */
fun resetRevealEndAction(state: SwipeableState<RevealValue>): suspend CoroutineScope.() -> Unit = { resetRevealEnd(state) }
