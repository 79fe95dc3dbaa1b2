/*
 * Holds the state of a loadboard search form: an origin, a destination, numbered waypoints between
 * them, a detour value, a search type, and autocomplete and previous-search suggestions. Each of
 * these lives in its own MutableStateFlow, and the state flow merges them for the UI. A field is
 * filled by picking a suggestion, by the device's last known network location, or by geocoding an
 * address. Each path sets the field text, hides suggestions, swaps the field for typed data
 * carrying a location, region or state, reloads the route and saves the choice to the
 * previous-search store. Fields are told apart by id: NO_ROUTE_INDEX is the origin,
 * ANY_ROUTE_INDEX the destination, and any other id a waypoint.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zaltatia.epod.module_data.model.maps.AutoCompleteType
import com.zaltatia.epod.module_data.model.maps.LocationDto
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState.AutoFillLocation
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.Analytics
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.AppProviders
import unnamed.LocationDestination as CityFieldData
import unnamed.CurrentLocationField
import com.google.maps.android.PolyUtil
import unnamed.LoadboardSearchContract
import unnamed.LoadboardSearchState
import unnamed.LocationPresets
import unnamed.MapsRepository
import unnamed.OrderApi
import unnamed.PrefsManager as PrevSearchStore
import unnamed.RegionFieldData
import unnamed.StateFieldData
import unnamed.CommonExtensionsKt

/**
 * ViewModel for the loadboard search screen.
 *
 *   • Private source flows above  — the eleven MutableStateFlows that everything else builds on.
 *   • [state]                     — combined, derived `StateFlow<LoadboardSearchState>`.
 *   • Actions                     — the surface the UI calls into, plus the network / parsing /
 *                                   persistence pipelines they use.
 */
class LoadboardSearchViewModel : ViewModel() {

    private val placesApiConfig: OrderApi = OrderApi.INSTANCE
    /**
     * Backs the previous-search list: saveAndReloadPrevSearchLocations writes to it and
     * loadPreviouslySearchedLocations reads it back.
     */
    private val prevSearchStore: PrevSearchStore = AppProviders.provideLogger()
    /**
     * Serves the city autocomplete, place lookup, place-id-by-address and directions calls; each
     * ApiFailure becomes an empty list, a null or an early return, never a thrown error.
     */
    private val remoteRepository: MapsRepository = MapsRepository

    // ── Private source flows ─────────────────────────────────────────────────────────

    internal val isLoading = MutableStateFlow(false)
    /**
     * The field being edited, or null; clearing it through setActiveField also empties the
     * suggestion list.
     */
    internal val activeField = MutableStateFlow<LoadboardSearchContract?>(null)
    /**
     * The origin is whichever field has id NO_ROUTE_INDEX; setFieldText and updateWaypointById
     * route by that id, so replacement values keep it.
     */
    internal val originField =
        MutableStateFlow<LoadboardSearchContract>(CurrentLocationField(LoadboardSearchState.NO_ROUTE_INDEX))
    /**
     * The destination carries ANY_ROUTE_INDEX, the second id that setFieldText and
     * updateWaypointById treat specially.
     */
    internal val destinationField =
        MutableStateFlow<LoadboardSearchContract>(CurrentLocationField(LoadboardSearchState.ANY_ROUTE_INDEX))
    /**
     * Waypoints in display order; every id other than the two route ids is looked up here by id,
     * so waypoint ids must be unique.
     */
    internal val waypoints = MutableStateFlow<List<LoadboardSearchContract>>(emptyList())
    internal val detour = MutableStateFlow(LoadboardSearchState.DEFAULT_DETOUR)
    /**
     * Written only by loadAndSetCurrentLocation: the last known location, or null when none
     * arrived in time.
     */
    internal val activeFieldLocation = MutableStateFlow<Location?>(null)
    /**
     * Null means no route, while an empty list means the directions call succeeded without a
     * usable path.
     */
    internal val routePolyline = MutableStateFlow<List<LatLng>?>(null)
    internal val autoFillLocations = MutableStateFlow<List<AutoFillLocation>>(emptyList())
    /**
     * loadPreviouslySearchedLocations replaces only prevSearchLocations via copy, keeping the
     * other preset values.
     */
    internal val scheduledLocations = MutableStateFlow(LocationPresets())
    /**
     * SIMPLE skips the route and offers every previous search; ALONG_ROUTE loads a route and
     * offers only previous city searches.
     */
    internal val searchType = MutableStateFlow(LoadboardSearchViewState.SearchType.SIMPLE)

    /**
     * The flows are combined in the order listed, but LoadboardSearchState takes them in a
     * different order: values[1] (activeField) is its eighth argument and values[5] (detour) its
     * fifth. Adding, removing or reordering a flow means updating every index here, and the
     * initialValue below has to match the flows' starting values.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<LoadboardSearchState> = combine(
        isLoading,
        activeField,
        originField,
        destinationField,
        waypoints,
        detour,
        activeFieldLocation,
        routePolyline,
        autoFillLocations,
        scheduledLocations,
        searchType
    ) { values ->
        LoadboardSearchState(
            values[0] as Boolean,
            values[2] as LoadboardSearchContract,
            values[3] as LoadboardSearchContract,
            values[4] as List<LoadboardSearchContract>,
            values[5] as String,
            values[6] as Location?,
            values[7] as List<LatLng>?,
            values[1] as LoadboardSearchContract?,
            values[8] as List<AutoFillLocation>,
            values[9] as LocationPresets,
            values[10] as LoadboardSearchViewState.SearchType
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = LoadboardSearchState(
            false,
            CurrentLocationField(LoadboardSearchState.NO_ROUTE_INDEX),
            CurrentLocationField(LoadboardSearchState.ANY_ROUTE_INDEX),
            emptyList<LoadboardSearchContract>(),
            LoadboardSearchState.DEFAULT_DETOUR,
            null,
            null,
            null,
            emptyList<AutoFillLocation>(),
            LocationPresets(),
            LoadboardSearchViewState.SearchType.SIMPLE
        )
    )

    /**
     * The new id is one more than the largest waypoint id, or 1 when the list is empty; e.g. ids
     * [1, 4] give 5, so it never equals an existing waypoint id.
     */
    fun addWaypoint() {
        viewModelScope.launch {
            // A copy is emitted because a StateFlow compares by equality; mutating the current
            // list in place and re-emitting it would not notify collectors.
            val newItems = waypoints.value.toMutableList()
            val newWaypoint = CurrentLocationField(
                id = (newItems.maxOfOrNull { it.id } ?: 0) + 1
            )
            newItems.add(newWaypoint)
            waypoints.emit(newItems)
        }
    }

    suspend fun clearActiveField() {
        setActiveField(null)
    }

    suspend fun clearRoutePolyline() {
        routePolyline.emit(null)
    }

    suspend fun loadPreviouslySearchedLocations() {
        // The stored suggestions are filtered by the search type at load time, so changing the
        // type alone does not refilter them.
        val result = prevSearchStore.getPreviousAutoFillLocations()

        // Prong searches only offer previously searched cities.
        val autocompleteList = result.filter { prev ->
            when (searchType.value) {
                LoadboardSearchViewState.SearchType.SIMPLE -> true
                LoadboardSearchViewState.SearchType.ALONG_ROUTE -> prev.type == AutoFillLocation.Type.CITY
            }
        }

        scheduledLocations.emit(scheduledLocations.value.copy(prevSearchLocations = autocompleteList))
    }

    /**
     * Resets every source flow to its starting value, so state goes back to its initialValue;
     * returns the launched Job.
     */
    fun clearState() = viewModelScope.launch {
        isLoading.value = false
        activeField.value = null
        originField.value = CurrentLocationField(
            id = LoadboardSearchState.NO_ROUTE_INDEX
        )
        destinationField.value = CurrentLocationField(
            id = LoadboardSearchState.ANY_ROUTE_INDEX
        )
        waypoints.value = emptyList()
        detour.value = LoadboardSearchState.DEFAULT_DETOUR
        activeFieldLocation.value = null
        routePolyline.value = null
        autoFillLocations.value = emptyList()
        scheduledLocations.emit(LocationPresets())
        searchType.value = LoadboardSearchViewState.SearchType.SIMPLE
    }

    fun setDetour(detour: String) {
        viewModelScope.launch {
            this@LoadboardSearchViewModel.detour.emit(detour)
        }
    }

    fun loadCurrentLocation(context: Context) {
        viewModelScope.launch {
            // The result always lands in originField, whichever field is active.
            loadAndSetCurrentLocation(context, originField.value)
        }
    }

    suspend fun setActiveField(new: LoadboardSearchContract?) {
        activeField.emit(new)
        // Clearing focus also drops suggestions, so stale autocomplete entries are not left
        // showing.
        if (new == null) {
            autoFillLocations.emit(emptyList())
        }
    }

    /**
     * Replaces the field with a plain CurrentLocationField holding only the text, so any location,
     * place id, region or state data is dropped until updateWaypointById adds it back.
     */
    suspend fun setFieldText(field: LoadboardSearchContract, locationName: String) {
        when (field.id) {
            LoadboardSearchState.NO_ROUTE_INDEX -> {
                originField.emit(CurrentLocationField(LoadboardSearchState.NO_ROUTE_INDEX, locationName))
            }

            LoadboardSearchState.ANY_ROUTE_INDEX -> {
                destinationField.emit(CurrentLocationField(LoadboardSearchState.ANY_ROUTE_INDEX, locationName))
            }

            else -> {
                val copy = waypoints.value.toMutableList()
                // A waypoint keeps its list position: the old entry is removed and the new one
                // inserted at the same index. The id must be in the list, since indexOfFirst gives
                // -1 otherwise and copy[-1] throws.
                val index = copy.indexOfFirst {
                    field.id == it.id
                }
                val previousWaypoint = copy[index]
                copy.removeAt(index)
                val newWaypoint = CurrentLocationField(
                    id = previousWaypoint.id,
                    locationName = locationName
                )
                copy.add(index, newWaypoint)
                waypoints.emit(copy)
            }
        }
    }

    /**
     * Blocking Geocoder lookup that uses only the first match; callers run it on Dispatchers.IO.
     * Any exception, including a null address, is printed and gives null.
     */
    fun geocodeAddress(context: Context, address: String?): LatLng? {
        val geocoder = Geocoder(context)

        return try {
            @Suppress("DEPRECATION")
            val latLngs: List<Address> = geocoder.getFromLocationName(address!!, 1)?.toList() ?: emptyList<Address>()
            if (latLngs.isNotEmpty()) {
                val location = latLngs[0]
                LatLng(location.latitude, location.longitude)
            } else {
                // If the full address fails, retry with the part before the first comma
                if (address.contains(",")) {
                    // For "Aurora, CO, USA" the retry is "Aurora"; the shorter text has no comma,
                    // so at most one retry happens.
                    geocodeAddress(context, address.substringBefore(","))
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns "City, ST" for the first address at the location, or null. The blocking call runs on
     * Dispatchers.IO, and each path, including an exception, resumes the continuation exactly
     * once.
     */
    suspend fun reverseGeocode(context: Context, location: Location): String? = withContext(Dispatchers.IO) { suspendCoroutine { continuation ->
        val geocoder = Geocoder(context, Locale.getDefault())

        try {
            @Suppress("DEPRECATION")
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            val address = addresses?.firstOrNull()

            val cityName = if (address != null) {
                // Format the address as "City, ST", abbreviating known state names
                val city = address.locality ?: address.subLocality
                // When both admin areas are null, the !! throws and the catch resumes with null,
                // so no name is returned.
                val area = (address.adminArea ?: address.subAdminArea)!!
                // When no State entry's name matches, the full area name is used unchanged.
                val stateAbbr = LoadboardSearchViewState.FieldData.State.allStates
                    .firstOrNull { it.name == area }
                    ?.abbr ?: area
                // A null locality and subLocality yield null even when the area is known. E.g.
                // locality "Austin" and area "Texas" give "Austin, TX" when an allStates entry
                // named "Texas" has abbr "TX".
                city?.let { "$it, $stateAbbr" }
            } else {
                null
            }
            continuation.resume(cityName)
        } catch (e: Exception) {
            continuation.resume(null)
        }
    } }

    @SuppressLint("MissingPermission")
    suspend fun loadAndSetCurrentLocation(context: Context, currentField: LoadboardSearchContract) {
        // The whole lookup, including reverse geocoding and the place-id request, must finish
        // within 3000 ms; on timeout or with no cached fix the triple is all nulls.
        val result = withTimeoutOrNull(3000L) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Reads only the cached network-provider fix and requests no fresh one; with the
            // MissingPermission lint suppressed, the location permission must already be granted.
            val lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?: return@withTimeoutOrNull null
            val cityName = reverseGeocode(context, lastLocation)
            val cityPlaceId = cityName?.let { city -> fetchPlaceIdByAddress(city) }
            Triple(lastLocation, cityName, cityPlaceId)
        } ?: Triple(null, null, null)
        val (cityLocation, cityText, placeId) = result
        // Set before the early return, so a failed lookup still clears any earlier location to
        // null.
        activeFieldLocation.value = cityLocation
        // Without a city name, the field text, route and previous searches stay as they were.
        val searchText = cityText ?: return

        setFieldText(
            currentField,
            searchText
        )

        setAutoFillLocations(
            searchText = searchText,
            showAutoComplete = false
        )

        // Wraps the field, which now holds the new text, into city data with the fetched location
        // and place id; the place id may be null.
        updateWaypointById(id = currentField.id) { field ->
            CityFieldData(field.id, field.locationName, cityLocation, placeId)
        }
        loadRouteBetweenCities()

        saveAndReloadPrevSearchLocations(
            AutoFillLocation(
                type = AutoFillLocation.Type.CITY,
                text = searchText
            )
        )
    }

    /**
     * Geocodes the address, then follows the same reverse-geocode path as a location pick; when
     * geocoding finds nothing, no state changes.
     */
    suspend fun setFieldByAddress(context: Context, currentField: LoadboardSearchContract, address: String) {
        withContext(Dispatchers.IO) {
            val latLng = geocodeAddress(context, address) ?: return@withContext
            val location = Location("").apply {
                latitude = latLng.latitude
                longitude = latLng.longitude
            }
            setFieldTextAndCityLocation(context, currentField, location)
        }
    }

    /**
     * Unlike loadAndSetCurrentLocation, this goes on when no city name is found: the text becomes
     * empty, the field still gets the location, and the empty text is not saved. Returns the name
     * or an empty string.
     */
    suspend fun setFieldTextAndCityLocation(context: Context, currentField: LoadboardSearchContract, location: Location): String {
        val cityName = reverseGeocode(context, location)
        val placeId = cityName?.let { city ->
            fetchPlaceIdByAddress(city)
        }

        val searchText = cityName.orEmpty()
        setFieldText(
            currentField,
            searchText
        )

        setAutoFillLocations(
            searchText = searchText,
            showAutoComplete = false
        )

        updateWaypointById(id = currentField.id) { field ->
            CityFieldData(field.id, field.locationName, location, placeId)
        }
        loadRouteBetweenCities()
        saveAndReloadPrevSearchLocations(
            AutoFillLocation(
                type = AutoFillLocation.Type.CITY,
                text = searchText
            )
        )

        return cityName.orEmpty()
    }

    /**
     * Empty texts are skipped. The store write is synchronous, but the reload runs in a new
     * coroutine, so scheduledLocations updates after this returns.
     */
    fun saveAndReloadPrevSearchLocations(location: AutoFillLocation) {
        if (location.text.isNotEmpty()) {
            prevSearchStore.addAutoFillLocation(location)
            viewModelScope.launch {
                loadPreviouslySearchedLocations()
            }
        }
    }

    /**
     * Fetches only when the text is non-empty and showAutoComplete is true; otherwise it empties
     * the list, which is how callers hide suggestions after a choice.
     */
    suspend fun setAutoFillLocations(searchText: String, showAutoComplete: Boolean) {
        val autoFillLocations = if (searchText.isNotEmpty() && showAutoComplete) {
            loadAutoFillLocations(searchText)
        } else {
            emptyList()
        }

        this.autoFillLocations.emit(autoFillLocations)
    }

    /**
     * Runs the region, state and city lookups concurrently on Dispatchers.IO and joins them in
     * that order. The scope shares viewModelScope's job, so the lookups are children of the view
     * model's scope, not of the caller.
     */
    suspend fun loadAutoFillLocations(text: String): List<AutoFillLocation> {
        val apiScope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
        // Read from the combined state, which under WhileSubscribed updates only while something
        // collects it; otherwise it holds the last combined value.
        val currentSearchType = state.value.searchType

        val regionsDeferred = apiScope.async {
            regionsFor(currentSearchType, text)
        }

        val statesDeferred = apiScope.async {
            loadAutoFillStates(currentSearchType, text)
        }

        val cityPlacesDeferred = apiScope.async {
            fetchAutoFillCityPlaces(text)
        }

        val regionLocations = regionsDeferred.await()
        val stateLocations = statesDeferred.await()
        val cityLocations = cityPlacesDeferred.await()

        return regionLocations + stateLocations + cityLocations
    }

    suspend fun fetchAutoFillCityPlaces(searchText: String): List<AutoFillLocation> {
        if (searchText.isEmpty()) {
            return emptyList()
        }
        // Drops a trailing ", USA", e.g. "Denver, CO, USA" becomes "Denver, CO"; other endings
        // stay unchanged.
        val formatCityText: (String) -> String = { text -> text.removeSuffix(", USA") }
        return when (val result = remoteRepository.searchAutoComplete(searchText, AutoCompleteType.CITIES.type)) {
            is ApiFailure -> emptyList()
            is ApiSuccess -> result.value.map {
                AutoFillLocation(
                    type = AutoFillLocation.Type.CITY,
                    text = formatCityText(it.getFullText()), data = it.placeId
                )
            }
        }
    }

    suspend fun fetchPlaceLocation(placeId: String?): LocationDto? {
        return when (val result = remoteRepository.searchPlaces(placeId)) {
            is ApiFailure -> null
            is ApiSuccess -> result.value.location
        }
    }

    /**
     * A route is fetched only for ALONG_ROUTE when origin and destination are both CityFieldData
     * with a location. Every other case clears the polyline, so an outdated route is not left on
     * the map.
     */
    suspend fun loadRouteBetweenCities() {
        if (searchType.value == LoadboardSearchViewState.SearchType.SIMPLE) {
            clearRoutePolyline()
            return
        }

        val originLocation = (originField.value as? CityFieldData)?.location
        val destinationLocation = (destinationField.value as? CityFieldData)?.location

        if (originLocation == null || destinationLocation == null) {
            clearRoutePolyline()
            return
        }

        val originLatLng = CommonExtensionsKt.latLngToString(CommonExtensionsKt.toLatLng(originLocation))
        val destinationLatLng = CommonExtensionsKt.latLngToString(CommonExtensionsKt.toLatLng(destinationLocation))

        // Waypoints without a location are left out. The rest become "lat,lng" pairs joined by "|"
        // after optimize:true, e.g. "optimize:true|40.1,-105.2|39.7,-104.9", which in the
        // Directions API lets the service reorder them. With none, the value is null.
        val waypointCoordinates = waypoints.value
            .filter { (it as? CityFieldData)?.location != null }
            .map { it as CityFieldData }
            .joinToString("|") { waypoint ->
                "${waypoint.location!!.latitude},${waypoint.location!!.longitude}"
            }
            .takeIf { it.isNotEmpty() }
            ?.let { "optimize:true|$it" }

        // On failure it returns early, leaving the previous polyline in place.
        val result = when (val result = remoteRepository.searchDirections(
                origin = originLatLng,
                destination = destinationLatLng,
                waypoints = waypointCoordinates
            )
        ) {
            is ApiFailure -> return
            is ApiSuccess -> result.value
        }

        val firstRoute = result.routes.firstOrNull()
        val encodedPath = firstRoute?.overviewPolyline?.encodedPath

        // Only the first route is drawn; a missing route or path gives an empty list, not null.
        val displayPoints = encodedPath?.let { PolyUtil.decode(it) } ?: emptyList()

        routePolyline.emit(displayPoints)
    }

    /**
     * Runs block against this view model in a new coroutine, then reloads the route when
     * reloadRoute is true, so the route reflects the block's changes. The Job lets callers wait or
     * cancel.
     */
    fun runHere(block: suspend (LoadboardSearchViewModel) -> Unit, reloadRoute: Boolean): Job =
        viewModelScope.launch {
            block(this@LoadboardSearchViewModel)
            if (reloadRoute) {
                loadRouteBetweenCities()
            }
        }

    suspend fun setFieldAutoFillLocation(field: LoadboardSearchContract, autoFillLocation: AutoFillLocation) {
        setFieldText(field, autoFillLocation.text)

        setAutoFillLocations(
            searchText = autoFillLocation.text,
            showAutoComplete = false
        )

        when (autoFillLocation.type) {
            AutoFillLocation.Type.CITY -> {
                // Only city picks need a lookup; on failure the location is null, and
                // loadRouteBetweenCities treats the field as unset.
                val locationDto = fetchPlaceLocation(autoFillLocation.placeId)
                val cityLocation = if (locationDto != null) {
                    Location("").apply {
                        latitude = locationDto.lat
                        longitude = locationDto.lng
                    }
                } else {
                    null
                }
                updateWaypointById(field.id) { current ->
                    CityFieldData(current.id, autoFillLocation.text, cityLocation, autoFillLocation.placeId)
                }
            }

            // Region and state picks carry no coordinates, so they never feed the route.
            AutoFillLocation.Type.REGION -> {
                updateWaypointById(field.id) { current ->
                    RegionFieldData(current.id, autoFillLocation.text, autoFillLocation.region)
                }
            }

            AutoFillLocation.Type.STATE -> {
                updateWaypointById(field.id) { current ->
                    StateFieldData(current.id, autoFillLocation.text, autoFillLocation.state)
                }
            }
        }

        loadRouteBetweenCities()
        saveAndReloadPrevSearchLocations(autoFillLocation)
    }

    /**
     * Swaps the field with this id for apply(current), keeping a waypoint's list position. Every
     * waypoint call also tracks a "Waypoint Added Finish" event, even for edits to an existing
     * waypoint.
     */
    suspend fun updateWaypointById(id: Int, apply: (LoadboardSearchContract) -> LoadboardSearchContract) {
        when (id) {
            LoadboardSearchState.NO_ROUTE_INDEX -> originField.emit(apply(originField.value))
            LoadboardSearchState.ANY_ROUTE_INDEX -> destinationField.emit(apply(destinationField.value))
            else -> {
                (Analytics.getInstance().tracker as MixpanelAPI).track("Waypoint Added Finish", null)
                val copy = waypoints.value.toMutableList()
                val index = copy.indexOfFirst {
                    id == it.id
                }
                val previousWaypoint = copy[index]
                copy.removeAt(index)
                copy.add(index, apply(previousWaypoint))
                waypoints.emit(copy)
            }
        }
    }

    suspend fun fetchPlaceIdByAddress(address: String): String? {
        return when (val result = remoteRepository.searchPlaceIdByAddress(address)) {
            is ApiFailure -> null
            is ApiSuccess -> result.value.id
        }
    }

    fun setSearchType(type: LoadboardSearchViewState.SearchType) {
        // The route reload after the change fetches the route for ALONG_ROUTE and clears it for
        // SIMPLE.
        runHere({ viewModel -> viewModel.searchType.emit(type) }, true)
    }

    fun trimStateForSearchNearMe() {
        // The origin is kept; the reload triggered by setSearchType clears the polyline because
        // the type becomes SIMPLE.
        setSearchType(LoadboardSearchViewState.SearchType.SIMPLE)
        // A near-me search only uses the origin, so drop the destination and waypoints.
        runHere({ viewModel ->
            viewModel.destinationField.emit(CurrentLocationField(LoadboardSearchState.ANY_ROUTE_INDEX))
            viewModel.waypoints.emit(emptyList())
        }, false)
    }
}
