/*
 * Waits 200 ms on the calling coroutine, then publishes the current state advanced by one step
 * index.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage

import kotlinx.coroutines.delay

internal suspend fun AIInspectionAddEditDamageViewModel.goToNextStepAfterDelay() {
    delay(200L)
    stateFlow.value = currentState.withStep(currentState.currentStepIndex + 1)
}
