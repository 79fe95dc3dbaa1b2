package unnamed

import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Confirmation of a status change on the order screen, drawn in a ComposeView added to root; the
 * view is removed again whichever way the dialog closes.
 */
class ConfirmStatusContent(
    val title: String,
    val root: ViewGroup,
    val composeView: ComposeView,
    val message: String,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit
) {
    @Composable
    fun Content() {
        AlertDialog(
            onDismissRequest = { close(onCancel) },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { close(onConfirm) }) { Text("Confirm") } },
            dismissButton = { TextButton(onClick = { close(onCancel) }) { Text("Cancel") } }
        )
    }

    private fun close(then: () -> Unit) {
        root.removeView(composeView)
        then()
    }
}
