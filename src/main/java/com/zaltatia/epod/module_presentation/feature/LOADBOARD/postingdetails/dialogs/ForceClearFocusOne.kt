/*
 * Clears focus with force, releasing it even from a component that captured it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.ui.focus.FocusManager

private fun forceClearFocusOne(focusManager: FocusManager) = focusManager.clearFocus(true)
