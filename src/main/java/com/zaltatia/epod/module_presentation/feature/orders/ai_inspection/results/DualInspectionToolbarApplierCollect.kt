/*
 * Maps each AITimerState from passflow onto two Compose states: the selected toolbar button index
 * and the status text. FrontAndRear is the only state that selects index 1. Every other branch
 * that sets the index uses 0.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.SharedFlow

// Extracted from DualInspectionToolbar.kt
suspend fun collectInspectionStatus(
    passflow: SharedFlow<AITimerState>,
    selectedInspectionButtonIndex: MutableState<Int>,
    aiInspectionStatus: MutableState<String>
) {
    // Collecting a SharedFlow never completes normally, so this call suspends until its coroutine
    // is cancelled and needs a coroutine of its own.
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
                selectedInspectionButtonIndex.value = 1
                aiInspectionStatus.value = "Connecting to DashCam"
            }

            is AITimerState.OnGoingAIInsProcess -> {
                selectedInspectionButtonIndex.value = 0
                // The text is messageTobeDisplayed applied to the state's message, so it is set
                // again on each progress emission.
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
                aiInspectionStatus.value = ""
                selectedInspectionButtonIndex.value = 0

            }

            is AITimerState.ManualInspectionCompleted -> {}
            // The empty branches leave both states as they were, so the last status text stays on
            // screen.
            AITimerState.ManualInspectionFinished -> {}
            is AITimerState.PlayTwoSounds -> {}
            is AITimerState.UNKNOWN -> {}
            AITimerState.PlayOneSounds,AITimerState.PLAYNOSounds -> {}
        }
    }
}
