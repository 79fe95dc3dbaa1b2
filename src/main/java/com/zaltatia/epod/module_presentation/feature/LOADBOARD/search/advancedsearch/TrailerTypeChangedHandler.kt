package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class TrailerTypeChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    /**
     * Forwards the chosen trailer type unchanged to the advanced search view model's
     * setTrailerType.
     */
    fun onTrailerTypeChanged(trailerType: LoadboardAdvancedSearchViewState.TrailerType) {
        receiver.setTrailerType(trailerType)
    }
}
