/*
 * A view model holding the search results screen state as a MutableStateFlow that starts from an
 * empty LoadboardSearchResultsViewState. Its public methods each delegate to a launch function in
 * LoadboardSearchResultsViewModelActionsKt and return the resulting Job. Bookmark observation
 * starts from the constructor, and the Factory builds the instance with OrderApi.repository.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import unnamed.OrderApi;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AuthManager;
import unnamed.LoadboardSearchResultsViewState;
import com.zaltatia.epod.module_data.model.GetPostingsRequest;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState;
import kotlinx.coroutines.Job;

public final class LoadboardSearchResultsViewModel extends ViewModel {
    public final OrderApi dispatcher;
    public final AuthManager handle;
    public final MutableStateFlow<LoadboardSearchResultsViewState> uiState;

    public LoadboardSearchResultsViewModel(AuthManager savedStateHandle) {
        this.dispatcher = OrderApi.INSTANCE;
        this.handle = savedStateHandle;
        MutableStateFlow<LoadboardSearchResultsViewState> uiStateFlow = StateFlowKt.MutableStateFlow(new LoadboardSearchResultsViewState());
        this.uiState = uiStateFlow;
        // uiState is assigned before this call, so startObservingBookmarks sees a non-null uiState
        // when it reads this.
        LoadboardSearchResultsViewModelActionsKt.startObservingBookmarks(this);
    }

    /** Builds the view model with the signed-in user's session. */
    public static final ViewModelProvider.Factory Factory = new ViewModelProvider.Factory() {
        // modelClass is never checked; the unchecked cast holds only when T is
        // LoadboardSearchResultsViewModel or a supertype of it.
        @Override
        @SuppressWarnings("unchecked")
        public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            return (T) new LoadboardSearchResultsViewModel(OrderApi.repository);
        }
    };

    /**
     * ordering, request and searchType pass through unchanged, and the returned Job lets the
     * caller cancel or join the load.
     */
    public final Job loadPostings(SortOptions ordering, GetPostingsRequest request, LoadboardSearchViewState.SearchType searchType) {
        return LoadboardSearchResultsViewModelActionsKt.launchLoadPostings(this, ordering, request, searchType);
    }

    public final Job setLoadedPostings(Posting[] postings) {
        return LoadboardSearchResultsViewModelActionsKt.launchSetLoadedPostings(this, postings);
    }

    /**
     * addBookmark takes the whole Posting, while removeBookmark below takes only a posting id
     * string.
     */
    public final Job addBookmark(Posting posting) {
        return LoadboardSearchResultsViewModelActionsKt.launchAddBookmark(this, posting);
    }

    public final Job removeBookmark(String postingId) {
        return LoadboardSearchResultsViewModelActionsKt.launchRemoveBookmark(this, postingId);
    }
}
