/*
 * Stand-in for Capturable (dev.shreyaspatil.capturable.Capturable), which no registry serves.
 * Written from the app's caller: shows its content and, on each capture() of the controller,
 * draws that content into a bitmap and hands it to onCaptured (or the error, with a null bitmap).
 */
package dev.shreyaspatil.capturable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import dev.shreyaspatil.capturable.controller.CaptureController

@Composable
fun Capturable(
    controller: CaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit,
) {
    val layer = rememberGraphicsLayer()
    val currentOnCaptured by rememberUpdatedState(onCaptured)
    LaunchedEffect(controller) {
        for (request in controller.requests) {
            val bitmap = runCatching { layer.toImageBitmap() }
            currentOnCaptured(bitmap.getOrNull(), bitmap.exceptionOrNull())
        }
    }
    Box(
        modifier.drawWithContent {
            layer.record { this@drawWithContent.drawContent() }
            drawLayer(layer)
        },
    ) {
        content()
    }
}
