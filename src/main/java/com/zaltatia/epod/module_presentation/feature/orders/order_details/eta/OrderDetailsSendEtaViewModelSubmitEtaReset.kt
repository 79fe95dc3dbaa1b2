/*
 * Puts the ETA form and its sheets back to their starting state. It clears selections, pickup
 * fields and results, and leaves submit enabled and the form marked valid.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

fun OrderDetailsSendEtaViewModel.resetSubmitEtaState() {
    submitError.value = null
    submitSuccess.value = null
    isSubmitted.value = false
    selectedDate.value = null
    selectedTime.value = null
    selectedHour.value = null
    isSubmitEnabled.value = true
    isFormValid.value = true
    isShowingSheet.value = false

    pickupDate.value = null
    pickupTime.value = null
    pickupHour.value = null
    isDeliveryEnabled.value = false

    submitResult.value = null
    isSheetVisible.value = false
}
