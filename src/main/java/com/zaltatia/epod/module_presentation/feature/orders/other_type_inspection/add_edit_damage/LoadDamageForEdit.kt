/*
 * Switches the form to edit mode by looking up the damage named by EXTRA_DAMAGE_ID; a missing id
 * or no match leaves the state untouched.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import unnamed.OtherTypeAddEditDamageUiState

private fun OtherTypeAddEditDamageActivity.loadDamageForEdit() {
    val damageId = intent?.extras?.get("EXTRA_DAMAGE_ID") as? String ?: return
    val damage = viewModel.otherTypeDamages().firstOrNull { it.id == damageId } ?: return
    // Kept as the original, so saving replaces this entry instead of appending a second one.
    viewModel.damage = damage
    viewModel.state.value = OtherTypeAddEditDamageUiState(damage)
}
