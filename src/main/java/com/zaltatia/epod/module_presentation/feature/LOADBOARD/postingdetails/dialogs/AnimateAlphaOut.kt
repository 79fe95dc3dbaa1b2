/*
 * Suspends while animating the given state from 1 back to 0, writing each frame's value into it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.animation.core.animate

internal suspend fun animateAlphaOut(actionViewAlpha: androidx.compose.runtime.MutableState<Float>) {
    animate(initialValue = 1f, targetValue = 0f) { value, _ -> actionViewAlpha.value = value }
}
