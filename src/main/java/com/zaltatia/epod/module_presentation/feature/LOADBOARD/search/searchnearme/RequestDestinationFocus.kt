/*
 * Drops keyboard focus, forcing the clear even when the focused element resists.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.compose.ui.focus.FocusManager

internal suspend fun clearDestinationFocus(focusManager: FocusManager) {
    focusManager.clearFocus(true)
}
