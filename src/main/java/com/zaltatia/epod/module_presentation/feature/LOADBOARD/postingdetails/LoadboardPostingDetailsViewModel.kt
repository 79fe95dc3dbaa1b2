package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Posting
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.OrderApi
import unnamed.UserPreferences

/**
 * ViewModel responsible for all business logic of Loadboard Posting Details screen.
 */
internal class LoadboardPostingDetailsViewModel : ViewModel() {
  private val orderApi = OrderApi

  val postingDetails = MutableStateFlow<Posting?>(value = null)

  val actionStateFlow = MutableSharedFlow<LoadboardPostingActionState?>()

  val isLoading = MutableStateFlow(value = false)

  /**
   * Each non-null action state is replaced by null 100 ms later, so it acts as a one-shot event
   * rather than a lasting value.
   */
  init {
    viewModelScope.launch {
      actionStateFlow.collect { actionState ->
        if (actionState != null) {
          clearPostingActionState()
        }
      }
    }
  }

  private val user by lazy { UserPreferences.user }

  private suspend fun clearPostingActionState() {
    delay(100L)
    actionStateFlow.emit(null)
  }

  fun claimOffer(request: ClaimOfferRequest) {
    viewModelScope.launch {
      isLoading.value = true
      orderApi.claimOffer(request)
      isLoading.value = false
    }
  }

  /**
   * Returns the Job so a caller can join it or cancel the load.
   */
  fun loadPostingDetails(id: String): Job = viewModelScope.launch {
    isLoading.value = true
    postingDetails.value = orderApi.getPostingDetails(id)
    isLoading.value = false
  }

  fun makeOffer(request: MakeOfferRequest) {
    viewModelScope.launch {
      isLoading.value = true
      orderApi.makeOffer(request)
      isLoading.value = false
    }
  }
}
