/*
 * Drops the pending damage edits through the view model on the IO dispatcher, then closes the
 * activity once that call returns.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OtherTypeAddEditDamageActivity.discardChanges() {
    val viewModel = viewModel

    withContext(Dispatchers.IO) {
        viewModel.discardDamageChanges()
    }

    finish()
}
