/*
 * Renders one snapshot of the shared state and sends every user change back as an UpdateAction
 * through onEvent, so the screen changes only when the view model publishes a new state. The
 * order's updateType decides which time rows appear and which BOL side the vehicle list shows. The
 * two dialogs read state flags, but whether each was dismissed is held locally in remembered
 * values, so the view model never needs to be told. The date-time picking and the help link run
 * outside composition, through platform dialogs and an activity start.
 */
package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderCardUiType
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity
import java.util.Calendar
import unnamed.ActionSubmit
import unnamed.BrokerViewModel
import unnamed.DispatchHolderApp
import unnamed.ReadOnlyStateFlow
import unnamed.SendStatusUpdateEmailSelectedChange
import unnamed.SetDeliveryTime
import unnamed.SetPickupTime
import unnamed.UpdateAction
import unnamed.UploadVehicleBol
import unnamed.VehicleBolUiKt

/**
 * The manual status update screen: the order's pickup and delivery with their times, each vehicle's
 * BOLs (VehicleBolList, with its upload from the camera or a file), the status e-mail choice and the
 * submit button.
 * Every change goes to the view model as an UpdateAction; back closes the screen. A submit stopped for a
 * missing BOL, or a failed request, shows a dialog; a link opens the help page on vehicle inspections.
 * attachmentRepository is the view model's, which uploads the new BOLs on submit.
 */
@Composable
fun UpdateOrderManuallyRoute(
    sharedState: ReadOnlyStateFlow<BrokerViewModel>,
    onEvent: (UpdateAction) -> Unit,
    attachmentRepository: DispatchHolderApp,
    finishActivity: () -> Unit,
) {
    // collectAsState recomposes on every new state object, and everything below reads from this
    // one snapshot.
    val state by sharedState.state.collectAsState()
    val context = LocalContext.current
    // Holds the last error message the user dismissed; remember keeps it across recompositions
    // only, not across a recreated activity.
    var errorShown by remember { mutableStateOf<String?>(null) }
    // Holds the exact state object the missing-BOL dialog was dismissed for, compared by identity
    // further down.
    var missingBolShown by remember { mutableStateOf<BrokerViewModel?>(null) }
    // ASSIGNED_TO_PICKED_UP shows only pickup, PICKED_UP_TO_DELIVERED only delivery, and
    // ASSIGNED_TO_DELIVERED shows both rows.
    val showsPickup = state.updateType != OrderUpdateType.PICKED_UP_TO_DELIVERED
    val showsDelivery = state.updateType != OrderUpdateType.ASSIGNED_TO_PICKED_UP

    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = finishActivity) { Text(stringResource(R.string.status_update_back)) }
            // The title falls back to an empty load id when brokerLoadId is null.
            Text(
                stringResource(R.string.status_update_for_order, BrokerViewModel.getCurrent().brokerLoadId ?: ""),
                style = MaterialTheme.typography.titleMedium
            )
        }
        if (showsPickup) {
            // Picked times come back as epoch milliseconds and go straight to the view model; the
            // row shows the new time only once the state comes back with it.
            TimeRow(stringResource(R.string.pickup_location), state.pickupLocation, state.pickupTime) { onEvent(SetPickupTime(it)) }
        }
        if (showsDelivery) {
            TimeRow(stringResource(R.string.delivery_location), state.deliveryLocation, state.deliveryTime) { onEvent(SetDeliveryTime(it)) }
        }
        HorizontalDivider()
        Text(stringResource(R.string.status_update_learn_more_description))
        TextButton(onClick = { openHelp(context) }) { Text(stringResource(R.string.status_update_learn_more)) }
        // Each vehicle's BOL rows and upload: a picked or photographed BOL comes back as a local
        // file path (null when a delivery BOL is removed).
        val cardUiType = if (showsDelivery) OrderCardUiType.DELIVERY else OrderCardUiType.PICKUP
        // weight(1f) gives this scrolling list only the height left over, so the e-mail checkbox
        // and the submit button below it stay on screen.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // cardUiType is DELIVERY whenever the delivery row shows, so ASSIGNED_TO_DELIVERED
            // lists the delivery BOLs; each result is sent with its vehicle as UploadVehicleBol.
            VehicleBolUiKt.VehicleBolList(
                state.vehicles, cardUiType,
                { path: String?, vehicle: Vehicle -> onEvent(UploadVehicleBol(vehicle, path)) },
                currentComposer, 0
            )
        }
        // Tapping anywhere on the row sends the inverse of the current value, while the checkbox
        // sends its own new value; both go out as the same action.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable { onEvent(SendStatusUpdateEmailSelectedChange(!state.confirmed)) }
        ) {
            Checkbox(checked = state.confirmed, onCheckedChange = { onEvent(SendStatusUpdateEmailSelectedChange(it)) })
            Text(stringResource(R.string.status_update_send_email))
        }
        // While isLoading is true the button is replaced by the spinner, so no second ActionSubmit
        // can be sent during a request.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Button(onClick = { onEvent(ActionSubmit.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.status_update_submit))
            }
        }
    }

    // After a dismissal the dialog stays hidden only for that state object; a later state object
    // that still has missingBol set shows it again.
    if (state.missingBol && missingBolShown !== state) {
        AlertDialog(
            onDismissRequest = { missingBolShown = state },
            confirmButton = { TextButton(onClick = { missingBolShown = state }) { Text(stringResource(R.string.status_update_ok)) } },
            title = { Text(stringResource(R.string.status_update_missing_bol)) },
            text = { Text(stringResource(R.string.status_update_please_attach_a_bol_for_each_vehicle)) }
        )
    }

    val error = state.errorMessage
    // A new submit clears the error, so the next failure shows again even with the same message.
    LaunchedEffect(error) {
        if (error == null) errorShown = null
    }
    // Shows while the message differs from the one last dismissed; for example, once "Timeout" is
    // dismissed, it shows again only after the error returns to null.
    if (error != null && error != errorShown) {
        AlertDialog(
            onDismissRequest = { errorShown = error },
            confirmButton = { TextButton(onClick = { errorShown = error }) { Text(stringResource(R.string.status_update_okay)) } },
            title = { Text(stringResource(R.string.status_update_something_went_wrong)) },
            text = { Text(stringResource(R.string.status_update_please_try_again)) }
        )
    }
}

/** A place and its time; a tap picks a new date and time. */
@Composable
private fun TimeRow(label: String, place: String, time: Long, onTimePicked: (Long) -> Unit) {
    val context = LocalContext.current
    // The current time is passed in, so both pickers open at the value already shown.
    Column(modifier = Modifier.fillMaxWidth().clickable { pickDateTime(context, time, onTimePicked) }) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(place)
        // Both parts format the same milliseconds in the device's locale, and the time part
        // follows its 12- or 24-hour setting.
        Text(DateFormat.getMediumDateFormat(context).format(time) + " " + DateFormat.getTimeFormat(context).format(time))
    }
}

/**
 * The time dialog opens only from the date dialog's callback, so onTimePicked fires only after
 * both are confirmed; cancelling either sends nothing.
 */
private fun pickDateTime(context: Context, time: Long, onTimePicked: (Long) -> Unit) {
    // Uses the default time zone, so the fields below are local wall-clock values.
    val calendar = Calendar.getInstance().apply { timeInMillis = time }
    DatePickerDialog(context, { _, year, month, day ->
        calendar.set(year, month, day)
        TimePickerDialog(context, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            onTimePicked(calendar.timeInMillis)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}

/** The help page on completing vehicle inspections. */
private fun openHelp(context: Context) {
    // The page address and title go as string extras under these two keys.
    context.startActivity(Intent(context, ShipCarsWebViewActivity::class.java).apply {
        putExtra("EXTRA_PAGE_URL", "https://help.example/en/articles/1657823-completing-vehicle-inspections")
        putExtra("EXTRA_PAGE_TITLE", "Completing vehicle inspections")
    })
}
