/*
 * Makes the destination the active field, waits 500 ms, then focuses the destination field.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.ui.focus.FocusRequester
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import kotlinx.coroutines.delay
import unnamed.LoadboardSearchState

suspend fun setActiveFieldThenFocus(
    model: LoadboardSearchViewModel,
    formState: LoadboardSearchState,
    destinationFieldFocusRequester: FocusRequester
) {
    model.setActiveField(formState.destination)
    // Cancelling the coroutine during this delay skips the focus request.
    delay(500)
    destinationFieldFocusRequester.requestFocus()
}
