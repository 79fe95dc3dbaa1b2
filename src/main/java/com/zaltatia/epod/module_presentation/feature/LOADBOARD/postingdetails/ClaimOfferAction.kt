/*
 * Claims the loaded posting at once with the given ClaimOfferRequest and reports Loading and then
 * the outcome on actionStateFlow. On success it sends a Mixpanel "Insta Book Finish" event with
 * the channel label, the minutes since the posting was created and the shipper name. The emitted
 * success value is the request itself. After that the action state is cleared and the refresh flag
 * is set.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.trackEvent
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.CallToResultMapper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.AppUtils
import unnamed.Analytics
import unnamed.LoadboardFlags
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import com.zaltatia.epod.module_data.model.ClaimOfferResponse

/**
 * Sends an immediate claim request for instant-book style postings.
 */
internal class ClaimOfferAction(
    private val viewModel: LoadboardPostingDetailsViewModel,
    private val request: ClaimOfferRequest
) {
    suspend fun run() {
        // The !! reads of postingDetails below rely on this check having found data.
        if (viewModel.postingDetails.value?.data == null) return

        viewModel.actionStateFlow.emit(Resource.Loading())

        val result = CallToResultMapper.mapRequestCallbackToKResult<ClaimOfferResponse> {
            LoadboardApi.claimOffer(viewModel.postingDetails.value!!.data!!, request, it)
        }

        if (result.isSuccess) {
            val posting = viewModel.postingDetails.value?.data!!
            val props = HashMap<String, String>()
            props["Montway Channel"] = AppUtils.getChannelLabel(posting)
            // props holds only Strings, so the minute count is converted; for example, 42 minutes
            // is stored as "42".
            props["Time from Posting"] = AppUtils.minutesSinceCreated(posting).toString()
            // A null shipper name is recorded as an empty string.
            props["Shipper Name"] = posting.shipper_name ?: ""
            (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("Insta Book Finish", props)
        }

        viewModel.actionStateFlow.emit(result.asResource().mapRight {
            // Observers receive the original request instead of the ClaimOfferResponse.
            Resource.Success(request)
        })
        viewModel.clearPostingActionState()
        // This flag is set whether or not the claim succeeded.
        LoadboardFlags.refreshRequired = true
    }
}
