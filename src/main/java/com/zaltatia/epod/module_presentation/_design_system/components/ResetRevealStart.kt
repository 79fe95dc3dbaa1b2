package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.material.C

/**
 * Resets the specified reveal state to [RevealValue.Default].
 *
 * @param state the [C] to reset
 */
internal suspend fun resetRevealStart(state: C) {
    // Same call as the end and content-click resets; keep them matching.
    state.b(RevealValue.Default)
}
