package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import unnamed.N11
import unnamed.NearMeUiState

/**
 * Selects the first posting from the loaded results when there is no error.
 */
fun selectFirstNearMePosting(
    nearMeViewModel: SearchNearMeViewModel,
    nearMeState: N11<NearMeUiState>
) {
    // These checks guard the !! and first() below, which would otherwise throw.
    if (nearMeState.value.error == null && nearMeState.value.resource?.data?.isNotEmpty() == true) {
        nearMeViewModel.setSelectedPosting(nearMeState.value.resource!!.data!!.first())
    }
}
