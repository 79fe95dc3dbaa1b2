/*
 * Shows one trip's details as a Compose screen hosted in a fragment: a top bar, a small route map,
 * a summary card and a numbered card for each stop of each load. In onStart the fragment asks the
 * view model to load the trip whose id is in its arguments, and the screen collects the view
 * model's trip result, route and loading flows as lifecycle-aware state. A successful result fills
 * a local trip state that drives TripContent, which stacks TripMapItem, TripSummary and LoadList
 * in one LazyColumn; an error shows a message and loading shows an overlay. Taps on the map or on
 * a load card come back to fragment methods, which check the route or the user's roles and then
 * navigate through the TripsActivity nav host. turfGeoTools is set in onCreate, before the view is
 * built, because TripMapItem reads it.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import cars.ship.epod.mobile.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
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
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.Trip
import com.zaltatia.epod.module_data.model.User
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import unnamed.AppColor
import unnamed.TurfGeoTools
import unnamed.AppTopBar
import unnamed.ContentContainer
import unnamed.Loader
import unnamed.RouteOverlay
import unnamed.TextStyles.bodyStyle as bodyTextStyle
import unnamed.showMessage
import unnamed.TextStyles.bodySmallStyle as smallTextStyle
import unnamed.TextStyles.titleStyle as titleTextStyle

/**
 * The composables are members rather than top-level functions, so they can reach tripViewModel,
 * turfGeoTools, the polyline fields and fragment state such as isAdded.
 */
class TripDetailsFragment : Fragment() {

    /**
     * TripMapItem clears this overlay when the route comes back empty; the call is null-safe, so a
     * null value simply skips it.
     */
    var emptyRouteClearer: RouteOverlay? = null
    /**
     * Holds the polyline last drawn on the small map, so the next MapEffect run can remove it
     * before adding a new one; without this, each route change would add another line over the old
     * ones.
     */
    var routePolyline: Polyline? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var turfGeoTools: TurfGeoTools

    /**
     * Scoped to this fragment and built by TripDetailsViewModel.Factory, so it outlives
     * configuration changes and keeps the loaded trip.
     */
    val tripViewModel by viewModels<TripDetailsViewModel>(factoryProducer = { TripDetailsViewModel.Factory })

    /**
     * Root screen. The three flows are collected with collectAsStateWithLifecycle, so collection
     * pauses while the lifecycle is below STARTED.
     */
    @Composable
    fun TripDetailsScreen(
        tripViewModel: TripDetailsViewModel,
        tripTitle: String,
        onMapClick: () -> Unit,
        onBack: () -> Unit,
        onLoadClick: (Triple<Trip.Stop, Trip.Load, Color>) -> Unit
    ) {
        // The result is nullable, so every read below goes through ?. or an is-check.
        val tripPlanResult by tripViewModel.tripPlanResult.collectAsStateWithLifecycle()
        val tripRoute by tripViewModel.tripRoute.collectAsStateWithLifecycle()
        val loading by tripViewModel.loading.collectAsStateWithLifecycle()
        // A separate remembered copy of the trip lets the last loaded trip stay on screen while a
        // new Loading result is shown under the overlay.
        var tripPlan by remember { mutableStateOf<Trip?>(null) }

        // Restarts each time the result changes. Success copies its data, which may itself be
        // null, and Error clears the trip. Loading and null leave the previous trip in place.
        LaunchedEffect(tripPlanResult) {
            if (tripPlanResult is Resource.Success) {
                tripPlan = tripPlanResult?.data
            } else if (tripPlanResult is Resource.Error) {
                tripPlan = null
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
        ) {
            AppTopBar(
                modifier = Modifier.shadow(10.dp),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = {
                    Text(text = tripTitle)
                }
            )

            // Until a trip arrives only the top bar is drawn. A trip with no loads shows the
            // placeholder, which also keeps first() and last() in TripContent from running on an
            // empty list.
            tripPlan?.let { trip ->
                if (trip.loads.isEmpty()) {
                    EmptyTripPlaceholder()
                } else {
                    // weight(1f) gives the content all the height left under the top bar.
                    ContentContainer(modifier = Modifier.weight(1f)) {
                        TripContent(
                            trip = trip,
                            tripRoute = tripRoute,
                            onMapClick = onMapClick,
                            onLoadClick = onLoadClick
                        )
                    }
                }
            }

            if (tripPlanResult is Resource.Error) {
                // When the error carries no message, the literal Error is shown instead.
                showMessage(5000, this@TripDetailsFragment, tripPlanResult?.error?.message ?: "Error")
            } else if (tripPlanResult is Resource.Loading) {
                // This overlay sits inside the column and follows the trip result's own Loading
                // state.
                Loader.Overlay()
            }
        }

        // The view model's separate loading flag draws its overlay outside the column, so it
        // covers the whole screen, top bar included.
        if (loading) {
            Loader.Overlay()
        }
    }

    /**
     * A thumbnail map: gestures and built-in controls are off, and taps are caught by the empty
     * box drawn on top.
     */
    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    fun TripMapItem(
        tripRoute: List<LatLng>,
        onMapClick: () -> Unit
    ) {
        // PolylineOptions.width takes pixels, so 6 dp is converted with the current density.
        val routeWidth = with(LocalDensity.current) { 6.dp.toPx() }
        with(LocalDensity.current) { 24.dp.toPx() }
        // Padding for newLatLngBounds is in pixels, so 50 dp is converted and truncated to an Int.
        val projectionsPadding = with(LocalDensity.current) { 50.dp.toPx() }.toInt()
        val cameraPositionState = rememberCameraPositionState()

        // Fits the camera to the route each time the route changes. An empty route returns early
        // because LatLngBounds.Builder.build throws IllegalStateException when no point was
        // included.
        LaunchedEffect(tripRoute) {
            if (tripRoute.isEmpty()) return@LaunchedEffect
            // Each included point widens the box; for example, points (40, -74) and (41, -73) give
            // a south-west corner of (40, -74) and a north-east corner of (41, -73).
            val boundsBuilder = LatLngBounds.Builder()
            for (point in tripRoute) {
                boundsBuilder.include(point)
            }
            val bounds = boundsBuilder.build()
            // move jumps without animation, and the padding keeps the route's ends away from the
            // map edges.
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, projectionsPadding))
        }

        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .shadow(16.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The map has a fixed height of 128 dp. The outer box's IntrinsicSize.Min height lets
            // the click overlay below match it.
            GoogleMap(
                modifier = Modifier
                    .height(128.dp)
                    .fillMaxWidth(),
                cameraPositionState = cameraPositionState,
                googleMapOptionsFactory = { GoogleMapOptions() },
                uiSettings = MapUiSettings(
                    compassEnabled = false,
                    indoorLevelPickerEnabled = false,
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    scrollGesturesEnabled = false,
                    zoomControlsEnabled = false
                )
            ) {
                // Re-runs when tripRoute changes and receives the underlying GoogleMap, which the
                // polyline and camera calls need.
                MapEffect(tripRoute) { map ->
                    if (tripRoute.isEmpty()) {
                        emptyRouteClearer?.clear()
                        return@MapEffect
                    }
                    // processRoute gets the route and 50 and hands back bounds through a callback.
                    // The isAdded check skips the camera move once the fragment is no longer
                    // attached to its activity.
                    turfGeoTools.processRoute(tripRoute, 50) { bounds ->
                        if (isAdded) {
                            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
                        }
                    }
                    // Removing the old polyline first means only the current route is drawn after
                    // any number of re-runs.
                    routePolyline?.remove()
                    // the route is drawn only by its stamp texture, the stroke itself is transparent
                    routePolyline = map.addPolyline(
                        PolylineOptions()
                            .addAll(tripRoute)
                            .width(routeWidth)
                            .addSpan(
                                StyleSpan(
                                    StrokeStyle.transparentColorBuilder()
                                        .stamp(
                                            TextureStyle.newBuilder(
                                                BitmapDescriptorFactory.fromResource(R.drawable.ic_route_path_stamp)
                                            ).build()
                                        )
                                        .build()
                                )
                            )
                    )
                }
            }

            // Declared after the map, so it is drawn above it and takes every tap, turning a tap
            // anywhere on the map into onMapClick.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onMapClick() }
            ) {
            }
        }
    }

    /**
     * Summary card under the map: a distance and stop badge between two icons, and start and end
     * labels below.
     */
    @Composable
    fun TripSummary(
        startDate: String,
        endDate: String,
        distance: Double,
        stops: Int
    ) {
        // Remembered so the same shape is reused across recompositions. Only the bottom corners
        // are rounded, so the card's flat top meets the map above it.
        val shape = remember { RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp) }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .shadow(16.dp, shape)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, shape)
                .padding(16.dp)
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_location_sharing_grey),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                // This spacer and the one after the badge both take weight(1f), so they split the
                // spare width equally and keep the badge centred between the icons.
                Spacer(
                    modifier = Modifier
                        .height(2.dp)
                        .weight(1f)
                        .background(AppColor.lineGray)
                )
                // Distance is cut, not rounded, by toInt: 123.9 shows as Distance: 123 mi.
                Text(
                    text = "Distance: ${distance.toInt()} mi | Stops: $stops",
                    modifier = Modifier
                        .wrapContentWidth()
                        .border(2.dp, AppColor.lineGray, RoundedCornerShape(16.dp))
                        .padding(horizontal = 9.dp, vertical = 5.dp),
                    fontWeight = FontWeight.Medium,
                    style = bodyTextStyle()
                )
                Spacer(
                    modifier = Modifier
                        .height(2.dp)
                        .weight(1f)
                        .background(AppColor.lineGray)
                )
                Image(
                    painter = painterResource(R.drawable.ic_location_sharing_grey),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Each label takes half the row and one line; the start label sits left and the
                // end label is right-aligned.
                Text(
                    text = startDate,
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f),
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = bodyTextStyle()
                )
                Text(
                    text = endDate,
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f),
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = bodyTextStyle()
                )
            }
        }
    }

    /**
     * Draws one LoadCard per stop-and-load pair, in list order and numbered from 1, over a dashed
     * line that links the number circles.
     */
    @Composable
    fun LoadList(
        loads: List<Triple<Trip.Stop, Trip.Load, Color>>,
        onLoadClick: (Triple<Trip.Stop, Trip.Load, Color>) -> Unit
    ) {
        // The three SimpleDateFormat instances are remembered so they are not rebuilt on each
        // recomposition, and they use the default locale.
        val tripTabDateFormat = remember { SimpleDateFormat("MMM dd, yyyy") }
        val fromToDateFormat = remember { SimpleDateFormat("MMM dd") }
        // Parses the load's raw date strings. parse throws ParseException on text that does not
        // begin with this pattern.
        val backDateFormat = remember { SimpleDateFormat("yyyy-MM-dd") }

        // Groups thousands and keeps at most two decimals: 12345.678 formats as 12,345.68.
        val longFormat: NumberFormat = remember { DecimalFormat("##,###.##") }

        // Dash pattern of 4 dp drawn and then 2 dp skipped, converted to pixels for PathEffect.
        val dashIntervals = with(LocalDensity.current) { floatArrayOf(4.dp.toPx(), 2.dp.toPx()) }
        // 28 dp is each card's 16 dp row padding plus half of the 24 dp number circle, so the line
        // runs through the circle centres.
        val lineX = with(LocalDensity.current) { 28.dp.toPx() }
        val lineWidth = with(LocalDensity.current) { 1.dp.toPx() }
        // 40 dp is the 16 dp top padding plus the 24 dp circle, so the line starts just under the
        // first number.
        val lineTop = with(LocalDensity.current) { 40.dp.toPx() }

        // drawBehind paints the line before the cards, and the white number circles cover it, so
        // the dashes show only between circles.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind {
                    // dashed connector running below the stop numbers
                    drawLine(
                        color = AppColor.lineGray,
                        start = Offset(lineX, lineTop),
                        end = Offset(lineX, size.height),
                        strokeWidth = lineWidth,
                        pathEffect = PathEffect.dashPathEffect(dashIntervals)
                    )
                }
        ) {
            loads.forEachIndexed { index, triple ->
                val (stop, load, color) = triple
                // The when covers both stop types, so it needs no else branch. The address is the
                // city and state on the matching side of the load.
                val address = when (stop.type) {
                    Trip.Stop.Type.PICK_UP -> "${load.pickup_city.city}, ${load.pickup_city.state}"
                    Trip.Stop.Type.DELIVERY -> "${load.delivery_city.city}, ${load.delivery_city.state}"
                }

                // Each stop has optional start and end date strings, parsed below only when
                // present.
                val stopDates = load.getDatesByStopType(stop.type)
                val stopDateFrom = stopDates.start?.let { backDateFormat.parse(it) }
                val stopDateTo = stopDates.end?.let { backDateFormat.parse(it) }

                // With one date that date is shown in full; with none the label is empty. With
                // both, the start omits its year when the two years match, giving MMM dd - MMM dd,
                // yyyy instead of a full date on each side.
                val dateRangeText = when {
                    stopDateFrom == null && stopDateTo != null -> tripTabDateFormat.format(stopDateTo)
                    stopDateTo == null && stopDateFrom != null -> tripTabDateFormat.format(stopDateFrom)
                    stopDateFrom == null && stopDateTo == null -> ""
                    else -> {
                        // Date.year counts years from 1900, but only equality is tested, so the
                        // offset does not change the result. The !! are covered by the branches
                        // above.
                        if (stopDateFrom!!.year == stopDateTo!!.year)
                            "${fromToDateFormat.format(stopDateFrom)} - ${tripTabDateFormat.format(stopDateTo)}"
                        else
                            "${tripTabDateFormat.format(stopDateFrom)} - ${tripTabDateFormat.format(stopDateTo)}"
                    }
                }

                val status = load.status
                // Drivers get an empty amount, and everyone else gets the formatted carrier
                // payment. LoadCard shows this amount only on load-candidate cards.
                val totalPayment = if (tripViewModel.user.value.isDriver()) "" else longFormat.format(load.total_payment_to_carrier)

                // The card is given index + 1, so numbering starts at 1, and its click hands the
                // whole triple back to the caller.
                LoadCard(
                    index = index + 1,
                    title = address,
                    subtitle = stop.type.toString(),
                    status = status,
                    color = color,
                    isPickUp = stop.type == Trip.Stop.Type.PICK_UP,
                    dateLabel = dateRangeText,
                    vehiclesCount = load.vehicles_count,
                    shipperLoadId = load.shipper_load_id,
                    amount = totalPayment,
                    onClick = { onLoadClick(triple) }
                )
            }
        }
    }

    /**
     * The weighted spacers above and below share the spare height equally, centring the image and
     * texts vertically.
     */
    @Composable
    fun EmptyTripPlaceholder() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_map_unfolded),
                contentDescription = "",
                modifier = Modifier.height(80.dp)
            )
            Spacer(modifier = Modifier.height(76.dp))
            Text(text = "Your trip is empty", style = titleTextStyle())
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Go to our web app and start your trip optimization by adding loads and arranging their stops.",
                color = AppColor.textGray,
                textAlign = TextAlign.Center,
                style = smallTextStyle()
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * One stop card. A load candidate replaces the stop's color with Trip.loadCandidateColor in
     * the side panel, the icon, the border and the badge.
     */
    @Composable
    fun LoadCard(
        index: Int,
        title: String,
        subtitle: String,
        status: Trip.Load.Status,
        color: Color,
        isPickUp: Boolean,
        dateLabel: String,
        vehiclesCount: Int,
        shipperLoadId: String,
        amount: String,
        onClick: () -> Unit
    ) {
        val borderGray = remember { Color(0xFFC9CFD5) }
        val cardShape = remember { RoundedCornerShape(8.dp) }
        val statusShape = remember { RoundedCornerShape(16.dp) }
        val isLoadCandidate = status == Trip.Load.Status.LOAD_CANDIDATE
        val backgroundColor = if (isLoadCandidate) Trip.loadCandidateColor else color

        // IntrinsicSize.Min sizes the box to the card row, so the status badge can be placed over
        // the card's top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The 16 dp top padding leaves the space into which the badge, placed 4 dp from the
            // top, overlaps.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color.White, CircleShape)
                        .border(1.dp, borderGray, CircleShape)
                ) {
                    Text(
                        text = index.toString(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(bottom = 1.dp),
                        fontWeight = FontWeight.SemiBold,
                        style = bodyTextStyle()
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))

                // IntrinsicSize.Max lets the side panel's fillMaxHeight match the taller details
                // column. clip comes before clickable so the ripple stays inside the rounded
                // corners.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .weight(1f)
                        .background(Color.White, cardShape)
                        .border(1.dp, if (isLoadCandidate) Trip.loadCandidateColor else borderGray, cardShape)
                        .clip(cardShape)
                        .clickable { onClick() }
                ) {
                    // Pick-up fills the side panel with the color and shows a white circle with a
                    // tinted arrow turned 180 degrees; delivery keeps the panel white and shows a
                    // colored circle with a white arrow.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(62.dp)
                            .background(if (isPickUp) backgroundColor else Color.White),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_stop),
                            contentDescription = "",
                            modifier = Modifier
                                .rotate(if (isPickUp) 180f else 0f)
                                .size(24.dp)
                                .background(if (isPickUp) Color.White else backgroundColor, CircleShape)
                                .padding(6.dp),
                            colorFilter = ColorFilter.tint(if (isPickUp) backgroundColor else Color.White)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Delivery text is always black. Pick-up text sits on the colored panel,
                        // so it turns black when luminance is at least 0.5 and white otherwise; a
                        // white background, with luminance 1, gives black.
                        Text(
                            text = subtitle,
                            color = if (!isPickUp) Color.Black else if (backgroundColor.luminance() >= 0.5f) Color.Black else Color.White,
                            fontSize = 10.sp
                        )
                    }

                    // The divider takes the stop color for pick-ups and border gray for
                    // deliveries, continuing the side panel's look.
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .background(if (isPickUp) backgroundColor else borderGray)
                    )

                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = title,
                                color = Color.Black,
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1,
                                style = smallTextStyle()
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(R.drawable.ic_vehicle),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .height(17.dp)
                            )
                            Spacer(modifier = Modifier.width(7.dp))
                            Text(
                                text = vehiclesCount.toString(),
                                color = AppColor.textGray,
                                fontWeight = FontWeight.SemiBold,
                                style = smallTextStyle()
                            )
                        }

                        Spacer(modifier = Modifier.height(4.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Load candidates show the amount, which is empty for drivers, in
                            // place of the date range.
                            Text(
                                text = if (isLoadCandidate) amount else dateLabel,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                style = bodyTextStyle()
                            )
                            // The weighted spacer pushes the shipper id to the right edge, and the
                            // fixed 8 dp spacer keeps a gap even when the date text fills the row.
                            Spacer(modifier = Modifier.weight(1f))
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = shipperLoadId,
                                color = AppColor.textGray,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = bodyTextStyle()
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }

            // status badge overlapping the top edge of the card
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 118.dp, top = 4.dp)
                    .wrapContentHeight()
                    .background(
                        when (status) {
                            // Badge fill: gray for unavailable, candidate color for load
                            // candidates and white for any other status.
                            Trip.Load.Status.UNAVAILABLE -> AppColor.lineGray
                            Trip.Load.Status.LOAD_CANDIDATE -> Trip.loadCandidateColor
                            else -> Color.White
                        },
                        statusShape
                    )
                    .border(
                        2.dp,
                        when (status) {
                            // Badge outline: the candidate color, the status accent for assigned
                            // loads and border gray otherwise.
                            Trip.Load.Status.LOAD_CANDIDATE -> Trip.loadCandidateColor
                            Trip.Load.Status.ASSIGNED -> AppColor.statusAccent
                            else -> borderGray
                        },
                        statusShape
                    )
                    .padding(horizontal = 9.dp, vertical = 4.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The status name comes from toString, and its color follows the same status rules
                // as the badge.
                Text(
                    text = status.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    color = when (status) {
                        Trip.Load.Status.ASSIGNED -> AppColor.statusAccent
                        Trip.Load.Status.POSTED -> AppColor.primary
                        else -> Color.Black
                    },
                    fontWeight = FontWeight.SemiBold,
                    style = bodyTextStyle()
                )
                // Only POSTED adds a small icon tinted with the primary color.
                if (status == Trip.Load.Status.POSTED) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(2131231602),
                        contentDescription = "",
                        modifier = Modifier.height(10.dp),
                        colorFilter = ColorFilter.tint(AppColor.primary)
                    )
                }
            }
        }
    }

    /**
     * Builds turfGeoTools from the host activity before onCreateView, so TripMapItem can use it on
     * its first composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        turfGeoTools = TurfGeoTools(requireActivity())
    }

    /**
     * The whole UI is a ComposeView. The title falls back to an empty string when the argument is
     * missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TripDetailsScreen(
                    tripViewModel = tripViewModel,
                    tripTitle = arguments?.getString("BUNDLE_KEY_TRIP_NAME") ?: "",
                    onMapClick = ::openFullMap,
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onLoadClick = ::onLoadClick
                )
            }
        }
    }

    /**
     * Runs on every start, so the trip is loaded again after returning from the full map or load
     * details. Arguments without BUNDLE_KEY_TRIP_ID throw IllegalStateException here.
     */
    override fun onStart() {
        super.onStart()

        tripViewModel.loadTrip(arguments?.getString("BUNDLE_KEY_TRIP_ID") ?: throw IllegalStateException())
    }

    /**
     * Map, summary and stop list each take one LazyColumn item. first() and last() are reached
     * only when the trip has loads, which the screen checks before calling this.
     */
    @Composable
    fun TripContent(
        trip: Trip,
        tripRoute: List<LatLng>,
        onMapClick: () -> Unit,
        onLoadClick: (Triple<Trip.Stop, Trip.Load, Color>) -> Unit
    ) {
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            item {
                TripMapItem(tripRoute = tripRoute, onMapClick = onMapClick)
            }
            item {
                // Start and end are the first load's pick-up city and the last load's delivery
                // city, each empty when null; stops counts the stop-and-load pairs.
                TripSummary(
                    startDate = trip.loads.first().pickup_city.city.orEmpty(),
                    endDate = trip.loads.last().delivery_city.city.orEmpty(),
                    distance = trip.total_distance,
                    stops = trip.stopsWithLoads.size
                )
            }
            item {
                LoadList(loads = trip.stopsWithLoads, onLoadClick = onLoadClick)
            }
        }
    }

    /**
     * Does nothing while the route is empty, since the full map needs points to show.
     */
    private fun openFullMap() {
        if (tripViewModel.tripRoute.value.isNotEmpty()) {
            // The trip name, the loaded trip and the route go to the full map screen. bundleOf
            // throws IllegalArgumentException for a value type a Bundle cannot hold.
            val bundle = bundleOf(
                "BUNDLE_KEY_TRIP_NAME" to arguments?.getString("BUNDLE_KEY_TRIP_NAME"),
                "BUNDLE_KEY_TRIP" to tripViewModel.tripPlanResult.value?.data,
                "BUNDLE_KEY_TRIP_ROUTE" to tripViewModel.tripRoute.value
            )

            // Finds the nav host in TripsActivity; the cast throws ClassCastException if that id
            // holds another kind of fragment.
            val navHostFragment = requireTripsActivity().supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHostFragment.navController.navigate(R.id.nav_trip_full_map, bundle, null)
        }
    }

    /**
     * Taps on UNAVAILABLE loads are ignored. Drivers open details only when the load's driver flag
     * is set. Anyone else needs the Dispatcher or Supervisor role and the load's supervisor flag.
     */
    private fun onLoadClick(triple: Triple<Trip.Stop, Trip.Load, Color>) {
        val load = triple.second
        val user: User = tripViewModel.user.value
        // Kept as a lambda so navigation happens only in the branches that allow it.
        val openLoadDetails = {
            val bundle = bundleOf("BUNDLE_KEY_LOAD" to triple.second)
            val navHostFragment = requireTripsActivity().supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHostFragment.navController.navigate(R.id.nav_load_details, bundle, null)
        }
        if (load.status != Trip.Load.Status.UNAVAILABLE) {
            if (user.isDriver() && load.driverOnlyCanSeeOrderDetailsForThisLoad) {
                openLoadDetails()
            } else if (user.isDriver() && !load.driverOnlyCanSeeOrderDetailsForThisLoad) {
                showMessage(5000, this, "You can\u2019t open this load here yet")
            } else if (!user.hasRole("Dispatcher") && !user.hasRole("Supervisor")
                || !load.supervisorCanSeeOrderDetailsForThisLoad
            ) {
                showMessage(5000, this, "You can\u2019t open this load here yet")
            } else {
                openLoadDetails()
            }
        }
    }

    /**
     * Hides the host's drawer as soon as the fragment attaches; activity is set once
     * super.onAttach returns.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireTripsActivity().setDrawerVisible(false)
    }

    /**
     * Casting a null activity throws NullPointerException, and a host of another type throws
     * ClassCastException.
     */
    fun Fragment.requireTripsActivity(): TripsActivity {
        return activity as TripsActivity
    }
}
