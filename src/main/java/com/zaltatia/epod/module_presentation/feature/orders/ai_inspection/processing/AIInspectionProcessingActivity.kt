/*
 * Hosts the AI inspection processing screen. It passes the process type from the intent to the
 * view model, shows the Compose content and watches view model flows to decide when to close. It
 * finishes when creating becomes false, when failed becomes true while the screen is resumed, or
 * through the events collector.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import unnamed.AppProviders

class AIInspectionProcessingActivity : ComponentActivity() {
    private val vm: AIInspectionProcessingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-Int EXTRA_PROCESS fails here with IllegalStateException, before any
        // content is set.
        vm.setProcessType(
            intent
                ?.extras
                ?.get("EXTRA_PROCESS")
                .let { processType ->
                    val process = processType as? Int
                    checkNotNull(process) { "Process type not set!" }
                    process
                })
        setContent { ProcessingContent() }
        lifecycle.coroutineScope.launch {
            // This collection runs for the whole lifecycle, so the activity can finish even while
            // it is paused.
            vm.creating.collect { creating ->
                if (!creating) {
                    finish()
                }
            }
        }
        lifecycle.coroutineScope.launch {
            // Collection stops when the activity leaves RESUMED and starts again on resume, so a
            // failure is only acted on in the foreground.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.failed.collect { failed ->
                    if (failed) {
                        finish()
                    }
                }
            }
        }
        lifecycle.coroutineScope.launch {
            vm.events.collect(collector = ToastAndFinishCollector(this@AIInspectionProcessingActivity))
        }
        // The countdown runs in the retained view model, so it is started only when that model is new.
        if (lastNonConfigurationInstance == null) {
            vm.startCountdownTimer()
        }
        // Throws NullPointerException if there is no inspectioner.
        val activeProcess = vm.getActiveProcess().getInspectioner()!!
        // This check keeps a recreated activity from starting a second inspection for the same
        // process.
        if (!activeProcess.state.started) {
            // This runs outside the lifecycle scope, so the inspection is not cancelled when this
            // activity finishes or is destroyed.
            AppProviders.appScope.launch {
                vm.startInspection(activeProcess)
            }
        }
    }

    override fun onBackPressed() {
        // do nothing when user pressed back
    }
}
