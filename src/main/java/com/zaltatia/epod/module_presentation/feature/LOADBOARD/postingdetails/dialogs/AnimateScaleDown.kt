/*
 * Suspends while animating the given state from 1.3 down to 1, storing every intermediate value in
 * it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.animation.core.animate

internal suspend fun animateScaleDown(actionViewScale: androidx.compose.runtime.MutableState<Float>) {
    animate(initialValue = 1.3f, targetValue = 1f) { value, _ -> actionViewScale.value = value }
}
