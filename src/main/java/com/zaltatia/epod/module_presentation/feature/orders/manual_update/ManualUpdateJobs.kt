@file:JvmName("ManualUpdateJobs")

package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Starts the BOL uploads of a submitted manual update in the view model's scope. */
fun launchUploadAttachments(viewModel: UpdateOrderManuallyViewModel) {
    viewModel.viewModelScope.launch { viewModel.uploadAttachments() }
}

/** Starts the status change of a submitted manual update in the view model's scope. */
fun launchChangeOrderStatus(viewModel: UpdateOrderManuallyViewModel) {
    viewModel.viewModelScope.launch { viewModel.changeOrderStatus() }
}
