/*
 * Counts secondsLeft down in a LaunchedEffect and routes both the countdown's end and the button
 * through one proceed lambda guarded by a remembered flag.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.completed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The AI inspection is done: a ten-second countdown, then (or on the button) the damages screen
 * opens through onFinishAndProceed, once.
 */
@Composable
fun CompletedContent(onFinishAndProceed: () -> Unit) {
    var secondsLeft by remember { mutableIntStateOf(10) }
    // Without this flag, a press during the countdown and the countdown's own end would both call
    // onFinishAndProceed.
    var proceeded by remember { mutableStateOf(false) }
    val proceed = {
        if (!proceeded) {
            proceeded = true
            onFinishAndProceed()
        }
    }
    // Keyed on Unit, the loop starts once when the content enters composition and is cancelled if
    // it leaves, so proceed is then never reached from here.
    LaunchedEffect(Unit) {
        // Ten ticks of one second: the text shows 10, 9 and so on down to 0, then proceed runs.
        while (secondsLeft > 0) {
            delay(1000)
            secondsLeft--
        }
        proceed()
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("AI inspection completed", style = MaterialTheme.typography.titleLarge)
        Text("The damages open in $secondsLeft s", Modifier.padding(top = 8.dp))
        Button(onClick = proceed, modifier = Modifier.padding(top = 16.dp)) { Text("Show damages") }
    }
}
