package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import unnamed.LoadboardSearchState

/**
 * Passes the state's map setting to the map helper only when it differs from
 * the one the helper already applied.
 */
fun updateMapRouteIfChanged(
    state: LoadboardSearchState,
    fragment: LoadboardSearchNearMeFragment
) {
    val setting = state.mapSetting()
    val helper = fragment.mapHelper
    // Equal settings return early, so the helper reapplies only on change.
    if (setting == helper.appliedMapSetting) return
    helper.applyMapSettings(mapSetting = state.mapSetting())
}
