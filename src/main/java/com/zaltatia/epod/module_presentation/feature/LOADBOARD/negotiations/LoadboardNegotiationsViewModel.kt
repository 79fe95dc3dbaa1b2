/*
 * Backs the negotiations screen: five private state flows and a message flow are combined into one
 * LoadboardNegotiationsState flow that runs only while observed. Loading runs the package-level
 * loadNegotiationsTask with isLoading set around it. sortNegotiationsAndEmit splits a posting list
 * into three lists by its progress for the user's company. claimOffer emits Loading and then the
 * result into actionStateFlow, clears it to null, waits a second and reloads.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.NegotiationsProgress
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingActionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.LoadboardNegotiationsState
import unnamed.OrderApi
import unnamed.UserPreferences
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.ClaimOfferResponse
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.asResource
import com.zaltatia.epod.module_data.model.mapRight
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToKResult
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import unnamed.ClaimOfferAction
import unnamed.OfferAction
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.acceptOffer as acceptOfferTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.cancelOffer as cancelOfferTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.loadNegotiations as loadNegotiationsTask
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.makeOffer as makeOfferTask

class LoadboardNegotiationsViewModel : ViewModel() {
  private val orderApi = OrderApi.INSTANCE
  val repository = LoadboardApi

  /**
   * Has no replay or buffer. With no collector an emitted value is dropped, and with collectors
   * each emit suspends until all of them take it, so claimOffer waits on the screen.
   */
  val actionStateFlow = MutableSharedFlow<LoadboardPostingActionState?>()

  private val isLoading = MutableStateFlow(value = false)
  private val selectedPosting = MutableStateFlow<Posting?>(value = null)
  private val otherCompanyPendingOffers = MutableStateFlow<List<Posting>?>(value = null)
  private val myCompanyPendingOffers = MutableStateFlow<List<Posting>?>(value = null)
  private val closedNegotiations = MutableStateFlow<List<Posting>?>(value = null)
  internal val _isLoading get() = isLoading

  /** The message of the last failed load, shown once by the screen. */
  internal val _postingActionState = MutableStateFlow<String?>(null)

  /** Each action's outcome with the posting and what was done, for the screen's dialogs. */
  @Suppress("UNCHECKED_CAST")
  val actionResult = actionStateFlow as Flow<Resource<Pair<Posting, OfferAction?>>?>

  /**
   * Read once on first use, so a user changed later in UserPreferences is not seen by the sort.
   */
  private val user: User? by lazy { UserPreferences.user }

  /**
   * A new state is built whenever any of the six flows changes, and the message is laid over each
   * state by copy. WhileSubscribed with no timeout stops the upstream as soon as the last
   * collector leaves.
   */
  val state = combine(
    isLoading,
    selectedPosting,
    otherCompanyPendingOffers,
    myCompanyPendingOffers,
    closedNegotiations,
  ) { isLoading, selectedPosting, otherCompanyPendingOffers, myCompanyPendingOffers, closedPostings ->
    LoadboardNegotiationsState(
      isInProgress = isLoading,
      selectedPosting = selectedPosting,
      otherCompanyPendingOffers = otherCompanyPendingOffers,
      myCompanyPendingOffers = myCompanyPendingOffers,
      closedPostings = closedPostings,
    )
  }.combine(_postingActionState) { state, message -> state.copy(message = message) }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = LoadboardNegotiationsState(
      isInProgress = false,
      selectedPosting = null,
      otherCompanyPendingOffers = null,
      myCompanyPendingOffers = null,
      closedPostings = null,
    ),
  )

  private val company by lazy { UserPreferences.company }

  /**
   * isLoading returns to false only if the task returns normally; a throw or cancellation leaves
   * it true.
   */
  fun loadNegotiations() {
    viewModelScope.launch {
      isLoading.value = true
      loadNegotiationsTask()
      isLoading.value = false
    }
  }

  /**
   * Emitting null 100 ms after a result makes each outcome reach collectors as a short pulse
   * rather than a lasting value.
   */
  internal suspend fun clearPostingActionState() {
    delay(100L)
    actionStateFlow.emit(null)
  }

  // Splits the negotiations by their progress for the current user's company.
  internal suspend fun sortNegotiationsAndEmit(negotiations: List<Posting>) {
    // The three lists are emitted one after another, so the combined state may briefly pair a new
    // list with old ones. For example, one posting with OTHER_COMPANY_HAS_PENDING_OFFER and one
    // with EXPIRED_OFFER give lists of one, zero and one; a posting of any other progress lands in
    // none.
    otherCompanyPendingOffers.emit(
      negotiations.filter {
        it.getNegotiationsProgress(user?.companyId ?: "") == NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER
      },
    )
    myCompanyPendingOffers.emit(
      negotiations.filter {
        it.getNegotiationsProgress(user?.companyId ?: "") == NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER
      },
    )
    closedNegotiations.emit(
      negotiations.filter {
        val progress = it.getNegotiationsProgress(user?.companyId ?: "")
        progress == NegotiationsProgress.CANCELLED_OFFER ||
          progress == NegotiationsProgress.ARCHIVED ||
          progress == NegotiationsProgress.EXPIRED_OFFER
      },
    )
  }

  /**
   * The returned Job lets the caller wait for the package-level task or cancel it.
   */
  fun acceptOffer(posting: Posting): Job = viewModelScope.launch { acceptOfferTask(posting) }

  fun cancelOffer(posting: Posting): Job = viewModelScope.launch { cancelOfferTask(posting) }

  fun makeOffer(posting: Posting, request: MakeOfferRequest): Job = viewModelScope.launch { makeOfferTask(posting, request) }

  /** Books the load at its posted terms; the dialog that follows names the resulting order. */
  fun claimOffer(posting: Posting, request: ClaimOfferRequest): Job = viewModelScope.launch {
    actionStateFlow.emit(Resource.Loading())
    // The callback is passed as it into the repository's claimOffer, and the result is typed
    // ClaimOfferResponse.
    val res = mapRequestCallbackToKResult<ClaimOfferResponse> { repository.claimOffer(posting, request, it) }
    // Only the success value reaches the lambda. It writes the response's order id into request,
    // which changes the caller's object too, then pairs the posting with a ClaimOfferAction for
    // the dialog.
    actionStateFlow.emit(res.asResource().mapRight { response ->
      request.orderId = response.posting.order_id
      posting to ClaimOfferAction(request)
    })
    clearPostingActionState()
    delay(1000)
    // The reload launches its own coroutine, so this Job ends after about 1.1 s plus the call,
    // without waiting for the reload.
    loadNegotiations()
  }

  companion object {
    /**
     * Takes no arguments because every dependency comes from singletons.
     */
    val Factory = viewModelFactory { initializer { LoadboardNegotiationsViewModel() } }
  }
}
