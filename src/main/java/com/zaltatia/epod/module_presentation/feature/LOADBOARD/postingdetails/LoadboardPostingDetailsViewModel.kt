/*
 * Backs the posting details screen with a details Resource, a loading flag and a shared
 * action-state flow. Each user action builds an action object with this ViewModel and runs it in
 * viewModelScope. Claim, load and make offer set isLoading around the run. An init collector
 * clears the action state to null 100 ms after every non-null value.
 */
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
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zaltatia.epod.module_data.model.Resource
import unnamed.UserPreferences

/**
 * ViewModel responsible for all business logic of Loadboard Posting Details screen.
 */
class LoadboardPostingDetailsViewModel : ViewModel() {
  private val orderApi = OrderApi.INSTANCE
  val dispatcher = OrderApi.INSTANCE

  val postingDetails = MutableStateFlow<Resource<Posting>?>(value = null)

  /**
   * The unbounded extra buffer means emit never suspends. There is no replay, so a late subscriber
   * misses earlier outcomes.
   */
  val actionStateFlow = MutableSharedFlow<LoadboardPostingActionState?>(extraBufferCapacity = Int.MAX_VALUE)

  val isLoading = MutableStateFlow(value = false)

  /**
   * The null this collector emits comes back to it and is ignored, which stops a loop. While it
   * waits 100 ms, later values queue in the buffer.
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

  internal suspend fun clearPostingActionState() {
    delay(100L)
    actionStateFlow.emit(null)
  }

  /**
   * isLoading goes back to false only after run returns normally.
   */
  fun claimOffer(request: ClaimOfferRequest) {
    viewModelScope.launch {
      isLoading.value = true
      ClaimOfferAction(this@LoadboardPostingDetailsViewModel, request).run()
      isLoading.value = false
    }
  }

  fun loadPostingDetails(id: String): Job = viewModelScope.launch {
    isLoading.value = true
    LoadPostingDetailsAction(this@LoadboardPostingDetailsViewModel, id).run()
    isLoading.value = false
  }

  fun makeOffer(request: MakeOfferRequest) {
    viewModelScope.launch {
      isLoading.value = true
      MakeOfferAction(this@LoadboardPostingDetailsViewModel, request).run()
      isLoading.value = false
    }
  }

  /**
   * Accept, cancel and the bookmark actions leave isLoading untouched.
   */
  fun acceptOffer(): Job = viewModelScope.launch { AcceptOfferAction(this@LoadboardPostingDetailsViewModel).run() }

  fun cancelOffer(): Job = viewModelScope.launch { CancelOfferAction(this@LoadboardPostingDetailsViewModel).run() }

  fun addBookmark(posting: Posting): Job = viewModelScope.launch { AddBookmarkAction(this@LoadboardPostingDetailsViewModel, posting).run() }

  fun removeBookmark(postingId: String): Job = viewModelScope.launch { RemoveBookmarkAction(this@LoadboardPostingDetailsViewModel, postingId).run() }

  /** Keeps the shown posting's bookmark mark in step with the stored bookmarks. */
  fun observeBookmarks(): Job = viewModelScope.launch { BookmarkStateCollector(this@LoadboardPostingDetailsViewModel).run() }

  companion object {
    val Factory = viewModelFactory { initializer { LoadboardPostingDetailsViewModel() } }
  }
}
