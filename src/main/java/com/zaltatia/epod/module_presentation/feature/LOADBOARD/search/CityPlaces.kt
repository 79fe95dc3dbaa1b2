package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel

// City places lookup run by LoadboardSearchViewModel.loadAutoFillLocations.
internal suspend fun LoadboardSearchViewModel.cityPlacesFor(query: String) = fetchAutoFillCityPlaces(query)
