package unnamed

import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Notice that a scanned VIN matches no vehicle of the order: the vehicle can be added to the
 * order (onVinAction) or the VIN typed again (onManualInput). The ComposeView leaves root on
 * either choice.
 */
class VinNotFoundContent(
    val root: ViewGroup,
    val vin: String,
    val onManualInput: () -> Unit,
    val composeView: ComposeView,
    val onVinAction: () -> Unit,
    val kind: Int
) {
    @Composable
    fun Content() {
        AlertDialog(
            onDismissRequest = { root.removeView(composeView) },
            title = { Text("Vehicle not on this order") },
            text = { Text("No vehicle of this order has the VIN $vin.") },
            confirmButton = {
                TextButton(onClick = {
                    root.removeView(composeView)
                    onVinAction()
                }) { Text("Add vehicle") }
            },
            dismissButton = {
                TextButton(onClick = {
                    root.removeView(composeView)
                    onManualInput()
                }) { Text("Enter VIN manually") }
            }
        )
    }
}
