/*
 * Shows a dialog anchored to the bottom of the screen in which a carrier either books a posting at
 * its posted price or sends an offer with its own price, dates, optional reason and validity.
 * BottomSheet fires onShow and places Content at the bottom of a full-width dialog. Content keeps
 * all form state in remembered MutableStates and hands pieces of it to Payments, DateRangeFields
 * and Optionals, which write back through callbacks or the shared states. On submit, Content reads
 * those states and builds either a ClaimOfferRequest or a MakeOfferRequest. The posting's
 * java.util.Date values are turned into LocalDate in the device's time zone.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferReason
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.model.LoadboardOfferValidity
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import unnamed.PrimaryButton
import unnamed.SelectionDialog
import unnamed.bodyTextStyle
import unnamed.titleTextStyle

/**
 * The sheet that makes an offer on a posting or books it. An instant bookable posting is booked
 * at its posted price unless the carrier chooses to make an offer instead; then, as for any other
 * posting, the carrier sets the price, the dates, an optional reason and how long the offer stays
 * open.
 */
object LoadboardOfferDialog {
    /**
     * Formats a date as abbreviated month, day and four-digit year; every DateRangeFields shares
     * it.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM d, yyyy")

    /**
     * Wraps Content in a dialog. onDismiss serves both as the dismiss request and as the close
     * button action, and topPadding leaves that much of the screen above the sheet uncovered.
     */
    @Composable
    fun BottomSheet(
        posting: Posting,
        topPadding: Dp,
        ctaText: String,
        onDismiss: () -> Unit,
        onShow: () -> Unit,
        onMakeOffer: (MakeOfferRequest) -> Unit,
        onClaimOffer: ((ClaimOfferRequest) -> Unit)?,
    ) {
        // Runs onShow when the sheet enters composition, and again only if a posting not equal to
        // the previous one is passed.
        LaunchedEffect(posting) { onShow() }
        // Turning off the platform default width lets the Box span the whole window, so Content
        // can stretch edge to edge and sit at the bottom.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(modifier = Modifier.fillMaxSize().padding(top = topPadding), contentAlignment = Alignment.BottomCenter) {
                Content(posting, ctaText, onDismiss, onMakeOffer, onClaimOffer)
            }
        }
    }

    /**
     * The states below are remembered without keys, so a different posting passed later keeps the
     * values already entered; only the LaunchedEffect keyed on the posting re-runs for it.
     */
    @Composable
    fun Content(
        posting: Posting,
        ctaText: String,
        onDismiss: () -> Unit,
        onMakeOffer: (MakeOfferRequest) -> Unit,
        onClaimOffer: ((ClaimOfferRequest) -> Unit)?,
    ) {
        // Starts at the posted price, which may be null; Payments overwrites it while an offer is
        // being made.
        val price = remember { mutableStateOf(posting.total_payment_to_carrier) }
        // Either end may be null when the posting lacks that date; at submit an outer null is
        // treated as both ends null.
        val pickupDate = remember { mutableStateOf<Pair<LocalDate?, LocalDate?>?>(posting.pickupStartDate.toLocalDate() to posting.pickupEndDate.toLocalDate()) }
        val deliveryDate = remember { mutableStateOf<Pair<LocalDate?, LocalDate?>?>(posting.deliveryStartDate.toLocalDate() to posting.deliveryEndDate.toLocalDate()) }
        val pickupWarning = remember { mutableStateOf(false) }
        val deliveryWarning = remember { mutableStateOf(false) }
        // Off only for instant bookable postings, and the switch that changes it is shown only for
        // them, so other postings always send offers.
        val negotiate = remember { mutableStateOf(!posting.isInstantBookable) }
        val withReason = remember { mutableStateOf(false) }
        // first() throws on an empty list, so the posting must list at least one offer change
        // reason.
        val reason = remember { mutableStateOf(posting.availableOfferChangeReasons.first()) }
        val otherReason = remember { mutableStateOf("") }
        val validity = remember { mutableStateOf(LoadboardOfferValidity.ONE_DAY) }

        // Hands both date ranges and both warning flags to applyDefaultDates; the warnings start
        // false and nothing else in this file sets them.
        LaunchedEffect(posting) { applyDefaultDates(posting, pickupDate, pickupWarning, deliveryDate, deliveryWarning) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            HeaderRow(if (negotiate.value) "Make an Offer" else "Instant Book", onDismiss)
            if (posting.isInstantBookable) {
                Toggle("Make an offer instead of booking", negotiate.value) { negotiate.value = it }
            }
            if (negotiate.value) {
                // Payments leaves composition when negotiation is switched off, so switching it
                // back on restarts its text and resets price to the posted value.
                Payments(posting) { price.value = it }
            } else {
                // Shows the posted Double as is, so 1500.0 appears as $1500.0, and $0.0 when there
                // is no price.
                Text("Book for \$${posting.total_payment_to_carrier ?: 0.0}", style = titleTextStyle())
            }
            DateRangeFields("Pickup", pickupDate, if (pickupWarning.value) "The posted pickup dates have passed" else null)
            DateRangeFields("Delivery", deliveryDate, if (deliveryWarning.value) "The posted delivery dates have passed" else null)
            if (negotiate.value) {
                Optionals(posting, withReason, reason, otherReason, validity)
            }
            PrimaryButton(
                text = if (negotiate.value) ctaText else "BOOK",
                onClick = {
                    val pickup = pickupDate.value ?: (null to null)
                    val delivery = deliveryDate.value ?: (null to null)
                    if (!negotiate.value && onClaimOffer != null) {
                        // Reached only when negotiation is off and a claim handler exists; without
                        // a handler a booking falls to the else branch and goes out as an offer
                        // with whatever the price state holds.
                        onClaimOffer(ClaimOfferRequest.create(pickup, delivery))
                    } else {
                        // The reason's instructions are sent only while the explain switch is on,
                        // and the typed text only if the chosen reason is OTHER, so text typed for
                        // OTHER is dropped once another reason is picked.
                        val reasonText = if (withReason.value) reason.value.instructions else null
                        val other = if (withReason.value && reason.value == LoadboardOfferReason.OTHER) otherReason.value else null
                        // Validity is sent as the chosen entry's hours value.
                        onMakeOffer(MakeOfferRequest.create(pickup, delivery, price.value, reasonText, other, validity.value.hours))
                    }
                },
                enabled = !negotiate.value || price.value != null,
            )
        }
    }

    /**
     * The title takes the width left of the close button and is centred within that width.
     */
    @Composable
    fun HeaderRow(title: String, onClose: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, modifier = Modifier.weight(1f), style = titleTextStyle(), textAlign = TextAlign.Center)
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        }
    }

    /** The offered price, starting at the posted one. */
    @Composable
    fun Payments(posting: Posting, onPriceChange: (Double?) -> Unit) {
        // The raw text is kept apart from the price so that partial input which is not yet a
        // number stays visible.
        val text = remember { mutableStateOf(posting.total_payment_to_carrier?.toString().orEmpty()) }
        // Each time this field enters composition, resets the parent's price to the posted one so
        // it matches the restarted text.
        LaunchedEffect(Unit) { onPriceChange(posting.total_payment_to_carrier) }
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onPriceChange(it.toDoubleOrNull())
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Your price, \$") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
    }

    /** A date range: a tap on the field picks its first day, keeping the range's length. */
    @Composable
    fun DateRangeFields(label: String, range: MutableState<Pair<LocalDate?, LocalDate?>?>, error: String?) {
        val context = LocalContext.current
        val (start, end) = range.value ?: (null to null)
        // Lists only the ends that exist, joined by " - ", so a one-sided range shows a single
        // date and an empty range shows nothing.
        val text = listOfNotNull(start, end).joinToString(" - ") { dateFormat.format(it) }
        Column {
            // The field is disabled so no keyboard opens; the clickable modifier alone opens the
            // picker.
            OutlinedTextField(
                value = text,
                onValueChange = { },
                modifier = Modifier.fillMaxWidth().clickable {
                    // The picker opens on the current start, or on today when there is none.
                    val day = start ?: LocalDate.now()
                    // Android's DatePickerDialog uses zero-based months, hence the minus one here
                    // and the plus one in the callback.
                    DatePickerDialog(context, { _, year, month, dayOfMonth ->
                        val newStart = LocalDate.of(year, month + 1, dayOfMonth)
                        // Keeps the range's length: a range from day 3 to day 5 moved to start on
                        // day 10 ends on day 12. If either end was missing, the new end is null.
                        val newEnd = if (start != null && end != null) newStart.plusDays(end.toEpochDay() - start.toEpochDay()) else null
                        range.value = newStart to newEnd
                    }, day.year, day.monthValue - 1, day.dayOfMonth).show()
                },
                enabled = false,
                label = { Text(label) },
            )
            // The error line appears under the field only when a message is passed.
            if (error != null) Text(error, color = Color(0xFFE53935), style = bodyTextStyle())
        }
    }

    /** The reason for other terms and how long the offer stays open. */
    @Composable
    fun Optionals(
        posting: Posting,
        withReason: MutableState<Boolean>,
        reason: MutableState<LoadboardOfferReason>,
        otherReason: MutableState<String>,
        validity: MutableState<LoadboardOfferValidity>,
    ) {
        // Dialog visibility is local state, so an open dialog is forgotten if Optionals leaves
        // composition.
        val reasonsShown = remember { mutableStateOf(false) }
        val validitiesShown = remember { mutableStateOf(false) }
        Toggle("Explain your offer", withReason.value) { withReason.value = it }
        if (withReason.value) {
            // Shows the reason's value string; tapping it opens the reason dialog.
            Choice("Reason", reason.value.value) { reasonsShown.value = true }
            // The free-text field appears only for OTHER, and its text stays in otherReason even
            // after another reason is chosen.
            if (reason.value == LoadboardOfferReason.OTHER) {
                OutlinedTextField(
                    value = otherReason.value,
                    onValueChange = { otherReason.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Your reason") },
                )
            }
        }
        // Validity is offered whether or not a reason is given.
        Choice("Offer valid for", validity.value.label) { validitiesShown.value = true }
        if (reasonsShown.value) {
            // Offers only the posting's available reasons, listed by their value strings.
            SelectionDialog(
                title = "Reason",
                options = posting.availableOfferChangeReasons.map { it.value },
                selectedOption = reason.value.value,
                onDismiss = { reasonsShown.value = false },
                onOptionSelected = { selected ->
                    reason.value = LoadboardOfferReason.values().first { it.value == selected }
                    reasonsShown.value = false
                },
            )
        }
        if (validitiesShown.value) {
            // Offers every validity and maps the picked label back to the first entry that carries
            // it.
            SelectionDialog(
                title = "Offer valid for",
                options = LoadboardOfferValidity.values().map { it.label },
                selectedOption = validity.value.label,
                onDismiss = { validitiesShown.value = false },
                onOptionSelected = { selected ->
                    validity.value = LoadboardOfferValidity.values().first { it.label == selected }
                    validitiesShown.value = false
                },
            )
        }
    }

    /**
     * The label fills the row, the switch sits at its end, and the callback receives the new
     * checked value.
     */
    @Composable
    private fun Toggle(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text, modifier = Modifier.weight(1f), style = bodyTextStyle())
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }

    /**
     * A read-only field used as a button: it is disabled so it never takes typing, and a click
     * opens a dialog.
     */
    @Composable
    private fun Choice(label: String, value: String, onClick: () -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            enabled = false,
            label = { Text(label) },
        )
    }

    /**
     * Null stays null; otherwise the day is taken in the device's time zone, so the same instant
     * can give different days on devices in different zones.
     */
    private fun Date?.toLocalDate(): LocalDate? = this?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() }
}
