/*
 * Plays a two-step bookmark animation. Elevation first rises from 0 to 10 over 320 ms. The offset
 * then jumps to its target, and the scale shrinks from 1 to 0 over 320 ms. Each animate call
 * suspends until it ends, so the steps run in order and onDone fires only after the shrink.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

internal suspend fun animatePostingBookmarkAnimation(
    rootBounds: Rect,
    density: Density,
    onDone: () -> Unit,
    elevation: MutableState<Float>,
    offset: MutableState<IntOffset>,
    scale: MutableFloatState,
) {
    animate(0f, 10f, animationSpec = tween(320)) { value, _ ->
        elevation.value = value
    }

    // Move the bookmark 160dp left of the bottom-right corner of the root bounds
    offset.value = IntOffset(
        rootBounds.bottomRight.x.toInt() - with(density) { 160.dp.toPx() }.toInt(),
        rootBounds.bottomRight.y.toInt()
    )

    animate(1f, 0f, animationSpec = tween(320)) { value, _ ->
        scale.floatValue = value
    }

    // This runs only after both animations have finished, unless the coroutine is cancelled first.
    onDone()
}
