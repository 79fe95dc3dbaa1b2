/*
 * Suspends while animating the given state from 0 to 1, writing each frame's value into it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.animation.core.animate

internal suspend fun animateAlphaIn(actionViewAlpha: androidx.compose.runtime.MutableState<Float>) {
    animate(initialValue = 0f, targetValue = 1f) { value, _ -> actionViewAlpha.value = value }
}
