/*
 * Stand-in for Capturable (dev.shreyaspatil.capturable.controller), which no registry serves:
 * the controller asks its Capturable to draw its content into a bitmap.
 */
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel

class CaptureController internal constructor() {
    internal val requests = Channel<Unit>(Channel.CONFLATED)

    fun capture() {
        requests.trySend(Unit)
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
