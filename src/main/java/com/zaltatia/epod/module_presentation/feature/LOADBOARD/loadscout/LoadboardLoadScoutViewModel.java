package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout;

import kotlinx.coroutines.flow.C;

import unnamed.Checks;
import unnamed.ColorConverter;
import unnamed.MathUtils;
import unnamed.OrderApi;
import unnamed.SessionManager2;
import unnamed.ViewModel3;

/**
 * Holds load scout state as flows. Postings, settings, sort option and selection start null, and
 * refreshing starts false.
 */
public final class LoadboardLoadScoutViewModel extends ViewModel3 {
    public final C isRefreshing;
    public final String loadId;
    public final C notificationSettings;
    public final OrderApi orderApi;
    public final C postings;
    public final SessionManager2 repository;
    public final C selectedPosting;
    public final C sortingOption;

    public LoadboardLoadScoutViewModel(SessionManager2 repository, String loadId) {
        this.orderApi = OrderApi.INSTANCE;
        this.repository = repository;
        this.loadId = loadId;
        this.postings = MathUtils.mutableStateFlow(null);
        this.notificationSettings = MathUtils.mutableStateFlow(null);
        this.isRefreshing = MathUtils.mutableStateFlow(Boolean.FALSE);
        this.sortingOption = MathUtils.mutableStateFlow(null);
        this.selectedPosting = MathUtils.mutableStateFlow(null);
        // Launched last, after every field is assigned, so the startup coroutine only sees
        // initialized state. It is tied to viewModelScope.
        ColorConverter.launch(Checks.viewModelScope(this), null, null, new LoadboardLoadScoutViewModel$1(this, null), 3);
    }
}
