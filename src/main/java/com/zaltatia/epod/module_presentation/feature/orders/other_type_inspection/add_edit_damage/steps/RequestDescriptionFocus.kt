/*
 * Declares a private suspend helper that asks the given FocusRequester for focus.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.steps

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestDescriptionFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
