/*
 * Callback that jumps the wizard straight to TAKE_PHOTO from any step, changing only the step
 * field of the UI state.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import unnamed.OtherTypeAddEditDamageUiState.Step
import kotlinx.coroutines.flow.update
import unnamed.OtherTypeDamageViewModel

private class TakePhotoStepAction(
    private val receiver: OtherTypeDamageViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.state.update {
            receiver.state.value.copy(step = Step.TAKE_PHOTO)
        }
    }
}
