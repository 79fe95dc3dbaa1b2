/*
 * Hides the ready popup after a three-second wait; if the coroutine is cancelled during the delay,
 * the flag stays true.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Extracted from DualInspectionToolbar.kt
suspend fun hideAiInspectionReadyPopup(showAIInspReadyPopup: MutableState<Boolean>) {
    delay(3_000)
    showAIInspReadyPopup.value = false
}
