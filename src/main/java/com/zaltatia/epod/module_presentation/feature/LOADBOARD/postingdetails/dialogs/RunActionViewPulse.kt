package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scales up and fades in the action view, then after one second
 * scales it back down and fades it out.
 */
private suspend fun runActionViewPulse(
    scope: CoroutineScope,
    actionViewScale: androidx.compose.runtime.MutableState<Float>,
    actionViewAlpha: androidx.compose.runtime.MutableState<Float>
) {
    // Launched separately, so scale and alpha run in parallel and neither is awaited.
    scope.launch { animateScaleUp(actionViewScale) }
    scope.launch { animateAlphaIn(actionViewAlpha) }
    // The second is counted from launch, so it includes the rise.
    kotlinx.coroutines.delay(1000)
    scope.launch { animateScaleDown(actionViewScale) }
    scope.launch { animateAlphaOut(actionViewAlpha) }
}
