/*
 * Shows a trips screen built with Compose inside a fragment, with three tabs for active, completed
 * and archived trips. The tabs sit over a horizontal pager, and the screen supports
 * pull-to-refresh and archive or delete actions for each trip. TripsScreen collects the state of
 * TripsViewModel, loads trips on first composition and keeps the pager page and the selected tab
 * in sync through two effects. Tapping a trip on the completed or archived tab navigates to the
 * trip details with its name and id in a Bundle. Tapping a trip on the active tab opens an action
 * dialog and then a confirmation, which calls deleteTrip or archiveTrip. The host activity must be
 * a TripsActivity, because the fragment casts to it for navigation and for the drawer.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Trip
import com.zaltatia.epod.module_presentation._design_system.InactiveColor
import com.zaltatia.epod.module_presentation._design_system.PrimaryTextColor
import com.zaltatia.epod.module_presentation._design_system.SecondaryTextColor
import com.zaltatia.epod.module_presentation._design_system.SurfaceColor
import com.zaltatia.epod.module_presentation._design_system.ToolbarColor
import com.zaltatia.epod.module_presentation._design_system.TopBars
import com.zaltatia.epod.module_presentation._design_system.bodyStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaltatia.epod.module_presentation._design_system.headlineStyle
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity
import java.text.SimpleDateFormat

class TripsFragment : Fragment() {

    /**
     * The view model is scoped to this fragment and is built by TripsViewModel.Factory, so it
     * outlives the recreation of the view after a configuration change.
     */
    val viewModelDelegate by viewModels<TripsViewModel>(factoryProducer = { TripsViewModel.Factory })

    /**
     * This is a hard cast, so it throws ClassCastException if the fragment is attached to any
     * activity other than TripsActivity.
     */
    fun Fragment.findTripsActivity(): TripsActivity = activity as TripsActivity

    /**
     * The view is a fresh ComposeView each time it is created, so the screen's effects run again
     * whenever the fragment's view is rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Navigation goes through the activity's fragment manager to the NavHostFragment
            // registered under R.id.nav_host_fragment. onCancel is an empty lambda, so the back
            // arrow in the top bar does nothing here.
            TripsScreen(
                viewModel = viewModelDelegate,
                onSelect = {
                    val args = Bundle().apply {
                        // The details destination receives the trip through these two string keys,
                        // so renaming a key changes what that screen gets.
                        putString(
                            "BUNDLE_KEY_TRIP_NAME",
                            it.name
                        )
                        putString(
                            "BUNDLE_KEY_TRIP_ID",
                            it.id
                        )
                    }
                    ((findTripsActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.nav_trip_details,
                        args,
                        null))
                },
                onCancel = {}
            )
        }
    }

    @Composable
    fun TripsScreen(
        viewModel: TripsViewModel,
        onSelect: (Trip) -> Unit,
        onCancel: () -> Unit,
    ) {
        val context = LocalContext.current
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // state changes made in the background appear on return.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The page count follows the TripsTab enum, so page index N is always the enum value at
        // ordinal N.
        val pagerState = rememberPagerState { TripsTab.values().size }
        var activeTab by remember { mutableStateOf(TripsTab.ACTIVE) }
        // The refresh indicator is bound to state.loading, so it also spins during the initial
        // load started below, not only after a pull gesture.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.loading,
            onRefresh = { viewModel.loadTrips() })


        // Keyed on Unit, so this runs once each time the screen enters composition, for example
        // when the fragment's view is recreated.
        LaunchedEffect(Unit) {
            viewModel.loadTrips()
        }

        // The effect restarts only when the error value changes, so an identical message toasts
        // again only if the error changed to something else in between.
        LaunchedEffect(state.error) {
            state.error?.let { error ->
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            }
        }

        //Pager events handler
        LaunchedEffect(pagerState) {
            // settledPage changes only after a swipe or scroll animation finishes, so dragging
            // halfway and releasing back does not change the tab.
            snapshotFlow { pagerState.settledPage }.collect { page ->
                activeTab = TripsTab.values()[page]
            }
        }
        // Together with the collector above, this gives two-way sync. Tapping COMPLETED sets
        // activeTab, which animates the pager to index 1. The pager then settles on page 1 and
        // writes COMPLETED again; since the value is unchanged, this effect does not restart and
        // no loop forms.
        LaunchedEffect(activeTab) {
            pagerState.animateScrollToPage(TripsTab.values().indexOf(activeTab))
        }

        //UI
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(0xFFF5F5F5)
                )
        ) {
            TopBars.TopBar(
                navigationIcon = {
                    IconButton(onClick = onCancel) {
                        // The back icon has a null content description, so accessibility services
                        // announce no label for it.
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                title = { Text(text = "Trips") },
                backgroundColor = ToolbarColor,
            )
            // weight(1f) gives the pager all the height left between the top bar and the tab
            // strip.
            Box(modifier = Modifier.weight(1f)) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // pullRefresh is applied to the pager itself, so a pull on any of the three
                    // pages triggers loadTrips.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState)
                    ) { page ->
                        val tab = TripsTab.values()[page]
                        // Each page draws its own list from the shared state, so one load fills
                        // all three tabs at once.
                        TripsListContent(
                            list = when (tab) {
                                TripsTab.ACTIVE -> state.activeTrips
                                TripsTab.COMPLETED -> state.completedTrips
                                TripsTab.ARCHIVED -> state.archivedTrips
                            },
                            showAction = tab == TripsTab.ACTIVE,
                            onSelect = onSelect,
                            onCancel = { viewModel.deleteTrip(it.id) },
                            onLoadClick = { viewModel.archiveTrip(it.id) },
                        )
                    }
                    // The indicator is drawn after the pager inside the same Box, so it appears
                    // above the list content.
                    PullRefreshIndicator(
                        refreshing = state.loading,
                        state = pullRefreshState,
                        modifier = Modifier
                            .padding(top = 40.dp)
                            .align(Alignment.TopCenter)
                    )
                }
            }
            // Null lists count as 0. The chip for a 0 count gets a null label and shows no
            // subtitle.
            TripsTabs(
                tab = activeTab,
                onSelect = { activeTab = it },
                completedCount = state.completedTrips?.size ?: 0,
                activeCount = state.activeTrips?.size ?: 0,
                archivedCount = state.archivedTrips?.size ?: 0,
            )
        }
    }

    /**
     * Each tab chip reflects its selected state through a stronger shadow, the surface colour, and
     * a title font that grows from 12 sp to 18 sp.
     */
    @Composable
    fun TripsTabItem(
        tab: TripsTab,
        label: String?,
        selected: Boolean,
        onSelect: (TripsTab) -> Unit,
    ) {
        val shape = remember { RoundedCornerShape(4.dp) }
        // The animated Int is used directly as the sp font size, so the title text resizes
        // smoothly when selection moves.
        val height by animateIntAsState(
            targetValue = if (selected) 18 else 12,
            label = "IntAnimation"
        )
        Column(
            modifier = Modifier
                .shadow(if (selected) 16.dp else 4.dp, shape)
                .wrapContentSize()
                .background(if (selected) SurfaceColor else InactiveColor, shape)
                .clickable { onSelect(tab) }
                .clip(shape)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = tab.title,
                color = PrimaryTextColor,
                fontSize = height.sp,
                fontWeight = FontWeight.Bold
            )
            // The count line shows only when the chip is selected and has a label; for example, 3
            // active trips show "3 Trips" under the selected ACTIVE chip.
            AnimatedVisibility(visible = label != null && selected) { Text(text = label ?: "") }
        }
    }

    /**
     * A 70 dp box holds a 32 dp strip of surface colour, with the three chips in a centered row
     * laid over it.
     */
    @Composable
    fun TripsTabs(
        tab: TripsTab,
        onSelect: (TripsTab) -> Unit,
        completedCount: Int,
        activeCount: Int,
        archivedCount: Int,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                        .fillMaxWidth()
                        .background(SurfaceColor)
                )
                AndroidView(factory = { context -> View(context) })
            }
            // The row fills the whole 70 dp box and centers the chips vertically, lifted by 8 dp
            // of bottom padding.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxSize()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every chip calls the same onSelect, which sets activeTab in TripsScreen and so
                // drives the pager animation.
                TripsTabItem(TripsTab.ACTIVE,
                    if (activeCount == 0) null else "$activeCount Trips",
                    tab == TripsTab.ACTIVE) { onSelect(it) }
                TripsTabItem(TripsTab.COMPLETED,
                    if (completedCount == 0) null else "$completedCount Trips",
                    tab == TripsTab.COMPLETED) { onSelect(it) }
                TripsTabItem(TripsTab.ARCHIVED,
                    if (archivedCount == 0) null else "$archivedCount Trips",
                    tab == TripsTab.ARCHIVED) { onSelect(it) }
            }
        }
    }

    /**
     * Here a null list means nothing has arrived yet, so the page stays blank, while an empty list
     * shows the empty-state message.
     */
    @Composable
    fun TripsListContent(
        list: List<Trip>?,
        showAction: Boolean,
        onSelect: (Trip) -> Unit,
        onCancel: (Trip) -> Unit,
        onLoadClick: (Trip) -> Unit,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            when {
                list == null -> Box(modifier = Modifier.fillMaxSize())
                list.isEmpty() -> EmptyState()

                else -> {
                    TripList(
                        list = list,
                        showAction = showAction,
                        onSelect = onSelect,
                        onCancel = onCancel,
                        onLoadClick = onLoadClick,
                    )
                }
            }
        }
    }

    @Composable
    fun TripList(
        list: List<Trip>,
        showAction: Boolean,
        onSelect: (Trip) -> Unit,
        onCancel: (Trip) -> Unit,
        onLoadClick: (Trip) -> Unit,
    ) {

        // navigationBarsPadding keeps the last items clear of the system navigation bar.
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 76.dp, 16.dp, 76.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items are not given keys, so their positions identify them, and the per-item
            // remembered dialog state stays with a position when the list changes.
            items(list) {
                TripItem(
                    trip = it,
                    showAction = showAction,
                    onSelect = onSelect,
                    onCancel = onCancel,
                    onLoadClick = onLoadClick
                )
            }
        }
    }

    @Composable
    fun TripItem(
        trip: Trip,
        showAction: Boolean,
        onSelect: (Trip) -> Unit,
        onCancel: (Trip) -> Unit,
        onLoadClick: (Trip) -> Unit,
    ) {
        // SimpleDateFormat uses the default locale and time zone. The pattern prints the month
        // without padding and the day with two digits.
        val formatter = remember { SimpleDateFormat("M/dd/yyyy") }
        // These two flags make a two-step flow: first choose an action, then confirm it.
        var showDeleteDialog by remember { mutableStateOf(false) }
        var showMessage by remember { mutableStateOf<String?>(null) }

        Card(
            shape = RoundedCornerShape(4.dp),
            backgroundColor = SurfaceColor,
            elevation = 14.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // On the active tab a tap only opens the action dialog and never
                        // navigates. Other tabs navigate directly.
                        if (showAction) {
                            showDeleteDialog = true
                        } else {
                            onSelect(trip)
                        }
                    }, verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = trip.name)
                    Text(text = formatter.format(trip.date))
                }
            }
        }

        if (showDeleteDialog) {
            // The chosen option's label text is kept in showMessage, and the confirmation step
            // below reads it to pick the action.
            TripActionDialog(
                options = listOf("Archive Trip", "Delete Trip"),
                onDismiss = { showDeleteDialog = false },
                onSelect = {
                    showDeleteDialog = false
                    showMessage = it
                })
        }

        // Asks for confirmation of the action picked from the dialog above
        if (showMessage != null) {
            // The action is chosen by string comparison: "Delete Trip" deletes, and any other
            // text, here "Archive Trip", archives. Changing either label therefore changes the
            // behaviour.
            AlertMessage(
                "Are you sure you want to do this?",
                onDismiss = { showMessage = null },
                confirmButton = {
                    TextButton(onClick = {
                        if (showMessage == "Delete Trip") onCancel(trip) else onLoadClick(trip)
                        showMessage = null
                    }) { Text(text = "Yes") }
                },
                dismissButton = {
                    TextButton(onClick = { showMessage = null }) { Text(text = "No") }
                })
        }
    }

    @Composable
    fun EmptyState() {

        // The column fills its page and uses equal weighted spacers above and below, which centers
        // the image and text vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier.weight(1f))

            // The empty content description leaves the image without a spoken label.
            Image(
                painter = painterResource(id = R.drawable.ic_map_unfolded),
                contentDescription = "",
                modifier = Modifier.height(80.dp)
            )

            Spacer(modifier = Modifier.height(76.dp))

            Text(text = "You have no trips yet", style = headlineStyle())

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Go to our web app and start your trip optimizations by adding loads and arranging their stops.",
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
                style = bodyStyle()
            )

            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * The drawer is made visible every time the fragment starts, including on return from the
     * details screen.
     */
    override fun onStart() {
        super.onStart()
        findTripsActivity().setDrawerVisible(true)
    }

}
