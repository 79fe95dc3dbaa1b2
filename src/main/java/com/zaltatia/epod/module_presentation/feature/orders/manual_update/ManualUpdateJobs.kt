@file:JvmName("ManualUpdateJobs")

package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BrokerViewModel
import unnamed.NavigateToBolUpload

/** Starts the BOL uploads of a submitted manual update in the view model's scope. */
fun launchUploadAttachments(viewModel: UpdateOrderManuallyViewModel) {
    viewModel.viewModelScope.launch { viewModel.uploadAttachments() }
}

/** Starts the status change of a submitted manual update in the view model's scope. */
fun launchChangeOrderStatus(viewModel: UpdateOrderManuallyViewModel) {
    viewModel.viewModelScope.launch { viewModel.changeOrderStatus() }
}

/**
 * The one-off events the view model sends to its screen (UpdateEvent). A submit stopped for a missing
 * BOL is also kept in the state, where the route shows it.
 */
@Suppress("UNCHECKED_CAST")
val UpdateOrderManuallyViewModel.events: Flow<Any>
    get() = (actionFlow as Flow<Any>).onEach { event ->
        if (event === NavigateToBolUpload.INSTANCE) {
            uiState.update { BrokerViewModel.withMissingBol(it) }
        }
    }
