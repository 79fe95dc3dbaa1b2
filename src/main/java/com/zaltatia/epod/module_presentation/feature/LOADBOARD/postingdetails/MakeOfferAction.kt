/*
 * Submits an offer for the loaded posting and reports Loading and then the outcome on
 * actionStateFlow. After one second it reloads the posting's details by id. Unlike the accept,
 * cancel and claim actions, it leaves LoadboardFlags.refreshRequired untouched.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import kotlinx.coroutines.delay
import unnamed.AppUtils
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import com.zaltatia.epod.module_data.model.Posting

/**
 * Submits an offer for the posting and reloads its details.
 */
internal class MakeOfferAction(
    private val viewModel: LoadboardPostingDetailsViewModel,
    private val request: MakeOfferRequest
) {
    suspend fun run() {
        // This snapshot is used for the request, the analytics and the reload id, so later changes
        // to postingDetails do not affect this run.
        val current = viewModel.postingDetails.value?.data ?: return

        viewModel.actionStateFlow.emit(Resource.Loading())

        val result = CallToResultMapper.mapRequestCallbackToKResult<Posting> {
            LoadboardApi.makeOffer(current, request, it)
        }

        // Negotiation analytics are recorded only on success, using the offer value from the
        // request.
        result.onSuccess {
            val posting = current
            AppUtils.trackNegotiationFinish(posting, request.offer)
        }

        // The returned Posting is discarded, and Success carries the submitted request.
        viewModel.actionStateFlow.emit(result.asResource().mapRight {
            Resource.Success(request)
        })
        viewModel.clearPostingActionState()
        // The delayed reload runs after a failure as well as after a success.
        delay(1000)
        viewModel.loadPostingDetails(current.id)
    }
}
