/*
 * Empties the destination text, its autofill suggestions and the drawn route polyline, in that
 * order.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel

internal suspend fun LoadboardSearchViewModel.clearDestinationField(viewModel: LoadboardSearchViewModel) {
    // The field comes from the passed view model's state, while the setters run on the receiver.
    val searchFormField = viewModel.state.value.destination
    setFieldText(searchFormField, "")
    setAutoFillLocations("", false)
    clearRoutePolyline()
}
