/*
 * Holds the load-scout screen's state as mutable state flows. These cover the notification list,
 * the notification settings, the refresh flag, the chosen sorting option, the selected posting,
 * and one-off error and success messages. Every flow starts as null except isRefreshing, which
 * starts as false, so collectors must accept null values. Construction ends by starting bookmark
 * observation, so it runs for the whole life of the view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import java.util.List;
import unnamed.OrderApi;
import unnamed.AuthManager;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotificationSettings;
import unnamed.LoadScoutRepository;

public final class LoadboardLoadScoutViewModel extends ViewModel {
    public final MutableStateFlow<Boolean> isRefreshing;
    public final String loadId;
    public final MutableStateFlow<LoadScoutNotificationSettings> notificationSettings;
    public final OrderApi orderApi;
    public final MutableStateFlow<List<LoadScoutNotification>> postings;
    public final AuthManager repository;
    public final MutableStateFlow<LoadScoutNotification> selectedPosting;
    public final MutableStateFlow<LoadboardLoadScoutFragment.Companion.SortingOption> sortingOption;
    public final LoadScoutRepository loadboardLoadScoutRepository = LoadScoutRepository.INSTANCE;
    /** The last failure and the last confirmation to show, as one-off messages. */
    public final MutableStateFlow<String> errorMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> successMessage = StateFlowKt.MutableStateFlow(null);

    /**
     * loadId is stored exactly as passed, with no null check. The AuthManager argument is kept in
     * the field named repository.
     */
    public LoadboardLoadScoutViewModel(AuthManager repository, String loadId) {
        this.orderApi = OrderApi.INSTANCE;
        this.repository = repository;
        this.loadId = loadId;
        this.postings = StateFlowKt.MutableStateFlow(null);
        this.notificationSettings = StateFlowKt.MutableStateFlow(null);
        this.isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.sortingOption = StateFlowKt.MutableStateFlow(null);
        this.selectedPosting = StateFlowKt.MutableStateFlow(null);
        // This call comes last so that every flow field is already assigned when
        // startObservingBookmarks receives this view model.
        LoadboardLoadScoutViewModelActionsKt.startObservingBookmarks(this);
    }
}
