/*
 * Cancels the latest negotiation of the loaded posting and reports Loading and then the outcome on
 * actionStateFlow. It then clears the action state and flags the loadboard for refresh. After a
 * one-second pause it asks the view model to load the posting details again.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import kotlinx.coroutines.delay
import unnamed.LoadboardFlags
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import com.zaltatia.epod.module_data.model.Posting

/**
 * Cancels the active offer flow and refreshes the details payload.
 */
internal class CancelOfferAction(
    private val viewModel: LoadboardPostingDetailsViewModel
) {
    suspend fun run() {
        val posting = viewModel.postingDetails.value?.data ?: return
        // With no negotiation there is nothing to cancel, so the run returns before Loading is
        // emitted.
        val negotiationId = posting.lastNegotiation?.id ?: return

        viewModel.actionStateFlow.emit(Resource.Loading())

        val result = CallToResultMapper.mapRequestCallbackToKResult<Posting> {
            LoadboardApi.cancelNegotiation(negotiationId, it)
        }

        // The Posting returned by the cancel call is discarded for Success(true), and fresh
        // details are fetched below instead.
        viewModel.actionStateFlow.emit(result.asResource().mapRight {
            Resource.Success(true)
        })
        viewModel.clearPostingActionState()
        LoadboardFlags.refreshRequired = true
        // The 1000 ms wait and the reload that follows run whether the cancel succeeded or failed.
        delay(1000)
        // The id is read from postingDetails again after the delay, so it must still hold data at
        // that point.
        viewModel.loadPostingDetails(viewModel.postingDetails.value!!.data!!.id)
    }
}
