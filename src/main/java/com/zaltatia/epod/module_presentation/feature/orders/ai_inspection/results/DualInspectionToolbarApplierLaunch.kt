/*
 * Starts a coroutine in the receiver scope that maps each AITimerState from passflow onto the
 * selected button index and the status text, using the same mapping as collectInspectionStatus.
 * The function returns at once, and collection goes on until the scope is cancelled. Each call
 * starts another collector writing the same two states.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// Extracted from DualInspectionToolbar.kt
fun CoroutineScope.launchInspectionStatusCollection(
    passflow: SharedFlow<AITimerState>,
    selectedInspectionButtonIndex: MutableState<Int>,
    aiInspectionStatus: MutableState<String>
) {
    // The Job that launch returns is not kept, so this collector stops only when the scope is
    // cancelled.
    launch {
        passflow.collect { state ->

            when (state) {
                is AITimerState.LevelOneFourWays -> {
                    aiInspectionStatus.value = ""
                }

                is AITimerState.TriggerAIInspection -> {
                    selectedInspectionButtonIndex.value = 0
                    aiInspectionStatus.value = "Connecting to DashCam"
                }

                AITimerState.FrontAndRear -> {
                    // For example, a FrontAndRear emission after TriggerAIInspection moves the
                    // selection from 0 to 1, while the text stays "Connecting to DashCam".
                    selectedInspectionButtonIndex.value = 1
                    aiInspectionStatus.value = "Connecting to DashCam"
                }

                is AITimerState.OnGoingAIInsProcess -> {
                    selectedInspectionButtonIndex.value = 0
                    aiInspectionStatus.value = messageTobeDisplayed(state.message)
                }

                AITimerState.InspectionFinished -> {
                    aiInspectionStatus.value = "Please proceed to upload the photos"
                    selectedInspectionButtonIndex.value = 0
                }

                is AITimerState.AIInspCompleted -> {
                    aiInspectionStatus.value = "Please proceed to upload the photos"
                    selectedInspectionButtonIndex.value = 0
                }

                is AITimerState.AIInspImageProcCompleted -> {
                    // When image processing completes, the status text is cleared but the first
                    // button stays selected.
                    aiInspectionStatus.value = ""
                    selectedInspectionButtonIndex.value = 0

                }

                is AITimerState.ManualInspectionCompleted -> {}
                AITimerState.ManualInspectionFinished -> {}
                is AITimerState.PlayTwoSounds -> {}
                is AITimerState.UNKNOWN -> {}
                AITimerState.PlayOneSounds,AITimerState.PLAYNOSounds -> {}
            }

        }
    }
}
