package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import com.zaltatia.epod.module_data.model.Posting
import unnamed.LoadboardNegotiationsState

// Builds the screen state from the combined flows.
internal fun combineState(
    isLoading: Boolean,
    selectedPosting: String?,
    activePostings: List<Posting>,
    negotiatedPostings: List<Posting>,
    pendingPostings: List<Posting>,
): LoadboardNegotiationsState =
    LoadboardNegotiationsState(
        isLoading = isLoading,
        selectedPosting = selectedPosting,
        activePostings = activePostings,
        negotiatedPostings = negotiatedPostings,
        pendingPostings = pendingPostings,
    )
