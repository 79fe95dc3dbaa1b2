package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.delay
import unnamed.FloatValue
import unnamed.Ft
import unnamed.LoadboardSearchState
import unnamed.N11
import unnamed.YU
import unnamed.rs0

/**
 * Waits 10 ms after the focusManager call, then sets the card to 1.0 with an active field, else
 * 0.0.
 */
suspend fun clearFocusThenSetCardPercent(
    focusManager: YU,
    searchState: N11<LoadboardSearchState>,
    cardPercentTrigger: rs0<FloatValue>
) {
    Ft.k(focusManager)
    delay(10)
    cardPercentTrigger.value = if (searchState.value.hasActiveField()) FloatValue(1.0f) else FloatValue(0.0f)
}
