/*
 * Forwards a new minimum vehicle count unchanged to the advanced search view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class MinVehiclesChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    fun onMinVehiclesChanged(minVehicles: Int) {
        receiver.setMinVehicles(minVehicles)
    }
}
