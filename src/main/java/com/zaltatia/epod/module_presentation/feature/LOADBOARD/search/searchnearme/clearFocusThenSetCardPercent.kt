/*
 * Clears focus, waits 10 ms, then sets the card percent trigger to 1.0 if the search state has an
 * active field, else 0.0.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlinx.coroutines.delay
import unnamed.FloatValue
import unnamed.LoadboardSearchState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState

suspend fun clearFocusThenSetCardPercent(
    focusManager: FocusManager,
    searchState: State<LoadboardSearchState>,
    cardPercentTrigger: MutableState<FloatValue>
) {
    focusManager.clearFocus()
    delay(10)
    // State is read after the delay, not before.
    cardPercentTrigger.value = if (searchState.value.hasActiveField()) FloatValue(1.0f) else FloatValue(0.0f)
}
