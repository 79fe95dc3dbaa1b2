package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.core.os.bundleOf
import cars.ship.epod.mobile.R
import unnamed.CaptureSessionUtils
import unnamed.registerResultListener

private fun LoadboardSearchNearMeFragment.chooseOnMapClick(label: String, onResult: (Any?) -> Unit) {
    // The listener is registered before navigating, so the choose-on-map result reaches onResult.
    registerResultListener { result -> onResult(result) }
    CaptureSessionUtils.navigate(
        this,
        this,
        R.id.nav_choose_on_map,
        bundleOf("PARAM_KEY_LABEL" to label),
    )
}
