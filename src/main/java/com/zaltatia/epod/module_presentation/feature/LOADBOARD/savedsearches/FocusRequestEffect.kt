/*
 * Calling this object, from a coroutine, asks its FocusRequester to move focus to its target.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches

import androidx.compose.ui.focus.FocusRequester

class FocusRequestEffect(private val focusRequester:FocusRequester) {

    suspend operator fun invoke() {
        focusRequester.requestFocus()
    }
}
