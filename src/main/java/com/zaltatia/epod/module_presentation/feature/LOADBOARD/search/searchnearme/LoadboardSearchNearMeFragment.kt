/*
 * Shows loads whose pickups lie near the device: a map with pickup markers above a list of posting
 * cards, or a sheet offering a wider search when there are none. The fragment hosts a Compose
 * screen in a ComposeView and hands it the graph-scoped search model and its own results model.
 * Device locations are written to the search model's active field location, and the state's
 * current location recenters the map and, through a place lookup, may replace the search origin. A
 * change of the origin's place ID then builds a postings request with the near-me radius and loads
 * it into the results model, whose resource picks what the lower pane shows.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import cars.ship.epod.mobile.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation._design_system.collectAsUiState
import com.zaltatia.epod.module_presentation._design_system.collectState
import com.zaltatia.epod.module_presentation._design_system.locationUpdatesFlow
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState.SearchType
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.PostingActionHandler
import unnamed.ApiSuccess
import unnamed.BodyTextColor
import unnamed.HeadingTextColor
import unnamed.LinkColor
import unnamed.LoadboardNavigator
import unnamed.LoadingIndicators
import unnamed.LocationDestination
import unnamed.MapsRepository
import unnamed.OrderApi
import unnamed.PrimaryButton
import unnamed.TopBars
import unnamed.UserRoles
import unnamed.showToast

/**
 * A map of the loads picked up around the device's location, with the nearby postings as cards
 * below it. The search starts from the origin of the load board search, which is set to the place
 * at the current location when it has none.
 */
class LoadboardSearchNearMeFragment : Fragment(), LoadboardNavigator {
    /**
     * Scoped to the search sub-navigation graph, so this fragment shares one instance, with its
     * origin and waypoints, with the other screens of that graph, and it outlives this fragment
     * while the graph stays on the back stack.
     */
    val searchViewModel: LoadboardSearchViewModel by navGraphViewModels(R.id.loadboard_search_subnav_graph)
    /**
     * Scoped to this fragment alone and built by the model's own Factory, so the loaded postings
     * and sort options go away with the fragment.
     */
    val nearMeViewModel by viewModels<LoadboardSearchResultsViewModel>(factoryProducer = { LoadboardSearchResultsViewModel.Factory })

    /**
     * The root screen. The current location sets the origin when it has none or when this screen
     * set it; each new origin place loads the postings picked up within NEAR_ME_MILES of it.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun LoadboardSearchNearMeScreen(
        searchModel: LoadboardSearchViewModel,
        nearMeModel: LoadboardSearchResultsViewModel,
        onSearchForLoads: () -> Unit,
        onNavigateBack: () -> Unit,
        onPostingClick: (Posting) -> Unit,
        onPostingAction: (Posting, Boolean) -> Unit,
    ) {
        val searchState by collectState(searchModel.state)
        val resultsState by nearMeModel.uiState.collectAsUiState()
        val cameraPositionState = rememberCameraPositionState()
        val currentLocation: Location? = searchState.currentLocation
        val origin = searchState.origin
        val context = LocalContext.current
        val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
        // Remembers the last origin this screen itself set from the device, so that later
        // locations may replace it; it starts over as null whenever the screen re-enters
        // composition.
        var originFromDevice by remember { mutableStateOf<LocationDestination?>(null) }

        // Back presses take the same path as the top bar's back arrow, replacing the default
        // handling.
        BackHandler { onNavigateBack() }

        // As the search screen does, the location permission is asked for when it is not granted;
        // once it is, the device's locations as they change become the current location.
        LaunchedEffect(locationPermissionState.status.isGranted) {
            // Keyed on the grant, the effect restarts when the user grants access, and that second
            // run starts collecting; the collection is cancelled when the grant changes or the
            // screen leaves composition.
            if (!locationPermissionState.status.isGranted) locationPermissionState.launchPermissionRequest()
            else context.locationUpdatesFlow().collect { searchModel.activeFieldLocation.value = it }
        }
        LaunchedEffect(currentLocation) {
            // With no location yet there is nothing to center on and no origin to set.
            currentLocation ?: return@LaunchedEffect
            // Recenters the map at zoom 7 on each new location, without animation.
            cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(LatLng(currentLocation.latitude, currentLocation.longitude), 7f))
            // An origin that names a place chosen elsewhere is never overwritten; the one that this
            // screen or the search's current location set from the device follows the device.
            if (searchModel.state.value.origin.let { it !is LocationDestination || it == originFromDevice || it.location == currentLocation }) {
                // When the place lookup fails, the previous device origin is kept, so a later
                // location can still replace it.
                originFromDevice = setOriginFromCurrentLocation(searchModel, currentLocation) ?: originFromDevice
            }
        }
        // Keyed on the place ID alone, so a new location that resolves to the same place ID as
        // before does not reload, while a different ID, whether from the device or from elsewhere,
        // does.
        LaunchedEffect((origin as? LocationDestination)?.placeId) {
            // An origin that has no place ID, or that is not a LocationDestination, loads nothing.
            if ((origin as? LocationDestination)?.placeId == null) {
                return@LaunchedEffect
            }
            // The request is built from the whole current search state, with NEAR_ME_MILES as the
            // radius, and it keeps the sort order already chosen in the results model.
            val request = GetPostingsRequest.fromSearchViewState(searchModel.state.value, NEAR_ME_MILES)
            nearMeModel.loadPostings(nearMeModel.uiState.value.sortOptions, request, SearchType.SIMPLE)
        }

        val resource = resultsState.resource
        // Only a Success carries postings; loading, error and any other resource give an empty
        // list, so the map shows no markers meanwhile.
        val postings = (resource as? Resource.Success)?.data.orEmpty()
        Column(modifier = Modifier.fillMaxSize()) {
            TopBars.Default.TopBar(title = "Loads near me", onBack = onNavigateBack)
            GoogleMap(
                modifier = Modifier.fillMaxWidth().height(220.dp),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(zoomControlsEnabled = false, mapToolbarEnabled = false),
            ) {
                // Postings without a pickup location get no marker but still appear as cards.
                postings.forEach { posting ->
                    val pickup = posting.pickup_address_location ?: return@forEach
                    Marker(state = MarkerState(LatLng(pickup.lat, pickup.lon)), title = posting.pickup_city)
                }
            }
            Box(modifier = Modifier.weight(1f)) {
                // Error and Loading are tested before the empty check, so the no-loads sheet
                // appears only after a Success. A resource of any other kind falls through to the
                // list, which then shows only its count heading.
                when {
                    resource is Resource.Error -> showToast(resource.error?.message ?: "Error", Toast.LENGTH_LONG)
                    resource is Resource.Loading -> LoadingIndicators.Default.Overlay()
                    resource is Resource.Success && postings.isEmpty() -> NoLoadsNearbySheet(onSearchForLoads)
                    else -> NearbyPostings(postings, onPostingClick, onPostingAction)
                }
            }
        }
    }

    /**
     * A rounded white sheet that fills the lower pane, shown when a Success holds no postings.
     */
    @Composable
    fun NoLoadsNearbySheet(onSearchForLoads: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(horizontal = 30.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("No Loads Nearby", color = Color.Black, fontWeight = FontWeight.Bold, fontSize = 20.sp)
            Spacer(Modifier.height(16.dp))
            Text(
                "Sorry! Currently there are no loads near you. You can create an extended search instead.",
                color = BodyTextColor,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(26.dp))
            // In this fragment the button pops back to the previous screen, the same as the back
            // action.
            PrimaryButton(text = "Search for loads", onClick = onSearchForLoads, modifier = Modifier.fillMaxWidth())
        }
    }

    /**
     * The nearby postings, one card each, with a bookmark toggle. A premium exclusive posting stays
     * locked for a user without premium access.
     */
    @Composable
    fun NearbyPostings(
        postings: List<Posting>,
        onPostingClick: (Posting) -> Unit,
        onPostingAction: (Posting, Boolean) -> Unit,
    ) {
        val context = LocalContext.current
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The heading counts every posting, including those that have no map marker.
            item { Text("${postings.size} loads near you", color = HeadingTextColor, fontWeight = FontWeight.Bold) }
            // Keys are posting IDs, so they must be unique within the list, since LazyColumn
            // rejects a repeated key; they also keep each card's state with its posting when the
            // list changes.
            items(postings, key = { it.id }) { posting ->
                Box {
                    // The premium check reads the role from the current access token each time the
                    // card invokes the lambda, not once for the whole list.
                    PostingCard.Card(
                        posting = posting,
                        userHasPremiumAccess = {
                            UserRoles.hasRealmRole(OrderApi.repository.syncManager.getAccessToken(), User.JWTRole.PREMIUM_POSTINGS)
                        },
                        shape = null,
                        onLockedPostingClick = {
                            Toast.makeText(context, "This load is open to premium carriers first.", Toast.LENGTH_LONG).show()
                        },
                        onClick = onPostingClick,
                        onTimeLeftHasExpired = null,
                    )
                    // Passes the state wanted after the tap, which is the opposite of the current
                    // one: an unbookmarked posting sends true. Drawn after the card in the Box,
                    // the button sits over the card's top-right corner.
                    IconButton(onClick = { onPostingAction(posting, !posting.isBookmarked) }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(
                            if (posting.isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                            contentDescription = if (posting.isBookmarked) "Remove bookmark" else "Bookmark",
                            tint = LinkColor,
                        )
                    }
                }
            }
        }
    }

    /** The origin becomes the place that the location provider finds at the device's location; null when none is found. */
    suspend fun setOriginFromCurrentLocation(searchModel: LoadboardSearchViewModel, location: Location): LocationDestination? {
        // A non-success result, or a success with no value, yields null and leaves the origin
        // untouched.
        val place = (MapsRepository.searchPlaces(lat = location.latitude, lng = location.longitude) as? ApiSuccess)?.value ?: return null
        // A place without a locality component also yields null, so the origin is replaced only
        // when a city name is found.
        val city = place.addressComponents.firstOrNull { "locality" in it.types }?.name ?: return null
        val state = place.addressComponents.firstOrNull { "administrative_area_level_1" in it.types }?.shortName
        // Example: locality Springfield and state short name IL give "Springfield, IL"; with no
        // state component the name is just "Springfield".
        val name = listOfNotNull(city, state).joinToString(", ")
        // Reusing the current origin's id points updateWaypointById at the origin's own waypoint,
        // and the new entry carries the device location and the looked-up place ID.
        val origin = LocationDestination(searchModel.state.value.origin.id, name, location, place.id)
        searchModel.updateWaypointById(origin.id) { origin }
        return origin
    }

    /**
     * trimStateForSearchNearMe runs on every create, including re-creation, against the shared
     * graph-scoped model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel.trimStateForSearchNearMe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The screen is built in Compose inside a plain ComposeView created with the fragment's
        // context.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            LoadboardSearchNearMeScreen(
                searchModel = searchViewModel,
                nearMeModel = nearMeViewModel,
                onSearchForLoads = { findNavController().popBackStack() },
                onNavigateBack = { findNavController().popBackStack() },
                onPostingClick = { posting -> navigate(this, R.id.nav_posting_details, Bundle().apply { putString("BUNDLE_KEY_POSTING_ID", posting.id) }) },
                onPostingAction = PostingActionHandler(nearMeViewModel),
            )
        }
        return composeView
    }

    companion object {
        /** The pickup radius of a near-me search. */
        const val NEAR_ME_MILES = 100
    }
}
