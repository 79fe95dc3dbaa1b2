/*
 * Shows one trip's route on a full-screen Google Map built with Jetpack Compose, under a top bar
 * with a back button, with a distance and stops badge and a marker legend laid over the map. The
 * map fits its camera to the route points, then draws two overlays through the raw map object: a
 * shaded mask outside a corridor around the route, and a stamped route polyline. Both overlays are
 * kept in fields so that each route change removes the old ones before adding new ones. onAttach
 * hides the host's drawer, and onCreate builds turfGeoTools before any view is composed, since
 * drawing the route needs it.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripfullmap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.fragment.app.Fragment
import cars.ship.epod.mobile.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.maps.model.TextureStyle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import com.zaltatia.epod.module_data.model.Trip
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity
import unnamed.TurfGeoTools
import unnamed.BadgeBorderColor
import unnamed.BadgeTextColor
import unnamed.DeliveryColor
import unnamed.PickupColor
import unnamed.TextStyles
import unnamed.TopBarColor
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import unnamed.TripFullMapContent
import androidx.compose.runtime.currentComposer

class TripFullMapFragment : Fragment() {
    /**
     * Mask polygon now on the map, or null before the first draw; replaced each time the route
     * mask callback runs.
     */
    var routeMask: Polygon? = null
    /**
     * Route polyline now on the map, or null before the first draw; removed before a new one is
     * added, so only one polyline is shown at a time.
     */
    var routePolyline: Polyline? = null
    /**
     * Set in onCreate, which runs before onCreateView composes the map that uses it.
     */
    lateinit var turfGeoTools: TurfGeoTools

    /**
     * Unchecked cast of the host activity: it throws if the fragment is not attached to a
     * TripsActivity.
     */
    val Fragment.tripsActivity: TripsActivity
        get() = activity as TripsActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is only reachable once super.onAttach has run, so the drawer is hidden
        // after it.
        tripsActivity.setDrawerVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        turfGeoTools = TurfGeoTools(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The whole screen comes from TripFullMapContent, built with this fragment, which
                // lets it call back into this fragment's composables.
                TripFullMapContent(this@TripFullMapFragment, 1).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Extension on BoxScope because it uses align, so it can only be placed inside a Box and sits
     * at the bottom centre of it.
     */
    @Composable
    fun BoxScope.LocationLegend() {
        // Background comes before the inner padding, so the 70% black rounded panel also covers
        // the 24dp and 12dp insets around the rows.
        Column(
            modifier = Modifier
                .padding(bottom = 26.dp)
                .align(Alignment.BottomCenter)
                .wrapContentWidth()
                .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(8.dp))
                .padding(horizontal = 24.dp, vertical = 12.dp)
        ) {
            // First row: the A and B marker images, labelled as origin and destination.
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_marker_a),
                    contentDescription = "",
                    modifier = Modifier.width(15.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "Origin", color = Color.White, style = TextStyles.bodySmallStyle())
                Spacer(Modifier.width(26.dp))
                Image(
                    painter = painterResource(R.drawable.ic_marker_b),
                    contentDescription = "",
                    modifier = Modifier.width(15.dp)
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "Destination", color = Color.White, style = TextStyles.bodySmallStyle())
            }

            Spacer(Modifier.height(16.dp))
            // Second row: filled circles in the pickup and delivery colours, each with a 2dp white
            // ring.
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    Modifier
                        .size(15.dp)
                        .background(PickupColor, CircleShape)
                        .border(2.dp, Color.White, CircleShape)
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "Pickup", color = Color.White, style = TextStyles.bodySmallStyle())
                Spacer(Modifier.width(22.dp))
                Spacer(
                    Modifier
                        .size(15.dp)
                        .background(DeliveryColor, CircleShape)
                        .border(2.dp, Color.White, CircleShape)
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "Delivery", color = Color.White, style = TextStyles.bodySmallStyle())
            }
        }
    }

    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    fun Map(trip: Trip, tripRoute: ArrayList<LatLng>) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // Pixel sizes depend on screen density: at density 2.0 the route is 12px wide and the
        // camera padding is 100px.
        val routeWidth = with(density) { 6.dp.toPx() }
        val markerOffset = with(density) { 24.dp.toPx() }
        val projectionsPadding = with(density) { 50.dp.toPx() }.toInt()
        val cameraPositionState = rememberCameraPositionState()
        // Keyed on tripRoute, so the camera fit runs again only when a route unequal to the
        // previous one arrives.
        LaunchedEffect(tripRoute) {
            // LatLngBounds.Builder.build throws if no point was included, so an empty route skips
            // the camera move.
            if (tripRoute.isNotEmpty()) {
                val boundsBuilder = LatLngBounds.Builder()
                for (point in tripRoute) {
                    boundsBuilder.include(point)
                }
                val bounds = boundsBuilder.build()
                // Fits the smallest box holding every route point, keeping the padding in pixels
                // from each map edge, and animates over 100 ms.
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        projectionsPadding
                    ), 100
                )

            }
        }
        // Only scroll gestures are enabled in the settings; compass, toolbar, zoom buttons, indoor
        // picker and my-location button are off.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                scrollGesturesEnabled = true,
                zoomControlsEnabled = false
            ),
            onMapLoaded = { },
            content = {
                MapEffect(tripRoute) { map ->
                    updateRoutePolyline(tripRoute, this@TripFullMapFragment, routeWidth, map)
                }
            }
        )
    }

    @Composable
    fun TripMapContent(
        onBackClick: () -> Unit,
        title: String,
        trip: Trip,
        tripRoute: ArrayList<LatLng>

    ) {
        // systemBarsPadding keeps the bar and the map clear of the status and navigation bars.
        Column(
            modifier = Modifier.systemBarsPadding().fillMaxSize(),
        ) {
            TopAppBar(
                modifier = Modifier.shadow(10.dp),
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = { Text(text = title) },
                backgroundColor = TopBarColor
            )

            // weight(1f) gives the map box all the height left below the top bar; children drawn
            // later in the Box sit on top of the map.
            Box(modifier = Modifier.weight(1f)) {
                Map(trip,tripRoute )

                // Distance is cut down to whole miles, so 12.9 shows as 12; the stop count is the
                // size of trip.stops.
                Text(
                    text = "Distance: ${trip.route.total_distance_miles.toInt()} mi | Stops: ${trip.stops.size}",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.TopCenter)
                        .shadow(12.dp, RoundedCornerShape(16.dp))
                        .wrapContentWidth()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .border(2.dp, BadgeBorderColor, RoundedCornerShape(16.dp))
                        .padding(horizontal = 9.dp, vertical = 5.dp),
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyle(
                        color = BadgeTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                )
                LocationLegend()
            }
        }
    }
    /**
     * Draws the overlays for one route on the raw map, using the fields above to remove earlier
     * overlays first.
     */
    private fun updateRoutePolyline(
        stops: List<LatLng>,
        fragment: TripFullMapFragment,
        routeWidth: Float,
        googleMap: com.google.android.gms.maps.GoogleMap,
    ) {
        // An empty route clears both overlays and draws nothing; the fields still point to the
        // removed objects.
        if (stops.isEmpty()) {
            routeMask?.remove()
            routePolyline?.remove()
            return
        }
        // The callback receives the corridor outline and a world polygon, and shades everything
        // outside the corridor by using the outline as a hole in the world polygon.
        turfGeoTools
            .evaluateRouteMask(stops, 50) { (outline, world) ->
                // The map is shaded outside the corridor of 50 miles around the route.
                routeMask?.remove()
                // Fill only, with zero stroke width, so no edge line is drawn around the world
                // polygon or the corridor.
                routeMask = googleMap.addPolygon(PolygonOptions().addAll(world).addHole(outline).fillColor(0x33000000).strokeWidth(0f))
            }

        routePolyline?.remove()
        val data = PolylineOptions()
        data.addAll(stops)
        data.width(routeWidth)

        // Stamp the route texture along the whole polyline.
        val stampStyle = TextureStyle
            .newBuilder(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_path_stamp))
            .build()
        // The transparent stroke colour hides the plain line, leaving only the repeated stamp
        // image along the path at routeWidth.
        data.addSpan(StyleSpan(StrokeStyle.transparentColorBuilder().stamp(stampStyle).build()))
        // Stored through the fragment argument; here this is the same instance, because Map passes
        // this@TripFullMapFragment.
        fragment.routePolyline = googleMap.addPolyline(data)
    }
}
