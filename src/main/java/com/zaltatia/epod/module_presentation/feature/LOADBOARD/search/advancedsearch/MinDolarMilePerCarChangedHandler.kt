package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class MinDolarMilePerCarChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    // The view model method launches its own coroutine in viewModelScope.
    fun onMinDolarMilePerCarChanged(minDolarMilePerCar: String) {
        // The raw text is forwarded unparsed, so blank or non-numeric input reaches the view model
        // too.
        receiver.setMinDolarMilePerCar(minDolarMilePerCar)
    }
}
