package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class VehicleTypeChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    /**
     * Passes the whole list of selected vehicle types to the view model, replacing nothing itself.
     */
    fun onVehicleTypeChanged(vehicleType: List<LoadboardAdvancedSearchViewState.VehicleType>) {
        receiver.setVehicleType(vehicleType)
    }
}
