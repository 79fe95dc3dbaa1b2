/*
 * Hands the map helper the postings to draw as clusters, taken from the near-me result.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_data.model.Resource
import unnamed.NearMeUiState

private suspend fun renderPostingsForResult(nearMeState: NearMeUiState,fragment: LoadboardSearchNearMeFragment)  {
    // Passes null while loading and for any non-success result, so only Success data reaches the
    // clusters.
    fragment.mapHelper.renderPostingClusters(
        if (nearMeState.result is Resource.Loading) null
        else (nearMeState.result as? Resource.Success)?.data
    )
}
