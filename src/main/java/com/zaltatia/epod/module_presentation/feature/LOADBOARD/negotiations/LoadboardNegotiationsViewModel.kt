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

internal class LoadboardNegotiationsViewModel : ViewModel() {
  private val orderApi = OrderApi

  val actionStateFlow = MutableSharedFlow<LoadboardPostingActionState?>()

  private val isLoading = MutableStateFlow(value = false)
  private val selectedPosting = MutableStateFlow<Posting?>(value = null)
  private val otherCompanyPendingOffers = MutableStateFlow<List<Posting>?>(value = null)
  private val myCompanyPendingOffers = MutableStateFlow<List<Posting>?>(value = null)
  private val closedNegotiations = MutableStateFlow<List<Posting>?>(value = null)

  /**
   * Read once on first access; later changes in UserPreferences are not picked up by this
   * instance.
   */
  private val user: User? by lazy { UserPreferences.user }

  /**
   * Every list starts as null, which tells "not loaded yet" apart from an empty result;
   * WhileSubscribed stops combining while nothing collects state.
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
  }.stateIn(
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

  fun loadNegotiations() {
    viewModelScope.launch {
      isLoading.value = true
      sortNegotiationsAndEmit(orderApi.getNegotiations())
      isLoading.value = false
    }
  }

  private suspend fun clearPostingActionState() {
    delay(100L)
    actionStateFlow.emit(null)
  }

  // Splits the negotiations by their progress for the current user's company.
  private suspend fun sortNegotiationsAndEmit(negotiations: List<Posting>) {
    // The three lists are emitted one after another, so state may briefly show new pending offers
    // next to old closed ones.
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
    // Closed covers cancelled, archived and expired offers only; a posting whose progress matches
    // none of the four checked values lands in no list.
    closedNegotiations.emit(
      negotiations.filter {
        val progress = it.getNegotiationsProgress(user?.companyId ?: "")
        progress == NegotiationsProgress.CANCELLED_OFFER ||
          progress == NegotiationsProgress.ARCHIVED ||
          progress == NegotiationsProgress.EXPIRED_OFFER
      },
    )
  }
}
