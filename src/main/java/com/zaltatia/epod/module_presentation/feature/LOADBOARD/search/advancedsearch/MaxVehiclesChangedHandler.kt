/*
 * Forwards a new maximum vehicle count unchanged to the advanced search view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class MaxVehiclesChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    fun onMaxVehiclesChanged(maxVehicles: Int) {
        receiver.setMaxVehicles(maxVehicles)
    }
}
