/*
 * Callback that writes a new description into the damage held in the UI state, leaving the step
 * and the other damage fields unchanged.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import kotlinx.coroutines.flow.update
import unnamed.OtherTypeDamageViewModel

private class SetDamageDescriptionFunction(
    private val receiver: OtherTypeDamageViewModel
) : (String) -> Unit {
    override fun invoke(description: String) {
        receiver.state.update {
            receiver.state.value.copy(
                damage = receiver.state.value.damage.copy(description = description)
            )
        }
    }
}
