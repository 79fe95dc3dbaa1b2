/*
 * Accepts the latest offer in the latest negotiation of the loaded posting and reports progress on
 * the view model's actionStateFlow. It emits Loading, awaits the callback-based API call as a
 * result, and tracks analytics only on success. It then emits the mapped outcome, clears the
 * posting action state and sets the shared refresh flag.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import unnamed.AppUtils
import unnamed.LoadboardFlags
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import com.zaltatia.epod.module_data.model.AcceptOfferResponse

/**
 * Accepts the last offer of the last negotiation and flags the loadboard for refresh.
 */
internal class AcceptOfferAction(
    private val viewModel: LoadboardPostingDetailsViewModel
) {
    suspend fun run() {
        // A missing posting, negotiation id or offer id ends the run before Loading is emitted, so
        // observers see no state change.
        val posting = viewModel.postingDetails.value?.data ?: return
        val negotiationId = posting.lastNegotiation?.id ?: return
        val offerId = posting.lastOffer?.id ?: return

        viewModel.actionStateFlow.emit(Resource.Loading())

        val result = CallToResultMapper.mapRequestCallbackToKResult<AcceptOfferResponse> {
            LoadboardApi.acceptOffer(negotiationId, offerId, it)
        }

        if (result.isSuccess) {
            AppUtils.trackOfferAccepted(viewModel.postingDetails.value?.data!!)
        }

        // The AcceptOfferResponse body is discarded and Success(true) is emitted in its place, so
        // observers get only a boolean outcome.
        viewModel.actionStateFlow.emit(result.asResource().mapRight {
            Resource.Success(true)
        })
        viewModel.clearPostingActionState()
        // This flag is set whether or not the accept call succeeded.
        LoadboardFlags.refreshRequired = true
    }
}
