/*
 * Resets pickup and delivery ranges to today with no end and raises their warning flags when the
 * posting lacks a start date or the chosen range has passed.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.zaltatia.epod.module_data.model.Posting
import org.threeten.bp.LocalDate

@Composable
internal fun InstantBookDefaultDates(
  posting: Posting,
  pickupDate: MutableState<Pair<LocalDate?, LocalDate?>>,
  pickupDateWarningVisible: MutableState<Boolean>,
  deliveryDate: MutableState<Pair<LocalDate?, LocalDate?>>,
  deliveryDateWarningVisible: MutableState<Boolean>,
) {
  // Keyed on posting only, so changing the dates alone never reruns these checks.
  LaunchedEffect(posting) {
    when {
      // For example, a pickup range of yesterday with no end counts as past, becomes today with no
      // end, and shows the warning.
      posting.pickupStartDate == null || pickupDate.value.isPast() -> {
        pickupDateWarningVisible.value = true
        pickupDate.value = Pair(first = LocalDate.now(), second = null)
      }
    }
    when {
      posting.deliveryStartDate == null || deliveryDate.value.isPast() -> {
        deliveryDateWarningVisible.value = true
        deliveryDate.value = Pair(first = LocalDate.now(), second = null)
      }
    }
  }
}

// True when the end date, or the start date if no end date is set, lies before today.
private fun Pair<LocalDate?, LocalDate?>?.isPast(): Boolean {
  // A null pair, or one with both dates null, counts as not past.
  val date = this?.second ?: this?.first ?: return false
  return date.isBefore(LocalDate.now())
}
