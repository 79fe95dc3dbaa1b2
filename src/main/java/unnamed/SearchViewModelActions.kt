package unnamed

import com.zaltatia.epod.module_data.model.AddressInfo

/*
 * What the Fill My Truck screen asks of its presenter: save the search (SaveSearchAction builds the
 * request; the screen closes once it is saved) or first remove the saved one that it replaces.
 */

fun SearchViewModel.setupSaveSearchViewAction(
    onSearchFailed: () -> Unit,
    pushNotifications: Boolean,
    emailNotifications: Boolean,
    location: Pair<AddressInfo?, String?>?,
    distance: Int?,
    drivingTo: Pair<AddressInfo?, String?>?,
    numberToFill: Int?,
    vehicleTypes: List<String>,
    inoperableHandling: String,
    trailerTypes: List<String>
) {
    SaveSearchAction(
        this, { _: String? -> onSearchFailed() }, pushNotifications, emailNotifications, location, distance,
        drivingTo, numberToFill, ArrayList(vehicleTypes), inoperableHandling, ArrayList(trailerTypes)
    ).invoke()
}

/** The saved search is removed on the server first; the new one is saved after that. */
fun SearchViewModel.replaceSavedSearch(saveSearch: () -> Unit, onSearchFailed: () -> Unit) {
    searchManager.removeCurrentSearch(saveSearch) { onSearchFailed() }
}
