package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import com.zaltatia.epod.module_data.model.Posting
import org.threeten.bp.LocalDate

/**
 * Resets the pickup / delivery date to today and shows the matching warning
 * when the posting has no start date for it or the selected date lies before today.
 */
internal fun applyDefaultDates(
    posting: Posting,
    pickupDate: androidx.compose.runtime.MutableState<Pair<LocalDate?, LocalDate?>?>,
    pickupDateWarningVisible: androidx.compose.runtime.MutableState<Boolean>,
    deliveryDate: androidx.compose.runtime.MutableState<Pair<LocalDate?, LocalDate?>?>,
    deliveryDateWarningVisible: androidx.compose.runtime.MutableState<Boolean>
) {
    // A non-null start date requires pickupDate to hold a pair, or the !! throws. With no end
    // date, the first date stands in, so a single-day pick is checked by that day.
    val initPickupEndDate =
        if (posting.pickupStartDate != null) pickupDate.value!!.second ?: pickupDate.value!!.first else null

    // A missing start date or an end date before today resets the pickup to today with no end and
    // shows the warning.
    if (posting.pickupStartDate == null || (initPickupEndDate != null && initPickupEndDate.isBefore(LocalDate.now()))) {
        pickupDateWarningVisible.value = true
        pickupDate.value = Pair(LocalDate.now(), null)
    }

    val initDeliveryEndDate =
        if (posting.deliveryStartDate != null) deliveryDate.value!!.second ?: deliveryDate.value!!.first else null
    // Same rule as pickup, applied on its own to the delivery date.
    if (posting.deliveryStartDate == null || (initDeliveryEndDate != null && initDeliveryEndDate.isBefore(
            LocalDate.now()
        ))
    ) {
        deliveryDateWarningVisible.value = true
        deliveryDate.value = Pair(LocalDate.now(), null)
    }
}
