/*
 * Holds the near-me search state: a search query, a radius and a loading flag, each kept in its
 * own flow. The constructor combines the three through LoadboardSearchNearMeViewModel$state$1 into
 * state, then hands LoadboardSearchNearMeViewModel$1 to Cr0.R. setSelectedPosting passes its
 * posting to further work by the same route.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme;

import com.zaltatia.epod.module_data.model.GetPostingsRequest;
import com.zaltatia.epod.module_data.model.Posting;

import kotlinx.coroutines.flow.C;

import unnamed.BU;
import unnamed.CombinedFlow;
import unnamed.CoroutineJob;
import unnamed.Cr0;
import unnamed.LocationDestination;
import unnamed.MY;
import unnamed.NM0;
import unnamed.NearMeUiState;
import unnamed.OrderApi;
import unnamed.QX0;
import unnamed.AuthManager;
import unnamed.lX0;
import unnamed.x70;
import unnamed.xi1;

public final class SearchNearMeViewModel extends xi1 {
    public final AuthManager handle;
    public final OrderApi dispatcher;
    /**
     * searchQuery and radiusFlow start at null and isLoading at false, and state's initial
     * NearMeUiState(null, null, false) mirrors those same three values.
     */
    public final C searchQuery;
    public final C radiusFlow;
    public final C isLoading;
    public final NM0 state;
    public CoroutineJob searchJob;
    public LocationDestination filters;
    public GetPostingsRequest request;

    public SearchNearMeViewModel(AuthManager savedStateHandle) {
        this.dispatcher = OrderApi.INSTANCE;
        this.handle = savedStateHandle;
        this.searchQuery = QX0.b(null);
        this.radiusFlow = QX0.b(null);
        this.isLoading = QX0.b(Boolean.FALSE);
        BU[] flowArr = {this.searchQuery, this.radiusFlow, this.isLoading};
        LoadboardSearchNearMeViewModel$state$1 transform = new LoadboardSearchNearMeViewModel$state$1(4, null);
        // Combines the three flows into the screen state
        CombinedFlow combinedFlow = new CombinedFlow(flowArr, transform, 0);
        this.state = kotlinx.coroutines.flow.d.s(combinedFlow, MY.x(this), lX0.a(3, 0L), new NearMeUiState(null, null, false));
        // It runs last, after every final field including state has been assigned, so
        // LoadboardSearchNearMeViewModel$1 sees them all set.
        Cr0.R(MY.x(this), null, null, new LoadboardSearchNearMeViewModel$1(this, null), 3);
    }

    public final void setSelectedPosting(Posting posting) {
        x70.l(posting, "posting");
        // The posting goes to LoadboardSearchNearMeViewModel$setSelectedPosting$1 through Cr0.R
        // with MY.x(this), and the method returns nothing to wait on.
        Cr0.R(MY.x(this), null, null, new LoadboardSearchNearMeViewModel$setSelectedPosting$1(this, posting, null), 3);
    }
}
