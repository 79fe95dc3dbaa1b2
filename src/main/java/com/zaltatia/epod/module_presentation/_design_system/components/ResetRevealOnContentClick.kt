@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope

/**
 * Resets reveal state to [RevealValue.Default] when the content is clicked.
 *
 * @param state the [C] to reset
 */
internal suspend fun resetRevealOnContentClick(state: SwipeableState<RevealValue>) {
    // Same call as the start and end resets; keep them matching.
    state.snapTo(RevealValue.Default)
}

/** The block that a click on the content launches to close the row. */
fun resetRevealOnContentClickAction(state: SwipeableState<RevealValue>): suspend CoroutineScope.() -> Unit = { resetRevealOnContentClick(state) }
