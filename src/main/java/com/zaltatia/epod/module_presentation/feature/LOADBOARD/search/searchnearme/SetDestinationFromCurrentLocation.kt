/*
 * Fills the destination field's text and city location from a device location.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import android.content.Context
import android.location.Location
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel

internal suspend fun LoadboardSearchViewModel.setDestinationFromCurrentLocation(
    context: Context,
    viewModel: LoadboardSearchViewModel,
    location: Location
) {
    // The field comes from the passed view model's state, and the setter runs on the receiver.
    val searchFormField = viewModel.state.value.destination
    setFieldTextAndCityLocation(context, searchFormField, location)
}
