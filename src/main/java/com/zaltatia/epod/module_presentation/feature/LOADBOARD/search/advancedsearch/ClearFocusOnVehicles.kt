/*
 * Forcibly clears whichever Compose element holds focus, through the supplied FocusManager.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.compose.ui.focus.FocusManager

class ClearFocusOnVehicles(private val focusManager: FocusManager) {
    fun clearFocus() {
        focusManager.clearFocus(true)
    }
}
