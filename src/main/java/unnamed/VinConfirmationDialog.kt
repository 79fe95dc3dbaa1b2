package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Vehicle

/**
 * The vehicle chooser's notice that a scanned VIN matches no vehicle of the order: the order's
 * vehicle that the VIN belongs to can be picked among those not yet inspected (onVehicleChosen
 * opens its form with this VIN), or the VIN typed again (onManualInput). The ComposeView leaves
 * root on either choice.
 */
@Composable
fun VinConfirmationDialog(
    root: ViewGroup,
    vin: String,
    onManualInput: () -> Unit,
    composeView: ComposeView,
    onVehicleChosen: (Vehicle) -> Any?
) {
    val vehicles = (ActiveOrderHolder.OrderRepository.order as Order).vehicles.filter { !it.isInspected }
    AlertDialog(
        onDismissRequest = { root.removeView(composeView) },
        title = { Text("Vehicle not on this order") },
        text = {
            Column {
                Text("No vehicle of this order has the VIN $vin. Pick the vehicle it belongs to, or enter the VIN again.")
                vehicles.forEach { vehicle ->
                    TextButton(onClick = {
                        root.removeView(composeView)
                        onVehicleChosen(vehicle)
                    }) { Text(vehicle.yearMakeModel) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                root.removeView(composeView)
                onManualInput()
            }) { Text("Enter VIN manually") }
        }
    )
}
