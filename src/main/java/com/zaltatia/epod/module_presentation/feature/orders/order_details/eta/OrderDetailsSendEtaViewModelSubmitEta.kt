/*
 * Sends the ETA form to the logistics API inside viewModelScope and reports the outcome through
 * submitResult as Loading, then Success or Error. After a success it clears the form two seconds
 * later.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.eta

import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.remote.mapCallToResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun OrderDetailsSendEtaViewModel.submitETA() {
    viewModelScope.launch {
        submitResult.value = Resource.Loading()

        val result = mapCallToResult {
            LogisticsApi.submitEta(
                etaId = detailsEta.id,
                arriveTo = selectedArriveTo.value?.name?.uppercase(),
                arriveFrom = selectedArriveFrom.value?.name?.uppercase(),
                date = selectedDate.value,
                time = fixMinutesTime(selectedHour.value),
                note = note.value,
            )
        }
        // A null exception means the call succeeded, so Success carries only Unit.
        val error = result.exceptionOrNull()
        submitResult.value = if (error == null) {
            Resource.Success(Unit)
        } else {
            Resource.Error(error)
        }

        // Clear the form shortly after a successful submission
        if (result.isSuccess) {
            // This nested launch lets the outer coroutine finish straight away. The reset is
            // cancelled if viewModelScope ends within the two seconds.
            viewModelScope.launch {
                delay(2_000)
                resetSubmitEtaState()
            }
        }
    }
}
