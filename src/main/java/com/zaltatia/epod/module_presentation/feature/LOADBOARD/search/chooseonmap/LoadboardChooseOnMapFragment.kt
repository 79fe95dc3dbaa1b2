/*
 * Lets the user pick a map location: the map's camera is panned under a fixed center icon, and
 * pressing SET returns the camera target and leaves the screen. The fragment hosts the Compose
 * screen and shares the search ViewModel with the rest of the search subgraph, whose state
 * supplies the markers drawn on the map. While attached, it watches the hosting activity's
 * lifecycle and calls LoadboardFragmentHelper.setLoadingVisible with false on each activity start.
 * On detach it stops watching and calls the same helper with true.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.chooseonmap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import cars.ship.epod.mobile.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation._design_system.ComposeFlowUtils
import unnamed.AppColors
import unnamed.AppShapes
import unnamed.TextStyles as AppTextStyles
import unnamed.BaseColors
import unnamed.LoadboardActivityProvider
import unnamed.LoadboardFragmentHelper
import unnamed.LoadingIndicators
import unnamed.MapMarkers
import unnamed.PrimaryButton
import unnamed.TopBars
import unnamed.setMapLocationResult
import com.zaltatia.epod.module_presentation._design_system.collectState
import com.zaltatia.epod.module_presentation._design_system.currentLocationFlow

class LoadboardChooseOnMapFragment : Fragment(), LoadboardActivityProvider {
    /**
     * Scoped to the loadboard_search_subnav_graph navigation graph, so this is the same instance
     * the other destinations in that graph use, and it lives as long as that graph is on the back
     * stack.
     */
    val searchViewModel: LoadboardSearchViewModel by navGraphViewModels(R.id.loadboard_search_subnav_graph)

    override fun loadboardActivity(fragment: Fragment): LoadboardActivity =
        LoadboardFragmentHelper.getLoadboardActivity(fragment)

    /**
     * Watches the activity's lifecycle, not the fragment's, so it reacts to ON_START of the whole
     * screen host; every other event is ignored.
     */
    private val activityStartObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) LoadboardFragmentHelper.setLoadingVisible(this, this, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added on attach so it covers every activity start while this fragment is attached;
        // onDetach removes it again.
        requireActivity().lifecycle.addObserver(activityStartObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // The title comes from the "PARAM_KEY_LABEL" argument; a missing key gives an empty
            // title, but requireArguments throws if no arguments bundle was passed at all.
            LoadboardChooseOnMapScreen(
                viewModel = searchViewModel,
                title = requireArguments().getString("PARAM_KEY_LABEL").orEmpty(),
                onBack = { findNavController().popBackStack() },
                onSet = { target ->
                    setMapLocationResult(this, target)
                    findNavController().popBackStack()
                }
            )
        }
        return view
    }

    /**
     * Removes the observer so no later activity start reaches a detached fragment, then passes
     * true to setLoadingVisible, the opposite of the false the observer passes.
     */
    override fun onDetach() {requireActivity().lifecycle.removeObserver(activityStartObserver); super.onDetach(); LoadboardFragmentHelper.setLoadingVisible(this, this, true)}

    @Composable
    fun LoadboardChooseOnMapScreen(
        viewModel: LoadboardSearchViewModel,
        title: String,
        onBack: () -> Unit,
        onSet: (LatLng) -> Unit
    ) {
        val context = LocalContext.current
        // The marker size is 24dp in whole pixels; at density 2.0 this is 48, and fractional
        // results are truncated.
        val markerSizePx = with(LocalDensity.current) { 24.dp.toPx() }.toInt()
        // The target of this camera state at the moment SET is pressed is the location returned to
        // the caller.
        val cameraPositionState = rememberCameraPositionState()
        val markers = collectState(viewModel.state)
        // Set to true by SET; nothing in this code sets it back to false, so the overlay stays
        // until the screen is left.
        val isLoading = remember { mutableStateOf(false) }

        // System back takes the same path as the top bar's back arrow.
        BackHandler { onBack() }

        // Keyed on Unit, so it starts once per entry into composition. Each non-null location
        // emission recenters the camera, and null emissions leave the camera where it is.
        LaunchedEffect(Unit) {
            context.currentLocationFlow().collect { currentLocation ->
                currentLocation?.run { cameraPositionState.move(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude))) }
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            TopBars.Default.TopBar(title = "Search", onBack = onBack)
            // The weight gives the map all the height left over after the top bar and the bottom
            // panel.
            Box(modifier = Modifier.weight(1f)) {
                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    uiSettings = MapUiSettings(zoomControlsEnabled = false)
                ) {
                    // Markers are drawn from the ViewModel state and redrawn whenever that state
                    // emits.
                    MapMarkers(markers.value, context, markerSizePx)
                }
                // The word Set is plain and the title bold; with a title of "Pickup" the banner
                // reads "Set Pickup", with "Pickup" in bold.
                Text(
                    text = buildAnnotatedString {
                        append("Set")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" $title")
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .background(AppColors.BannerBackground, RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                        .padding(horizontal = 32.dp, vertical = 8.dp),
                    color = BaseColors.White,
                    style = AppTextStyles.bodyStyle()
                )
                // The map fills this Box and the camera target is the map's center, so this
                // centered icon marks the exact point that SET returns.
                Image(
                    painter = painterResource(R.drawable.ic_outlined_x),
                    contentDescription = "",
                    modifier = Modifier.height(12.dp).width(12.dp).align(Alignment.Center),
                    contentScale = ContentScale.Fit
                )
            }
            // navigationBarsPadding keeps the panel above the system navigation bar.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .shadow(20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(BaseColors.White, AppShapes.Panel)
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "Set $title ",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = AppColors.TextPrimary,
                    style = AppTextStyles.bodyStyle()
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The loading flag is set first. The camera's current target is then passed to
                // onSet, which in the fragment stores it with setMapLocationResult and pops the
                // back stack.
                PrimaryButton(
                    text = "SET",
                    onClick = {
                        isLoading.value = true
                        onSet(cameraPositionState.position.target)
                    },
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        // Because the flag is never cleared here, the overlay is shown from the first SET press
        // until the screen is left.
        if (isLoading.value) {
            LoadingIndicators.Default.Overlay()
        }
    }
}
