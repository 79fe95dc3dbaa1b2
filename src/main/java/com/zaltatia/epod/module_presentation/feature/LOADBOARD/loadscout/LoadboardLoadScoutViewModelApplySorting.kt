/*
 * Reloads the scout suggestions sorted by the chosen option, replaces the listed postings on
 * success and reports the chosen sort to analytics. The same option drives two exhaustive when
 * expressions, one for the request's sort key and one for the analytics label, so both must gain a
 * branch if a SortingOption is added.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import unnamed.track
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications
import com.zaltatia.epod.module_data.remote.awaitResult
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked.LoadboardBookmarksRepository as BookmarkRepository
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

internal suspend fun applySortingOptionAndReloadNotifications(viewModel: LoadboardLoadScoutViewModel, sortingOptions: LoadboardLoadScoutFragment.Companion.SortingOption) {
    viewModel.isRefreshing.value = true

    val result = awaitResult<LoadScoutNotifications> { onSuccess, onFailure ->
        viewModel.loadboardLoadScoutRepository.getScoutSuggestionsList(
            arguments = LoadScoutRequestArguments(
                sort = when (sortingOptions) {
                    LoadboardLoadScoutFragment.Companion.SortingOption.TIME_POSTED -> "-timestamp"
                    // Example: PPM sends the sort "-price_per_distance" and is logged below as
                    // "Price Per Mile".
                    LoadboardLoadScoutFragment.Companion.SortingOption.PPM -> "-price_per_distance"
                    LoadboardLoadScoutFragment.Companion.SortingOption.TOTAL_CARRIER_PAY -> "-amount"
                },
            ),
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    // On success, results replace postings, with bookmark flags taken from
    // BookmarkRepository. On failure, the old postings stay.
    result.fold({
        viewModel.postings.value = it.results.map {
            // isBookmarked is overwritten on each entity from BookmarkRepository at load time;
            // later bookmark changes arrive through observeBookmarks.
            it.copy(entity = it.entity.copy(isBookmarked = BookmarkRepository.isPostingBookmarked(it.entity.id)))
        }
    }) {
        viewModel.errorMessage.value = it.message
    }

    // The refresh state is cleared on both paths, before analytics, so it does not wait on
    // tracking.
    viewModel.isRefreshing.value = false

    val properties = HashMap<String, Any?>()
    properties["Sort by"] = when (sortingOptions) {
        LoadboardLoadScoutFragment.Companion.SortingOption.TIME_POSTED -> "Time Posted"
        LoadboardLoadScoutFragment.Companion.SortingOption.PPM -> "Price Per Mile"
        LoadboardLoadScoutFragment.Companion.SortingOption.TOTAL_CARRIER_PAY -> "Total Carrier Pay"
    }
    (Analytics.getInstance().tracker as MixpanelAPI).track("Scout Sorting Change", properties)
}
