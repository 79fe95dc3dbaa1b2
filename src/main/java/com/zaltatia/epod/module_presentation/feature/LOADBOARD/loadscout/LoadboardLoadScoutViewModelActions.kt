/*
 * Gives the Load Scout view model one launcher per user action. Each extension starts a coroutine
 * in viewModelScope, passes the view model to a task function and returns the Job, which callers
 * may cancel or join. The coroutines end when the view model is cleared. Only the two removal
 * actions add a second step, reloading the list after the change.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import androidx.lifecycle.viewModelScope
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The Load Scout view model's actions: each one runs its task in the view model's scope.
 */

fun LoadboardLoadScoutViewModel.startObservingBookmarks(): Job = viewModelScope.launch { observeBookmarks(this@startObservingBookmarks) }

/**
 * The call inside launch passes the view model as an argument. It therefore resolves to a
 * one-argument function, not back to this parameterless extension. The other launchers use the
 * same pattern.
 */
fun LoadboardLoadScoutViewModel.loadDataAndTrackAsSeen(): Job = viewModelScope.launch { loadDataAndTrackAsSeen(this@loadDataAndTrackAsSeen) }

fun LoadboardLoadScoutViewModel.applySortingOptionAndReloadNotifications(sortingOptions: LoadboardLoadScoutFragment.Companion.SortingOption): Job =
    viewModelScope.launch { applySortingOptionAndReloadNotifications(this@applySortingOptionAndReloadNotifications, sortingOptions) }

fun LoadboardLoadScoutViewModel.addBookmark(posting: Posting): Job = viewModelScope.launch { addBookmarkTask(this@addBookmark, posting) }

fun LoadboardLoadScoutViewModel.removeBookmark(postingId: String): Job = viewModelScope.launch { removeBookmark(this@removeBookmark, postingId) }

fun LoadboardLoadScoutViewModel.markNotificationAsRead(notification: LoadScoutNotification): Job =
    viewModelScope.launch { markNotificationAsRead(this@markNotificationAsRead, notification) }

/** Removes one suggestion, then loads the list again. */
fun LoadboardLoadScoutViewModel.removeNotification(notification: LoadScoutNotification): Job = viewModelScope.launch {
    // Both steps run in order within one coroutine, so the reload starts only after the removal
    // call returns. If the removal throws, the reload is skipped.
    removeNotification(this@removeNotification, notification)
    loadDataAndTrackAsSeen(this@removeNotification)
}

/** Removes every suggestion, then loads the list again. */
fun LoadboardLoadScoutViewModel.clearAllNotifications(): Job = viewModelScope.launch {
    // As in removeNotification, the list is reloaded only after clearing returns.
    clearAllNotifications(this@clearAllNotifications)
    loadDataAndTrackAsSeen(this@clearAllNotifications)
}

fun LoadboardLoadScoutViewModel.toggleInAppNotificationsSetting(newValue: Boolean): Job =
    viewModelScope.launch { toggleInAppNotificationsSetting(this@toggleInAppNotificationsSetting, newValue) }

fun LoadboardLoadScoutViewModel.toggleEmailNotificationsSetting(newValue: Boolean): Job =
    viewModelScope.launch { toggleEmailNotificationsSetting(this@toggleEmailNotificationsSetting, newValue) }

fun LoadboardLoadScoutViewModel.toggleNotificationsSnoozedSetting(newValue: Boolean): Job =
    viewModelScope.launch { toggleNotificationsSnoozedSetting(this@toggleNotificationsSnoozedSetting, newValue) }
