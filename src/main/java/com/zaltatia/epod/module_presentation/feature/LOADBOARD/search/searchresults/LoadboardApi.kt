/*
 * Sends the load board's network calls. Postings go through OrderApi.loadPostings with the chosen
 * sort order applied to the request. Every other call builds a call on the API service and queues
 * it on the shared executor. The last argument to enqueueCall is true for creating and deleting a
 * bookmark and false for every other queued call here.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import com.zaltatia.epod.module_data.model.AcceptOfferRequest
import com.zaltatia.epod.module_data.model.CancelOfferRequest
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.CreateBookmarkBody
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.GetPostingsRequest.Companion.withOrdering
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Posting
import unnamed.ApiCallback
import unnamed.OrderApi

/**
 * The load board's requests. Each one is sent through the app's request executor and answers on
 * the callback given last.
 */
object LoadboardApi {
    /**
     * Both are getters with no backing field, so each request reads OrderApi's apiService and
     * executor at the moment it is made.
     */
    private val api get() = OrderApi.apiService
    private val executor get() = OrderApi.executor

    /**
     * The ordering is not passed to the service on its own; withOrdering folds it into the request
     * before loadPostings sees it.
     */
    fun getPostings(request: GetPostingsRequest, ordering: SortOptions, callback: ApiCallback<*>) =
        OrderApi.loadPostings(request.withOrdering(ordering), callback)

    fun postingDetails(id: String, callback: ApiCallback<*>) =
        executor.enqueueCall(api.getLoadboardSinglePosting(id), callback, false)

    fun getNegotiations(callback: ApiCallback<*>) =
        executor.enqueueCall(api.loadboardNegotiations(), callback, false)

    /**
     * Only the posting's id goes into the call; the rest of the posting is not read.
     */
    fun makeOffer(posting: Posting, request: MakeOfferRequest, callback: ApiCallback<*>) =
        executor.enqueueCall(api.makePostingOffer(posting.id, request), callback, false)

    fun claimOffer(posting: Posting, request: ClaimOfferRequest, callback: ApiCallback<*>) =
        executor.enqueueCall(api.claimPostingOffer(posting.id, request), callback, false)

    /** The offer is named by its path, as the backend expects. */
    fun acceptOffer(negotiationId: String, offerId: String, callback: ApiCallback<*>) =
        executor.enqueueCall(api.acceptPostingOffer(negotiationId, AcceptOfferRequest("/api/offers/$offerId/")), callback, false)

    /**
     * The cancel body is always built with null as its only value.
     */
    fun cancelNegotiation(negotiationId: String, callback: ApiCallback<*>) =
        executor.enqueueCall(api.cancelPostingOffer(negotiationId, CancelOfferRequest(null)), callback, false)

    fun bookmarks(callback: ApiCallback<*>) =
        executor.enqueueCall(api.loadboardBookmarks(), callback, false)

    fun createBookmark(loadId: String?, callback: ApiCallback<*>) =
        executor.enqueueCall(api.createLoadboardBookmark(CreateBookmarkBody(loadId)), callback, true)

    fun deleteBookmark(bookmarkId: String, callback: ApiCallback<*>) =
        executor.enqueueCall(api.deleteLoadboardBookmark(bookmarkId), callback, true)

    /**
     * The term is passed with a fixed 10000 as getShippers's second argument.
     */
    fun searchShippers(term: String, callback: ApiCallback<*>) =
        executor.enqueueCall(api.getShippers(term, 10000), callback, false)
}
