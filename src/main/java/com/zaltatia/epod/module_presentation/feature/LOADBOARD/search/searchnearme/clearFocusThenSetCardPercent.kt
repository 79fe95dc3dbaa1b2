package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.delay
import unnamed.FloatValue
import unnamed.LoadboardSearchState
import androidx.compose.runtime.State as N11
import androidx.compose.ui.focus.FocusManager as YU
import androidx.compose.runtime.MutableState as rs0

/**
 * Waits 10 ms after the focusManager call, then sets the card to 1.0 with an active field, else
 * 0.0.
 */
suspend fun clearFocusThenSetCardPercent(
    focusManager: YU,
    searchState: N11<LoadboardSearchState>,
    cardPercentTrigger: rs0<FloatValue>
) {
    focusManager.clearFocus()
    delay(10)
    cardPercentTrigger.value = if (searchState.value.hasActiveField()) FloatValue(1.0f) else FloatValue(0.0f)
}
