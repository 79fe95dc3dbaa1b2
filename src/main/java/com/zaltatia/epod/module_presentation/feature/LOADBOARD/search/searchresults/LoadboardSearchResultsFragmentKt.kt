/*
 * Runs a bookmark animation in two phases. First it raises the elevation from 0 to 10, then it
 * shrinks the scale from 1 to 0 near the root's bottom-right corner. Each animate call suspends,
 * so onDone runs only after both phases finish.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import androidx.compose.animation.core.animate
import androidx.compose.ui.unit.Density
import kotlin.jvm.functions.Function0
import androidx.compose.ui.unit.IntOffset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.tween

internal suspend fun animatePostingBookmarkSteps(
    rootBounds: Rect,
    density: Density,
    onDone: Function0<Unit>,
    elevation: MutableState<Float>,
    offset: MutableState<IntOffset>,
    scale: MutableState<Float>,
) {
    val duration = 320
    // 1) lift
    animate(0f, 10f, animationSpec = tween(duration)) { v, _ ->
        elevation.value = v
    }
    // 2) move towards the bottom-right corner of the root bounds and shrink
    val end = Offset(rootBounds.right, rootBounds.bottom)
    // For example, with right = 1080 px and density 2, 160 dp is 320 px, so x = 760.
    val totalX = end.x.toInt() - with(density) { 160.dp.toPx() }.toInt()
    val totalY = end.y
    // The offset jumps at once; only the scale animates.
    offset.value = IntOffset(totalX, totalY.toInt())
    animate(1f, 0f, animationSpec = tween(duration)) { v, _ ->
        scale.value = v
    }
    // 3) done
    onDone()
}
