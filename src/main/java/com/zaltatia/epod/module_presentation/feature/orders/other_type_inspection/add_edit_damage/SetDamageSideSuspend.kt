/*
 * Builds a coroutine block that stores the chosen side on the edited damage, then moves the state
 * to the description step.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.OtherTypeDamageViewModel

/**
 * The two state updates are separate, so for 300 ms the state holds the new side while the step is
 * unchanged.
 */
internal fun OtherTypeDamageViewModel.setDamageSideSuspend(side: OtherTypeDamage.Side): suspend CoroutineScope.() -> Unit = {
    state.update { state.value.copy(damage = state.value.damage.copy(side = side)) }
    // Waits before moving on to the description step.
    delay(300L)
    state.update { state.value.copy(step = unnamed.OtherTypeAddEditDamageUiState.Step.SET_DESCRIPTION) }
}
