/*
 * Shows a full-screen map of the driving route between a posting's pickup and delivery addresses,
 * inside a Fragment hosted by the loadboard activity. onCreateView reads orderId and the two
 * addresses from the fragment arguments and hands them to the screen composable. That composable
 * requests directions once, decodes the first route's overview polyline into points and passes
 * them to RouteMap. RouteMap fits the camera to those points and draws them as a stamped polyline,
 * keeping the drawn line in the fragment's routePolyline field so that a new route replaces the
 * old one. A failed request pops the back stack, and a loading overlay shows until the request
 * returns.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.routemap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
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
import com.google.maps.android.PolyUtil
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import com.zaltatia.epod.module_data.remote.mapRequestCallbackToResult
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.maps.Directions
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.AppTopBars
import unnamed.DeliveryMarkerColor
import unnamed.LifecycleCallback2
import unnamed.LoadboardActivityProvider
import unnamed.LoadingOverlay
import unnamed.MapsRepository
import unnamed.PickupMarkerColor
import unnamed.TopBarBackgroundColor
import unnamed.UiActionLambdaApp as UiActionLambda
import unnamed.labelTextStyle

class PostingDetailsRouteMapFragment : Fragment(), LoadboardActivityProvider {

    private val routeRepository = MapsRepository

    private var routePolyline: Polyline? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registers an observer on the hosting activity's lifecycle whose callback looks up the
        // loadboard activity through LoadboardActivityProvider and hides its bottom navigation;
        // because of the safe call, nothing happens when no such activity is found.
        requireActivity().lifecycle.addObserver(
            LifecycleCallback2 {
                findLoadboardActivity(
                    this
                )?.setBottomNavGone()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Arguments are read with requireArguments, which throws if the fragment was created
        // without a bundle; a missing key only becomes an empty string. Both the back button and a
        // failed route request pop the back stack, so either one leaves this screen.
        setContent {
            LoadDetailsRouteMapScreen(
                onBackClick = { findNavController().popBackStack() },
                orderId = requireArguments().getString("orderId").orEmpty(),
                onRouteLoadFailed = { findNavController().popBackStack() },
                pickupAddress = requireArguments().getString("pickupAddress").orEmpty(),
                deliveryAddress = requireArguments().getString("deliveryAddress").orEmpty()
            )
        }
    }

    // Legend over the map explaining the pickup and delivery marker colors
    @Composable
    fun BoxScope.PickupDeliveryLabels() {
        // Modifier order matters here: systemBarsPadding and the 10dp bottom padding come before
        // the background, so they sit outside the translucent white pill, while the padding after
        // the background insets the row inside it.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .padding(bottom = 10.dp)
                .align(Alignment.BottomCenter)
                .wrapContentSize()
                .background(Color.White.copy(alpha = 0.6f), RoundedCornerShape(22))
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .size(20.dp)
                        .background(PickupMarkerColor, CircleShape)
                        .border(2.6.dp, Color.Black, CircleShape)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Pickup",
                    color = Color.Black,
                    style = labelTextStyle()
                )
                Spacer(modifier = Modifier.width(18.dp))
                Spacer(
                    modifier = Modifier
                        .size(20.dp)
                        .background(DeliveryMarkerColor, CircleShape)
                        .border(2.6.dp, Color.Black, CircleShape)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Delivery",
                    color = Color.Black,
                    style = labelTextStyle()
                )
            }
        }
    }

    @Composable
    fun LoadDetailsRouteMapScreen(
        onBackClick: () -> Unit,
        orderId: String,
        onRouteLoadFailed: () -> Unit,
        pickupAddress: String,
        deliveryAddress: String
    ) {
        // route starts empty, so the first frame shows a map with no line and no camera move;
        // isLoading starts true, so the overlay is visible from the first frame.
        var route by remember { mutableStateOf(emptyList<LatLng>()) }
        var isLoading by remember { mutableStateOf(true) }

        // Keyed on Unit, so the request runs once when the screen enters composition and is not
        // repeated on recomposition.
        LaunchedEffect(Unit) {
            // All spaces are removed before the request, so "12 Main St" becomes "12MainSt".
            val cleanPickup = pickupAddress.replace(" ", "")
            val cleanDelivery = deliveryAddress.replace(" ", "")

            val result = mapRequestCallbackToResult<Directions>(
                { UiActionLambda(cleanPickup, cleanDelivery, null, 13).invoke(it) }
            )
            // Cleared before the result is examined, so the overlay goes away on failure as well
            // as on success.
            isLoading = false

            when (result) {
                is ApiSuccess<*> -> {
                    // Only the first route is used. If there are no routes, or its overview
                    // polyline or encoded path is null, route falls back to an empty list and the
                    // map stays without a line.
                    route =
                        (result.data as Directions)
                            .routes
                            .firstOrNull()
                            ?.overviewPolyline
                            ?.encodedPath
                            ?.let { PolyUtil.decode(it) }
                            ?: emptyList()
                }

                is ApiFailure -> {
                    // Calls the failure callback, which in this fragment pops the back stack.
                    onRouteLoadFailed()
                }
            }
        }

        Column(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            AppTopBars.TopBar(
                modifier = Modifier.shadow(10.dp),
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = {
                    Column {
                        Text(text = orderId)
                        Text(text = pickupAddress)
                        Text(text = deliveryAddress)
                    }
                },
                backgroundColor = TopBarBackgroundColor
            )
            // weight(1f) gives the map all the height left below the top bar; the legend is
            // composed after RouteMap, so it is drawn on top of the map.
            Box(modifier = Modifier.weight(1f)) {
                RouteMap(route)
                PickupDeliveryLabels()
            }
        }
        // Emitted after the Column, so while loading, the overlay is drawn over the top bar and
        // the map.
        if (isLoading) {
            LoadingOverlay.Content()
        }
    }

    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    fun RouteMap(route: List<LatLng>) {
        // Pixel sizes come from the current density: at a density of 2.0, the 6dp line width is
        // 12px and the 50dp camera padding is 100px.
        val density = LocalDensity.current

        val width =
            with(density) { 6.dp.toPx() }

        val padding =
            with(density) { 50.dp.toPx() }.toInt()

        val cameraPositionState = rememberCameraPositionState()

        // Reruns whenever route changes. The empty check is needed because
        // LatLngBounds.Builder.build throws when no point was included. The bounds cover every
        // point, and the padding keeps the route 50dp in from the map edges.
        LaunchedEffect(route) {
            if (route.isNotEmpty()) {
                val builder =
                    LatLngBounds.Builder()

                for (point in route) {
                    builder.include(point)
                }

                val bounds =
                    builder.build()

                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(bounds, padding),
                    durationMs = 100
                )
            }
        }

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions() },
            uiSettings = MapUiSettings(zoomControlsEnabled = false)
        ) {

            // MapEffect reruns for each new route. Removing the previously added polyline first
            // keeps a single route line on the map. The field lives on the fragment, so it
            // survives recomposition.
            MapEffect(route) { map ->
                routePolyline?.remove()

                if (route.isNotEmpty()) {
                    // The stroke color is transparent, so the line is visible only through the
                    // stamp texture repeated along it.
                    val options = PolylineOptions().apply {
                        addAll(route)
                        // Calls PolylineOptions.width explicitly, passing the local pixel width
                        // computed above.
                        this.width(width)
                        val stamp = BitmapDescriptorFactory.fromResource(R.drawable.ic_route_path_stamp)
                        addSpan(
                            StyleSpan(
                                StrokeStyle.transparentColorBuilder()
                                    .stamp(TextureStyle.newBuilder(stamp).build())
                                    .build()
                            )
                        )
                    }
                    // Stores the added line so the next MapEffect run can remove it; for an empty
                    // route nothing is added and the field still references the line that was just
                    // removed.
                    routePolyline = map.addPolyline(options)
                }
            }
        }
    }
}
