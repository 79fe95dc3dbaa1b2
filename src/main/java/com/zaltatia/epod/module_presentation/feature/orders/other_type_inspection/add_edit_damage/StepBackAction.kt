/*
 * Moves the wizard back one step, from TAKE_PHOTO to SET_DESCRIPTION to SELECT_SIDE, keeping the
 * entered damage data.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import unnamed.OtherTypeAddEditDamageUiState.Step
import kotlinx.coroutines.flow.update
import unnamed.OtherTypeDamageViewModel

// Goes back one step; returns false when already on the first step.
private class StepBackAction(
    private val receiver: OtherTypeDamageViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The when is exhaustive over Step, so adding a step breaks compilation until it gets a
        // branch here.
        return when (receiver.state.value.step) {
            Step.SELECT_SIDE -> false
            Step.SET_DESCRIPTION -> {
                receiver.state.update {
                    // Only the step changes, so stepping forward again still shows the side and
                    // description entered earlier.
                    receiver.state.value.copy(step = Step.SELECT_SIDE)
                }
                true
            }

            Step.TAKE_PHOTO -> {
                receiver.state.update {
                    receiver.state.value.copy(step = Step.SET_DESCRIPTION)
                }
                true
            }
        }
    }
}
