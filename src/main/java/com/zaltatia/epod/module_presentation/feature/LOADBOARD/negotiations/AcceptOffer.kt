/*
 * Accepts the latest offer on a posting's latest negotiation, emitting Loading and then the
 * outcome on actionStateFlow, sets LoadboardFlags.acceptedFlag, and reloads the negotiation lists
 * after a one-second pause.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import kotlinx.coroutines.delay
import unnamed.AppUtils
import unnamed.LoadboardFlags
import com.zaltatia.epod.module_data.model.AcceptOfferResponse
import unnamed.AcceptOfferAction

internal suspend fun LoadboardNegotiationsViewModel.acceptOffer(posting: Posting) {
    // If the negotiation, the offer or either id is null, the call returns before Loading is
    // emitted, so observers see no change at all.
    val lastNeg = posting.lastNegotiation ?: return
    val lnId = lastNeg.id ?: return
    val lastOffer = posting.lastOffer ?: return
    val offerId = lastOffer.id ?: return
    actionStateFlow.emit(Resource.Loading())
    val res =
        mapRequestCallbackToKResult<AcceptOfferResponse> {
            repository.acceptOffer(lnId, offerId, it)
        }
    // Tracking runs only on success, but the result is emitted either way.
    if (res.isSuccess) {
        AppUtils.trackOfferAccepted(posting)
    }

    // On success the response is paired with the posting so observers know which posting was
    // accepted.
    actionStateFlow.emit(res.asResource().mapRight { posting to AcceptOfferAction(it) })
    clearPostingActionState()
    LoadboardFlags.acceptedFlag = true
    delay(1000)
    loadNegotiations()
}
