package com.zaltatia.epod.module_presentation._design_system.components

import androidx.compose.material.C

/**
 * Resets reveal state to [RevealValue.Default] when the content is clicked.
 *
 * @param state the [C] to reset
 */
internal suspend fun resetRevealOnContentClick(state: C) {
    // Same call as the start and end resets; keep them matching.
    state.b(RevealValue.Default)
}
