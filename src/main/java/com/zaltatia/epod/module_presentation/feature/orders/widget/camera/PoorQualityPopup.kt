package com.zaltatia.epod.module_presentation.feature.orders.widget.camera

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.delay

import unnamed.CameraBindings
import unnamed.hideView

/** The app's theme around the camera's Compose popup. */
@Composable
internal fun AppTheme(content: @Composable () -> Unit) {
    unnamed.AppTheme.render(false, content)
}

/** A dialog button: its label and what a tap does. */
internal class AppDialogButton(val text: String, val onClick: () -> Unit)

/** The amber warning sign of the poor-quality popup. */
@Composable
internal fun WarningIcon() {
    Icon(Icons.Filled.Warning, contentDescription = null, tint = Color(0xFFF5A623))
}

/** A dialog with an icon, a title, a description and one button, which also closes it. */
@Composable
internal fun AppDialog(icon: @Composable () -> Unit, title: String, description: String, positiveButton: AppDialogButton) {
    AlertDialog(
        onDismissRequest = positiveButton.onClick,
        confirmButton = { TextButton(onClick = positiveButton.onClick) { Text(positiveButton.text) } },
        icon = icon,
        title = { Text(title) },
        text = { Text(description) }
    )
}

/** The poor-quality toasts of one batch stay five seconds, then the strip is cleared. */
internal suspend fun CameraBindings.showPoorQualityToastsBlock() {
    delay(5000)
    poorQualityToastContainer.removeAllViews()
    poorQualityToastContainer.hideView()
}
