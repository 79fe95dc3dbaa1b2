/*
 * Shows the completed screen and, when its content calls back, closes this activity and opens the
 * damages inspection for the process type taken from the launching intent. Back presses are
 * ignored, so the callback is the only way out.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.completed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.delay
import unnamed.AppProviders
import unnamed.OrderScreens.Companion.launchInspectionDamages

class AIInspectionCompletedActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CompletedContent(onFinishAndProceed = ::finishAndProceed) }
    }

    // Each countdown tick waits one second
    internal fun createCountDownTimer(): suspend (Int) -> Unit = {
        delay(1000)
    }

    fun finishAndProceed() {
        finish()
        AppProviders.provideConfigStore()
        intent
            ?.extras
            ?.get("EXTRA_PROCESS")
            .let { processType ->
                val process = processType as? Int
                // A missing extra and a non-Int value both become null through the safe cast, so
                // either one throws IllegalStateException here, after finish() has already run.
                checkNotNull(process) { "Process type not set!" }
                launchInspectionDamages(process, this, false)
            }
    }

    override fun onBackPressed() {
        // do nothing when user pressed back
    }
}
