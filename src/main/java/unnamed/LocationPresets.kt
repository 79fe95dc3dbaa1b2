package unnamed

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState

/**
 * Places to offer in an empty search field: the cities of the company's current orders and the
 * places searched before.
 */
data class LocationPresets(
    val scheduledLocations: List<ScheduledLocation> = emptyList(),
    val prevSearchLocations: List<LoadboardSearchViewState.AutoFillLocation> = emptyList(),
)

/** The states of a region, as grouped in LoadboardSearchViewState.FieldData.State.statesByRegion. */
fun Pair<String, List<LoadboardSearchViewState.FieldData.State>>.regionStates(): List<LoadboardSearchViewState.FieldData.State> = second
