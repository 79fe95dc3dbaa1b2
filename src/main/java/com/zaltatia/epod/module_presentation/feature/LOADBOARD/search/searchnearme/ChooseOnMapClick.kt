/*
 * Starts choosing a location on the map: it registers a listener that forwards the map result to
 * onResult, then navigates to nav_choose_on_map with the given label.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.core.os.bundleOf
import cars.ship.epod.mobile.R
import unnamed.navigateTo
import unnamed.setMapLocationResultListener

private fun LoadboardSearchNearMeFragment.chooseOnMapClick(label: String, onResult: (Any?) -> Unit) {
    // The listener is registered before navigating, so it is already in place when the map screen
    // returns a result.
    setMapLocationResultListener(this) { result -> onResult(result) }
    navigateTo(
        this,
        this,
        R.id.nav_choose_on_map,
        bundleOf("PARAM_KEY_LABEL" to label),
    )
}
