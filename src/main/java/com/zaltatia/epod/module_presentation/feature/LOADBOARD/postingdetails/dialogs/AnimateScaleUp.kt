/*
 * Suspends while animating the given state from 1 up to 1.3, storing every intermediate value in
 * it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.animation.core.animate

internal suspend fun animateScaleUp(actionViewScale: androidx.compose.runtime.MutableState<Float>) {
    animate(initialValue = 1f, targetValue = 1.3f) { value, _ -> actionViewScale.value = value }
}
