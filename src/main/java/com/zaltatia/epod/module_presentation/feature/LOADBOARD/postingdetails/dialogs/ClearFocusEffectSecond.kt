/*
 * Forcibly clears focus once on entering composition; the constant key keeps recomposition from
 * restarting it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager

@Composable
internal fun ClearFocusEffectSecond(
  focusManager: FocusManager,
) {
  LaunchedEffect("effectSecond") {
    focusManager.clearFocus(force = true)
  }
}
