/*
 * show() hosts the sheet in a ComposeView, and ShowSendEtaSheet ties it to an OrderEtaViewModel.
 * SendEtaSheet draws the state it is given and reports each change through a callback. Each change
 * is written into the view model and followed by refreshSubmitState, which recomputes the
 * canSubmit flag that enables Send. Section draws one group of date, time window and reason, used
 * once for pickup and once for delivery.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import android.app.DatePickerDialog
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltatia.epod.module_data.model.Order
import org.threeten.bp.LocalDate
import unnamed.OrderEtaViewModel
import unnamed.SendEtaState
import unnamed.TimeRange
import unnamed.TimeRangeOptions

/**
 * The send-ETA sheet: estimated pickup (when the order is not picked up yet) and delivery dates,
 * arrival windows and late reasons. Sending hands the estimate to onSend and closes the sheet.
 */
object EtaSheet {

    /** Shows the sheet over a screen, in composeView, which is taken off parent when it closes. */
    @JvmStatic
    fun show(parent: ViewGroup, order: Order, composeView: ComposeView, onSend: (Any?) -> Any?, pickupAvailable: Boolean) {
        composeView.setContent {
            // Cancel and Send both close the sheet through this lambda, which takes composeView
            // out of parent.
            ShowSendEtaSheet(order, { parent.removeView(composeView) }, onSend, pickupAvailable)
        }
    }

    @Composable
    fun ShowSendEtaSheet(order: Order, onDismissRequest: () -> Unit, onSend: (Any?) -> Any?, pickupAvailable: Boolean) {
        val viewModel: OrderEtaViewModel = viewModel()
        // Keyed on order, so the order is loaded into the view model when the sheet first
        // composes. It is loaded again only if a different order is passed, not on every
        // recomposition.
        LaunchedEffect(order) {
            loadOrderIntoViewModel(viewModel, order) {}
        }
        // onSubmit builds the request body before closing, from the values at the time of the tap,
        // and ignores whatever onSend returns. Each field setter calls refreshSubmitState after
        // writing; without that call, Send's enabled state would not follow the change.
        SendEtaSheet(
            state = viewModel.currentState(),
            pickupAvailable = pickupAvailable,
            onDismissRequest = onDismissRequest,
            onSubmit = {
                onSend(viewModel.toRequestBody())
                onDismissRequest()
            },
            onPickupDate = { viewModel.pickupDate.value = it; viewModel.refreshSubmitState() },
            onPickupTime = { viewModel.pickupTime.value = it; viewModel.refreshSubmitState() },
            onPickupReason = { viewModel.pickupReason.value = it; viewModel.refreshSubmitState() },
            onDeliveryDate = { viewModel.deliveryDate.value = it; viewModel.refreshSubmitState() },
            onDeliveryTime = { viewModel.deliveryTime.value = it; viewModel.refreshSubmitState() },
            onDeliveryReason = { viewModel.deliveryReason.value = it; viewModel.refreshSubmitState() },
        )
    }

    @Composable
    fun SendEtaSheet(
        state: SendEtaState,
        pickupAvailable: Boolean,
        onDismissRequest: () -> Unit,
        onSubmit: () -> Unit,
        onPickupDate: (LocalDate?) -> Unit,
        onPickupTime: (TimeRange?) -> Unit,
        onPickupReason: (String) -> Unit,
        onDeliveryDate: (LocalDate?) -> Unit,
        onDeliveryTime: (TimeRange?) -> Unit,
        onDeliveryReason: (String) -> Unit,
    ) {
        // A translucent scrim covers the whole screen, with the white sheet on top.
        Surface(modifier = Modifier.fillMaxSize(), color = Color(0x99000000)) {
            Column(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text("Send ETA")
                // Without pickup, only the pickup fields are hidden; the delivery section is drawn
                // in every case.
                if (pickupAvailable) {
                    Section("Pickup", state.pickupDate, state.pickupTime, state.pickupNote, onPickupDate, onPickupTime, onPickupReason)
                }
                Section("Delivery", state.deliveryDate, state.deliveryTime, state.deliveryNote, onDeliveryDate, onDeliveryTime, onDeliveryReason)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismissRequest) { Text("Cancel") }
                    // Send stays disabled until the state's canSubmit is true.
                    Button(onClick = onSubmit, enabled = state.canSubmit) { Text("Send") }
                }
            }
        }
    }

    @Composable
    private fun Section(
        title: String,
        date: LocalDate?,
        time: TimeRange?,
        note: String,
        onDate: (LocalDate?) -> Unit,
        onTime: (TimeRange?) -> Unit,
        onNote: (String) -> Unit,
    ) {
        val context = LocalContext.current
        Text(title)
        // An unset date shows the title as a placeholder, for example "Pickup date".
        Text(
            text = date?.toString() ?: "$title date",
            modifier = Modifier.fillMaxWidth().clickable {
                val initial = date ?: LocalDate.now()
                // DatePickerDialog counts months from 0 and LocalDate from 1, hence −1 going in
                // and +1 coming back. March is monthValue 3, the picker gets 2 and returns 2, and
                // onDate gets a date in month 3. With no date yet, the picker opens on today.
                DatePickerDialog(context, { _, year, month, day -> onDate(LocalDate.of(year, month + 1, day)) },
                    initial.year, initial.monthValue - 1, initial.dayOfMonth).show()
            }.padding(vertical = 8.dp)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each time window is a tappable text. Tapping the selected one clears it to null,
            // tapping another selects it, and the selected one is drawn in purple.
            TimeRangeOptions.VALUES.forEach { option ->
                Text(
                    text = option.toString(),
                    color = if (option == time) Color(0xFF5E35B1) else Color(0xFF4A5160),
                    modifier = Modifier.clickable { onTime(if (option == time) null else option) }.padding(4.dp)
                )
            }
        }
        // The field shows the section's note and hands each edit to the reason callback.
        OutlinedTextField(value = note, onValueChange = onNote, label = { Text("Reason") }, modifier = Modifier.fillMaxWidth())
    }
}
