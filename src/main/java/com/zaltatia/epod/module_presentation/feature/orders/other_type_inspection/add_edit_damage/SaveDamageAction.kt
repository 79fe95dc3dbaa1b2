/*
 * Commits the form's damage into a copy of the damage list, stores that list on the active
 * process, persists on IO, then finishes the activity.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.setOtherTypeDamages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OtherTypeAddEditDamageActivity.saveDamageAction() {
    val viewModel = viewModel
    val newDamage = viewModel.state.value.damage
    val updatedList = viewModel.otherTypeDamages().let {
        ArrayList(it)
    } ?: ArrayList()
    // When editing, the original entry is replaced by the new one
    viewModel.damage?.let { oldDamage ->
        val damageIndex = updatedList.indexOfFirst {
            it.id == oldDamage.id
        }
        updatedList.removeAt(damageIndex)
    }
    // The damage is added at the end, so editing reorders the list: editing B in [A, B, C] yields
    // [A, C, B'].
    updatedList.add(newDamage)
    viewModel.activeProcess.setOtherTypeDamages(updatedList)

    withContext(Dispatchers.IO) {
        viewModel.saveDamageSuspend()(this)
    }

    finish()
}
