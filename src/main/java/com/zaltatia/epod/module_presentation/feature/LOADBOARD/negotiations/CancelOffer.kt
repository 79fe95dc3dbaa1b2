/*
 * Cancels a posting's latest negotiation, emitting Loading and then the result on actionStateFlow,
 * and reloads negotiations after a one-second pause.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import kotlinx.coroutines.delay

internal suspend fun LoadboardNegotiationsViewModel.cancelOffer(posting: Posting) {
    // Returns without emitting anything when the negotiation or its id is null.
    val lastNeg = posting.lastNegotiation ?: return
    val lnId = lastNeg.id ?: return
    actionStateFlow.emit(Resource.Loading())
    val res =
        mapRequestCallbackToKResult<Posting> {
            repository.cancelNegotiation(lnId, it)
        }
    // The success value pairs the posting with null, whereas accept and make offer attach an
    // action object.
    actionStateFlow.emit(res.asResource().mapRight { posting to null })
    clearPostingActionState()
    delay(1000)
    loadNegotiations()
}
