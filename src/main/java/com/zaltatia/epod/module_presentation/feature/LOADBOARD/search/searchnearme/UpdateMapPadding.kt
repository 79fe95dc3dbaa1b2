/*
 * Sets map padding by whether a successful result holds data: the top is always 150dp, and the
 * bottom is 50dp without data and 350dp with it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_data.model.Resource
import unnamed.AppUtils
import unnamed.NearMeUiState

private fun updateMapPadding(nearMeState: NearMeUiState,fragment: LoadboardSearchNearMeFragment) {
    val data = (nearMeState.result as? Resource.Success)?.data
    // Loading, error and a Success with null data all land here, because the as? cast or data
    // gives null.
    if (data == null) {
        fragment.map.setPadding(
            0,
            AppUtils.dpToPixelsInt(150),
            0,
            AppUtils.dpToPixelsInt(50)
        )
    } else {
        fragment.map.setPadding(
            0,
            AppUtils.dpToPixelsInt(150),
            0,
            AppUtils.dpToPixelsInt(350)
        )
    }
}
