/*
 * Forwards the minimum carrier pay text, unparsed, to the advanced search view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class CarrierPayMinChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    fun onCarrierPayMinChanged(carrierPayMin: String) {
        receiver.setCarrierPayMin(carrierPayMin)
    }
}
