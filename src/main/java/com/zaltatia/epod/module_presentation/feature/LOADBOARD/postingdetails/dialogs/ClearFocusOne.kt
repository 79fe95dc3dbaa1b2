/*
 * Clears focus without force, so a component that captured focus keeps it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.ui.focus.FocusManager

private fun clearFocusOne(focusManager: FocusManager) = focusManager.clearFocus()
