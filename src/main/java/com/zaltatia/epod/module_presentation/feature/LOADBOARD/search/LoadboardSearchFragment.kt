/*
 * Runs the load search screen: a Compose map over a search form, all driven by the state of
 * LoadboardSearchViewModel. LoadboardSearchScreen collects that state and handles the location
 * permission and location settings, then hands the state to SearchMapSection and LoadsMap, which
 * draw the near-me radius and the origin and destination areas and move the camera to fit them.
 * The primary, secondary and destinationMap fields hold the layers now on the map, so each map
 * effect can remove its old layer before adding a new one. turfGeoTools and usStatesGeoJsonTools
 * are assigned from a coroutine started in onCreate and must be set before a map effect reads
 * them. Button callbacks go up to the fragment, which navigates by destination id with bundle
 * arguments.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import cars.ship.epod.mobile.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_presentation._design_system.collectAsStateLifecycleAware
import com.zaltatia.epod.module_presentation._design_system.dpToPx
import java.lang.ref.WeakReference
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.AppButtons
import unnamed.CameraUpdateLocations
import unnamed.ExpandTrigger
import unnamed.LoadboardNavigator
import unnamed.LoadsGoogleMap
import unnamed.LocationSettingsChecker
import unnamed.MapLayer
import unnamed.PlaceField
import unnamed.RegionField
import unnamed.SearchMapSettings
import unnamed.SearchViewState
import unnamed.TextColor
import unnamed.TextStyles
import unnamed.TurfGeoTools
import unnamed.UsStateField
import unnamed.UsStatesGeoJsonTools
import unnamed.latLngs
import unnamed.screenInsetsPadding
import unnamed.setMapLocationResultListener
import unnamed.toLatLng
import unnamed.addToMap
import unnamed.cameraUpdateEvent
import unnamed.isExpanded
import unnamed.isNearMeSearch
import unnamed.mapSettings
import unnamed.nearMePoints
import unnamed.removeFromMap
import unnamed.searchRadius
import unnamed.usState

/**
 * Every navigation request is made through navigate, with this fragment as the first argument and
 * an optional bundle of arguments.
 */
class LoadboardSearchFragment : Fragment(), LoadboardNavigator {
    /**
     * The near-me radius layer built by LoadsMap; it is replaced each time a new radius layer is
     * delivered.
     */
    var primary: MapLayer? = null
    /**
     * The state or region outline for the origin; it is null when the origin is a place or has no
     * area.
     */
    var secondary: MapLayer? = null
    /**
     * The state or region outline for the destination, kept the same way as secondary is for the
     * origin.
     */
    var destinationMap: MapLayer? = null
    /**
     * Set from the coroutine started in onCreate; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var turfGeoTools: TurfGeoTools
    lateinit var usStatesGeoJsonTools: UsStatesGeoJsonTools
    /**
     * Scoped to the loadboard_search_subnav_graph back-stack entry, so every fragment that asks
     * for it with that graph id gets this same instance while the graph stays on the back stack.
     */
    val viewModel: LoadboardSearchViewModel by navGraphViewModels(R.id.loadboard_search_subnav_graph)

    fun navigateTo(fragment: Fragment, destinationId: Int) = navigate(fragment, destinationId, null)

    private fun openAdvancedSearch() = navigateTo(this, R.id.nav_advanced_search)

    /**
     * The listener is registered before navigating, so it is already in place when the
     * choose-on-map screen returns a location; the label is passed to that screen under
     * "PARAM_KEY_LABEL".
     */
    private fun chooseOnMap(label: String, onLocationChosen: (LatLng) -> Unit) {
        setMapLocationResultListener(this) { onLocationChosen(it) }
        navigate(this, R.id.nav_choose_on_map, bundleOf("PARAM_KEY_LABEL" to label))
    }

    private fun openNearMeSearch() = navigateTo(this, R.id.nav_near_me_search)

    /**
     * Empty waypoints are removed first and the request is built only after that suspend call
     * returns, so the request and the search type are both read from the cleaned state.
     */
    private fun openSearchResults() {
        lifecycleScope.launch { viewModel.removeEmptyWaypoints()
        val request = GetPostingsRequest.fromSearchViewState(viewModel.state.value, null)
        navigate(
            this@LoadboardSearchFragment,
            R.id.nav_search_results,
            bundleOf(
                "BUNDLE_KEY_REQUEST" to request,
                "BUNDLE_SEARCH_TYPE" to viewModel.state.value.searchType,
            )
        )
        }
    }

    /**
     * Both tools need the activity, so they are built here and not at field initialisation; the
     * map effects in LoadsMap read them later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            turfGeoTools = TurfGeoTools(requireActivity())

            usStatesGeoJsonTools = UsStatesGeoJsonTools(requireActivity())
        }
    }

    /**
     * The screen gets the fragment's methods as callbacks, so it only reports clicks and the
     * fragment does all of the navigation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LoadboardSearchScreen(
                    viewModel = viewModel,
                    onAdvancedSearchClick = ::openAdvancedSearch,
                    onChooseOnMap = ::chooseOnMap,
                    onNearMeClick = ::openNearMeSearch,
                    onSearchClick = ::openSearchResults,
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    override fun onDestroyView() {
        // The map layer references are cleared with the view.
        primary = null
        secondary = null
        destinationMap = null
        super.onDestroyView()
    }

    /**
     * This runs on every start, including on return from another destination, so the current
     * location and the location presets are loaded again each time.
     */
    override fun onStart() {
        super.onStart()

        viewModel.loadCurrentLocation(requireContext())

        lifecycleScope.launch { viewModel.loadLocationPresets() }
    }

    /**
     * The map counts as available only when the fine location permission is granted and location
     * services are on; tapping "Map not available" sends a new request for both.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun LoadboardSearchScreen(
        viewModel: LoadboardSearchViewModel,
        onAdvancedSearchClick: () -> Unit,
        onNearMeClick: () -> Unit,
        onSearchClick: () -> Unit,
        onBackClick: () -> Unit,
        onChooseOnMap: (String, (LatLng) -> Unit) -> Unit,
    ) {
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()

        var cardExpandTrigger by remember { mutableStateOf<ExpandTrigger?>(null) }

        // A new value asks again for the location permission and location services
        var locationRequestTrigger by remember { mutableStateOf(Any()) }

        val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)

        // Starts as true and is then set by activity results and by the location settings
        // callback.
        var locationEnabled by remember { mutableStateOf(true) }

        val state by viewModel.state.collectAsStateLifecycleAware()

        // derivedStateOf means readers of cameraUpdateEvent are told only when that field changes,
        // not on every new state.
        val cameraUpdateEvent by remember { derivedStateOf { state.cameraUpdateEvent } }

        LaunchedEffect(state.isExpanded) {
            if (state.isExpanded) cardExpandTrigger = ExpandTrigger(1f)
        }

        // When loadboardActivity returns null, the safe calls skip the collection and
        // locationEnabled keeps its last value.
        LaunchedEffect(Unit) {
            scope.launch {
                loadboardActivity(this@LoadboardSearchFragment)?.activityResults?.collect {
                    locationEnabled = it
                }
            }
        }

        // The callback is handed over inside a WeakReference, so remember is what holds the strong
        // reference; without it the lambda could be garbage collected and the result of the
        // settings check would be lost.
        val locationSettingsCallback = remember<(Boolean) -> Unit> {
            { enabled ->
                locationEnabled = enabled
                if (enabled) viewModel.loadCurrentLocation(requireContext())
            }
        }

        // Runs on first composition and again whenever locationRequestTrigger is given a new
        // Any(), which never equals the old one; the permission prompt appears only when the
        // permission is not granted, but the settings check runs every time.
        LaunchedEffect(locationRequestTrigger) {
            if (!locationPermissionState.status.isGranted) {
                locationPermissionState.launchPermissionRequest()
            }
            LocationSettingsChecker().check(
                requireActivity(),
                WeakReference(locationSettingsCallback)
            )
        }

        BoxWithConstraints(modifier = Modifier.screenInsetsPadding().fillMaxSize()) {
            // Converts the box's maximum width and height from dp to whole pixels.
            val mapSize = with(density) { IntSize(maxWidth.roundToPx(), maxHeight.roundToPx()) }
            Column(modifier = Modifier.fillMaxSize()) {
                SearchMapSection(
                    mapSize = mapSize,
                    isMapAvailable = locationEnabled && locationPermissionState.status.isGranted,
                    cameraUpdateEvent = cameraUpdateEvent,
                    onMapNotAvailableClick = { locationRequestTrigger = Any() },
                    onShowLoadsNearMeClick = onNearMeClick,
                    state = state,
                    settings = state.mapSettings,
                )
                SearchFormSection(viewModel, state, onAdvancedSearchClick, onChooseOnMap, onSearchClick)
            }
        }
    }

    /**
     * Draws the radius, origin and destination layers on the map and moves the camera to fit them;
     * origin and destination points collect in cameraUpdateLocations, and the fitting effect runs
     * whenever those points change.
     */
    @OptIn(FlowPreview::class, MapsComposeExperimentalApi::class)
    @Composable
    fun LoadsMap(
        cameraUpdateEvent: Int,
        state: SearchViewState,
        settings: SearchMapSettings,
        isMapAvailable: Boolean,
    ) {
        val density = LocalDensity.current
        // The bottom padding keeps map content clear of the bottom 60 dp, and the projection
        // padding is the 50 dp margin left around the bounds when the camera fits them.
        val bottomPaddingInPx = with(density) { 60.dp.toPx() }.toInt()
        val projectionsPadding = with(density) { 50.dp.toPx() }.toInt()

        val cameraPositionState = rememberCameraPositionState()

        var cameraUpdateLocations by remember { mutableStateOf(CameraUpdateLocations()) }

        // rememberUpdatedState lets the Unit-keyed flow below always read the latest event value
        // without restarting.
        val updateMapCameraEvents by rememberUpdatedState(cameraUpdateEvent)
        var updateMapCameraEventsBuffered by remember { mutableStateOf(cameraUpdateEvent) }

        // Coalesces bursts of camera update requests
        LaunchedEffect(Unit) {
            // For example, events 4, 5 and 6 arriving less than 300 ms apart write only 6 to the
            // buffered value, and a value equal to the previous one is dropped before the
            // debounce.
            snapshotFlow { updateMapCameraEvents }
                .distinctUntilChanged()
                .debounce(300L)
                .collect { updateMapCameraEventsBuffered = it }
        }

        // For a near-me search, the camera centres on the current location at zoom 10 with no tilt
        // or bearing; when there is no current location, the camera stays where it is.
        LaunchedEffect(state.origin, state.destination, state.currentLocation) {
            if (state.isNearMeSearch) {
                val currentLocation = state.currentLocation
                if (currentLocation != null) {
                    cameraPositionState.position = CameraPosition(currentLocation.toLatLng(), 10f, 0f, 0f)
                }
            }
        }

        // Fits the camera to the origin and destination points, widened by the search radius, and
        // runs again when the points, the buffered event or the waypoints change. With no points,
        // no bounds can be built, so the effect returns early. A failure from the 100 ms animation
        // is printed and does not propagate.
        LaunchedEffect(cameraUpdateLocations, updateMapCameraEventsBuffered, state.waypoints) {
            if (cameraUpdateLocations.origins.isEmpty() && cameraUpdateLocations.destinations.isEmpty()) {
                return@LaunchedEffect
            }
            val bounds = cameraUpdateLocations.bounds(state.searchRadius)
            try {
                cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, projectionsPadding), 100)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        LoadsGoogleMap(isMapAvailable, cameraPositionState, null) {
            // Keyed by the padding value, so the padding is set again only when that value
            // changes.
            MapEffect(bottomPaddingInPx) { map ->
                map.setPadding(0, 0, 0, bottomPaddingInPx)
            }

            // When there are no near-me points, the current radius layer is removed. Otherwise the
            // layer arrives through the callback, and the old one is removed before the new one is
            // added, so only one radius shows at a time.
            MapEffect(state.nearMePoints, state.searchRadius) { map ->
                val points = state.nearMePoints
                if (points == null) {
                    primary?.removeFromMap()
                    return@MapEffect
                }
                turfGeoTools.buildRadiusLayer(map, points, state.searchRadius) { layer ->
                    primary?.removeFromMap()
                    primary = layer
                    layer.addToMap()
                }
            }

            // A place origin becomes one camera point and clears any outline. A state or region
            // origin replaces the outline and feeds its points to the camera. For example,
            // switching from a state to a place removes the state outline and fits the camera to
            // that single point plus the destinations.
            MapEffect(state.origin) { map ->
                val originLocation = (state.origin as? PlaceField)?.location
                if (originLocation != null) {
                    cameraUpdateLocations = cameraUpdateLocations.copy(origins = listOf(originLocation.toLatLng()))
                    secondary?.removeFromMap()
                    secondary = null
                    return@MapEffect
                }
                secondary?.removeFromMap()
                secondary = null
                val usState = (state.origin as? UsStateField)?.usState
                if (usState != null) {
                    val layer = usStatesGeoJsonTools.stateLayer(map, usState)
                    secondary = layer
                    layer.addToMap()
                }
                val region = (state.origin as? RegionField)?.region
                if (region != null) {
                    val layer = usStatesGeoJsonTools.regionLayer(map, region)
                    secondary = layer
                    layer.addToMap()
                }
                cameraUpdateLocations = cameraUpdateLocations.copy(
                    origins = secondary?.latLngs() ?: emptyList()
                )
            }

            // Works the same way as the origin effect, but for the destination, using
            // destinationMap and the destinations list.
            MapEffect(state.destination) { map ->
                val destinationLocation = (state.destination as? PlaceField)?.location
                if (destinationLocation != null) {
                    cameraUpdateLocations = cameraUpdateLocations.copy(
                        destinations = listOf(destinationLocation.toLatLng())
                    )
                    destinationMap?.removeFromMap()
                    destinationMap = null
                    return@MapEffect
                }
                destinationMap?.removeFromMap()
                destinationMap = null
                val usState = (state.destination as? UsStateField)?.usState
                if (usState != null) {
                    val layer = usStatesGeoJsonTools.stateLayer(map, usState)
                    destinationMap = layer
                    layer.addToMap()
                }
                val region = (state.destination as? RegionField)?.region
                if (region != null) {
                    val layer = usStatesGeoJsonTools.regionLayer(map, region)
                    destinationMap = layer
                    layer.addToMap()
                }
                cameraUpdateLocations = cameraUpdateLocations.copy(
                    destinations = destinationMap?.latLngs() ?: emptyList()
                )
            }
        }
    }

    /**
     * Takes all the height the search form leaves, through weight(1f), and draws the map with a
     * search hint at the top, a "Map not available" label and a near-me button over it.
     */
    @Composable
    fun ColumnScope.SearchMapSection(
        mapSize: IntSize,
        isMapAvailable: Boolean,
        cameraUpdateEvent: Int,
        onMapNotAvailableClick: () -> Unit,
        onShowLoadsNearMeClick: () -> Unit,
        state: SearchViewState,
        settings: SearchMapSettings,
    ) {
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            // The measured size, in pixels, of this weighted box, which is the map area only.
            val mapSize = IntSize(constraints.maxWidth, constraints.maxHeight)
            LoadsMap(cameraUpdateEvent, state, settings, isMapAvailable)

            val hint = buildAnnotatedString {
                append("click")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" Search ")
                }
                append("to see available loads")
            }
            Text(
                hint,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .background(Color.White, RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                    .padding(horizontal = 32.dp, vertical = 10.dp),
                style = TextStyles.bodyStyle(),
            )

            val minVisibleHeight = dpToPx(50)
            // Taking minVisibleHeight as 100 px, a height of 250 gives 150 and shows the overlays,
            // while 180 gives 80 and hides them. The overlays therefore appear only when the box
            // is more than twice minVisibleHeight tall.
            val availableHeight = mapSize.height - minVisibleHeight
            // The overlays are hidden while the map is too short to show them
            val overlaysFit = availableHeight > minVisibleHeight

            // The label is moved down by half the box height; tapping it changes
            // locationRequestTrigger, which asks again for the permission and the location
            // settings.
            if (!isMapAvailable) {
                Text(
                    "Map not available",
                    modifier = Modifier
                        .alpha(if (overlaysFit) 1f else 0f)
                        .align(Alignment.TopCenter)
                        .graphicsLayer { translationY = mapSize.height / 2f }
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onMapNotAvailableClick() }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    color = TextColor,
                    fontWeight = FontWeight.Bold,
                    style = TextStyles.labelStyle(),
                )
            }

            // Moving the button down by availableHeight puts its top minVisibleHeight above the
            // bottom of the box.
            AppButtons.Primary(
                "Show loads near me",
                Modifier
                    .padding(bottom = 32.dp)
                    .alpha(if (overlaysFit) 1f else 0f)
                    .align(Alignment.TopCenter)
                    .graphicsLayer { translationY = availableHeight },
                onShowLoadsNearMeClick,
            )
        }
    }
}
