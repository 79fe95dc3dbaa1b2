/*
 * Builds state autofill suggestions by matching the query, ignoring case, against each state's
 * abbreviation or name.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

suspend fun LoadboardSearchViewModel.loadAutoFillStates(
    searchType: LoadboardSearchViewState.SearchType,
    query: String,
): List<LoadboardSearchViewState.AutoFillLocation> {
    // Along-route searches get no state suggestions.
    if (searchType == LoadboardSearchViewState.SearchType.ALONG_ROUTE) {
        return listOf()
    }

    fun List<LoadboardSearchViewState.FieldData.State>.filterStates(
        query: String,
    ): List<LoadboardSearchViewState.FieldData.State> {
        // This is a substring match, so an empty query keeps every state.
        return filter { state ->
            state.abbr.contains(query, ignoreCase = true) ||
                    state.name.contains(query, ignoreCase = true)
        }
    }

    // Each match becomes a STATE suggestion labelled with the name plus " (State)" and carries the
    // state itself as its data.
    return LoadboardSearchViewState.FieldData.State.allStates
        .filterStates(query)
        .map { state ->
            LoadboardSearchViewState.AutoFillLocation(
                type = LoadboardSearchViewState.AutoFillLocation.Type.STATE,
                text = "${state.name} (State)",
                data = state
            )
        }
}
