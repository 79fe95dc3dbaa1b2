/*
 * Draws the processing view model's progress and remainingSeconds, collected as Compose state so
 * each new value redraws the arc and the seconds text.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/** The AI processing screen: the countdown as a progress arc while the inspection is created. */
@Composable
fun ProcessingContent(vm: AIInspectionProcessingViewModel = viewModel()) {
    val progress by vm.progress.collectAsState()
    val remainingSeconds by vm.remainingSeconds.collectAsState()
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The indicator takes a fraction from 0 to 1, so progress is read on a scale of 1000: a
        // value of 250 draws a quarter of the arc.
        CircularProgressIndicator(progress = { progress / 1000f })
        Text("${remainingSeconds}s", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge)
        Text("Inspecting the vehicle", Modifier.padding(top = 8.dp))
    }
}
