/*
 * Builds region suggestions for the autofill list by matching the query, ignoring case, against
 * each region entry's first value and its states' abbreviations and names. Along-route searches
 * get no region suggestions at all.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import unnamed.regionStates

// Region lookup run by LoadboardSearchViewModel.loadAutoFillLocations.
internal fun regionsFor(
    searchType: LoadboardSearchViewState.SearchType,
    query: String,
): List<LoadboardSearchViewState.AutoFillLocation> {
    if (searchType == LoadboardSearchViewState.SearchType.ALONG_ROUTE) return emptyList()
    // The whole query must equal one of these strings, so partial input matches nothing. The text
    // shows the first value and then the state abbreviations joined by commas, for example "X
    // (AB,CD)" for a region with states AB and CD.
    return LoadboardSearchViewState.FieldData.State.statesByRegion
        .filter { entry ->
            entry.first.equals(query, ignoreCase = true) ||
                    entry.regionStates().any { state ->
                        state.abbr.equals(query, ignoreCase = true) ||
                                state.name.equals(query, ignoreCase = true)
                    }
        }
        .map { entry ->
            LoadboardSearchViewState.AutoFillLocation(
                type = LoadboardSearchViewState.AutoFillLocation.Type.REGION,
                text = "${entry.first} (${entry.regionStates().joinToString(",") { it.abbr }})",
                data = entry,
            )
        }
}
