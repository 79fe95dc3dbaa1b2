package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.u
import androidx.compose.material.J
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.l
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import cars.ship.epod.mobile.R
import com.google.android.gms.maps.SupportMapFragment
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation._design_system.StateCollection
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCards
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.Toggles
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState.SearchType
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.Alignments
import unnamed.AppPalette
import unnamed.AppTextStyles
import unnamed.BookmarkAnimationRecompose
import unnamed.BookmarkLambdas
import unnamed.BookmarkSize
import unnamed.BookmarkTarget
import unnamed.CallbackLambdas
import unnamed.ColumnPolicies
import unnamed.ComposeHelpers
import unnamed.ComposeOps
import unnamed.ComposeSupport
import unnamed.ComposerConstants
import unnamed.ComposerHandle
import unnamed.CompositionScopes
import unnamed.ConstrainedBoxScope
import unnamed.CoreOps
import unnamed.Effects
import unnamed.FieldContentLambdas
import unnamed.FloatStates
import unnamed.FocusController
import unnamed.FontWeights
import unnamed.FormRecomposeLambdas
import unnamed.FragmentLambdas
import unnamed.InsetModifiers
import unnamed.IntOffsetHolder
import unnamed.LayoutShortcuts
import unnamed.LoadboardActivities
import unnamed.LoadboardActivityOwner
import unnamed.MapController
import unnamed.MapObjects
import unnamed.MapOverlayRecompose
import unnamed.MapStyle
import unnamed.ModelStateLambdas
import unnamed.ModifierRoot
import unnamed.MutableFloatValueState
import unnamed.MutableValueState
import unnamed.NearMeResults
import unnamed.NearMeScreenContent
import unnamed.NearMeScreenRecompose
import unnamed.NearMeSearchState
import unnamed.NearbyPostingsContent
import unnamed.NearbyPostingsRecompose
import unnamed.NoArgCallback
import unnamed.Offsets
import unnamed.PackedOffset
import unnamed.Palette
import unnamed.PickerDialogs
import unnamed.PopupOptions
import unnamed.PostingCardRecompose
import unnamed.ProducerLambdas
import unnamed.ReadableValueState
import unnamed.RecomposeLambdas
import unnamed.ResolvedSearchPlace
import unnamed.RowPolicies
import unnamed.ScreenDensity
import unnamed.SearchModelLambdas
import unnamed.SearchQueryKey
import unnamed.Shapes
import unnamed.SharedSingletons
import unnamed.SingleArgCallback
import unnamed.SlotLambdas
import unnamed.Spacers
import unnamed.StateLambdas
import unnamed.StateUpdateLambdas
import unnamed.TargetBounds
import unnamed.TextAlignSpec
import unnamed.TextFieldPresets
import unnamed.TextFields
import unnamed.TextStyleSpec
import unnamed.TextUnits
import unnamed.TwoArgCallback
import unnamed.UiExtensions
import unnamed.ValueCallbackLambdas
import unnamed.ValueChangeLambdas

/**
 * A map fragment whose view is a FrameLayout with the map first and a ComposeView on top. Search
 * fields, result cards and sheets are drawn in that overlay.
 */
class LoadboardSearchNearMeFragment : SupportMapFragment(), LoadboardActivityOwner {
    lateinit var map: MapController
    lateinit var mapHelper: NearMeMapHelper

    /**
     * Scoped to the loadboard search sub-graph, so other destinations in that graph share this
     * instance. nearMeViewModel belongs to this fragment alone.
     */
    val searchViewModel: LoadboardSearchViewModel by navGraphViewModels(R.id.loadboard_search_subnav_graph)
    val nearMeViewModel: NearMeViewModel by viewModels(factoryProducer = ProducerLambdas(29))

    // Becomes true once the map is ready; gates the map-driven effects.
    val mapReady = androidx.compose.runtime.e.i(false, SharedSingletons.STRUCTURAL_POLICY)

    /**
     * The root screen. It collects search and result state, starts the location, query,
     * destination, focus, permission and postings effects, then lays out the content in a box
     * inside the window insets.
     */
    fun LoadboardSearchNearMeScreen(
        searchModel: LoadboardSearchViewModel,
        nearMeModel: NearMeViewModel,
        onSearchForLoads: NoArgCallback,
        onOpenFilters: NoArgCallback,
        onNavigateBack: NoArgCallback,
        onPostingClick: SingleArgCallback,
        onPostingAction: TwoArgCallback,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(1899482653)
        // Each argument adds 4 or 2 into its own three-bit group, starting at bit 1. The mask
        // 0x492493 keeps bit 0 plus the "2" bit of every group. The result equals 0x492492
        // (4793490) only when all eight groups hold 2 and bit 0 is clear, which is the one case
        // where the branch that builds the screen may be passed over.
        if (((changed or (if (composer.i(searchModel)) 4 else 2) or (if (composer.i(nearMeModel)) 32 else 16) or
                (if (composer.i(onSearchForLoads)) 256 else 128) or (if (composer.i(onOpenFilters)) 2048 else 1024) or
                (if (composer.i(onNavigateBack)) 16384 else 8192) or (if (composer.i(onPostingClick)) 131072 else 65536) or
                (if (composer.i(onPostingAction)) 1048576 else 524288) or (if (composer.i(this)) 8388608 else 4194304)) and
                0x492493) == 4793490 && composer.D()
        ) {
            composer.Q()
        } else {
            val density = composer.l(l.f) as ScreenDensity
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val scopeSlot = composer.M()
            val empty = ComposerConstants.EMPTY
            val coroutineScope = (
                (
                    if (scopeSlot === empty) {
                        CompositionScopes.remember(Effects.createScope(EmptyCoroutineContext, composer), composer)
                    } else {
                        scopeSlot
                    }
                    ) as androidx.compose.runtime.f
                ).c
            val focusManager = composer.l(l.g) as FocusController
            // Each holder is made only when its slot reads back as ComposerConstants.EMPTY.
            // Otherwise the stored holder is reused, so the focus requester and the states keep
            // their identity between passes.
            composer.W(1849434622)
            var focusRequesterSlot = composer.M()
            if (focusRequesterSlot === empty) {
                focusRequesterSlot = androidx.compose.ui.focus.f()
                composer.g0(focusRequesterSlot)
            }
            val focusRequester = focusRequesterSlot as androidx.compose.ui.focus.f
            var focusTargetSlot = ComposeSupport.restartReplaceGroup(composer, false, 1849434622)
            val policy = SharedSingletons.STRUCTURAL_POLICY
            if (focusTargetSlot === empty) {
                focusTargetSlot = androidx.compose.runtime.e.i(null, policy)
                composer.g0(focusTargetSlot)
            }
            val focusTarget = focusTargetSlot as MutableValueState
            var triggerSlot = ComposeSupport.restartReplaceGroup(composer, false, 1849434622)
            if (triggerSlot === empty) {
                // The trigger holds a fresh Any(), and its value is the key of the permission
                // effect below. Distinct Any() instances are never equal, so storing a new one
                // through permissionCheckTrigger is what makes that effect run again.
                triggerSlot = androidx.compose.runtime.e.i(Any(), policy)
                composer.g0(triggerSlot)
            }
            val permissionCheckTrigger = triggerSlot as MutableValueState
            composer.q(false)
            // This is the permission state for ACCESS_FINE_LOCATION. Both its status and the
            // holder itself are used as effect keys below.
            val locationPermission =
                com.google.accompanist.permissions.a.c("android.permission.ACCESS_FINE_LOCATION", composer)
            composer.W(1849434622)
            var pendingSlot = composer.M()
            if (pendingSlot === empty) {
                // The pending flag starts true for every new slot. It is read through
                // isLocationCheckPending, and the start, permission and grant effects all receive
                // it.
                pendingSlot = androidx.compose.runtime.e.i(true, policy)
                composer.g0(pendingSlot)
            }
            val locationCheckPending = pendingSlot as MutableValueState
            composer.q(false)
            val searchState = StateCollection.collect(searchModel.viewState, composer)
            composer.W(1849434622)
            var querySlot = composer.M()
            if (querySlot === empty) {
                querySlot = androidx.compose.runtime.e.f(StateLambdas(searchState, 22))
                composer.g0(querySlot)
            }
            val searchQuery = querySlot as ReadableValueState
            composer.q(false)
            val resultsState = StateCollection.collect(nearMeModel.resultsState, composer)
            val currentLocation: Location? = (searchState.value as NearMeSearchState).currentLocation
            composer.W(-1224400529)
            // Each effect body captures the view models, the context and the collected state. It
            // is rebuilt whenever one of these is flagged, so a relaunched effect never holds an
            // old reference.
            val locationInvalid = composer.g(searchState) or composer.i(nearMeModel) or composer.i(context) or
                composer.i(searchModel)
            var locationEffectSlot = composer.M()
            if (locationInvalid || locationEffectSlot === empty) {
                locationEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$1$1`(
                    nearMeModel, context, searchModel, searchState, null,
                )
                composer.g0(locationEffectSlot)
            }
            val locationEffect = locationEffectSlot as TwoArgCallback
            composer.q(false)
            // Keyed on the current location, so a new location starts this effect with the freshly
            // built body.
            Effects.launch(composer, locationEffect, currentLocation)
            val query = searchQuery.value as SearchQueryKey
            composer.W(-1746271574)
            val queryInvalid = composer.g(searchState) or composer.i(nearMeModel) or composer.i(searchModel)
            var queryEffectSlot = composer.M()
            if (queryInvalid || queryEffectSlot === empty) {
                queryEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$2$1`(
                    nearMeModel, searchModel, searchState, null,
                )
                composer.g0(queryEffectSlot)
            }
            val queryEffect = queryEffectSlot as TwoArgCallback
            composer.q(false)
            // Keyed on the derived query value rather than on the whole search state, so unrelated
            // state changes do not re-key it.
            Effects.launch(composer, queryEffect, query)
            val destination = (searchState.value as NearMeSearchState).destination
            composer.W(-1633490746)
            val destinationInvalid = composer.g(searchState) or composer.i(searchModel)
            var destinationEffectSlot = composer.M()
            if (destinationInvalid || destinationEffectSlot === empty) {
                destinationEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$3$1`(
                    searchModel, searchState, null,
                )
                composer.g0(destinationEffectSlot)
            }
            val destinationEffect = destinationEffectSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, destinationEffect, destination)
            val clearFocus = (searchState.value as NearMeSearchState).shouldClearFocus()
            composer.W(-1746271574)
            val focusInvalid = composer.i(focusManager) or composer.g(searchState)
            var focusEffectSlot = composer.M()
            if (focusInvalid || focusEffectSlot === empty) {
                focusEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$4$1`(
                    focusManager, searchState, focusTarget, null,
                )
                composer.g0(focusEffectSlot)
            }
            val focusEffect = focusEffectSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, focusEffect, clearFocus)
            composer.W(-1746271574)
            val startInvalid = composer.i(coroutineScope) or composer.i(this)
            var startEffectSlot = composer.M()
            if (startInvalid || startEffectSlot === empty) {
                startEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$5$1`(
                    coroutineScope, this, locationCheckPending, null,
                )
                composer.g0(startEffectSlot)
            }
            val startEffect = startEffectSlot as TwoArgCallback
            composer.q(false)
            // The key Unit never changes, so this effect is launched once for the slot and is not
            // re-keyed by later passes.
            Effects.launch(composer, startEffect, Unit)
            val trigger = permissionCheckTrigger.value
            composer.W(-1746271574)
            val permissionInvalid = composer.g(locationPermission) or composer.i(this)
            var permissionEffectSlot = composer.M()
            if (permissionInvalid || permissionEffectSlot === empty) {
                permissionEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$6$1`(
                    locationPermission, this, locationCheckPending, null,
                )
                composer.g0(permissionEffectSlot)
            }
            val permissionEffect = permissionEffectSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, permissionEffect, trigger)
            val postingsResource = (resultsState.value as NearMeResults).postings
            // postings is null both when there is no resource and when the resource carries no
            // data. The postings effect below is keyed on that null as well.
            val postings = if (postingsResource != null) postingsResource.data as List<*>? else null
            composer.W(-1633490746)
            val postingsInvalid = composer.g(resultsState) or composer.i(nearMeModel)
            var postingsEffectSlot = composer.M()
            if (postingsInvalid || postingsEffectSlot === empty) {
                postingsEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$7$1`(
                    nearMeModel, resultsState, null,
                )
                composer.g0(postingsEffectSlot)
            }
            val postingsEffect = postingsEffectSlot as TwoArgCallback
            composer.q(false)
            // Keyed on the postings list taken from the results state.
            Effects.launch(composer, postingsEffect, postings)
            val permissionGranted = com.google.accompanist.permissions.a.b(locationPermission.status())
            val checkPending = isLocationCheckPending(locationCheckPending)
            composer.W(-1224400529)
            val grantInvalid = composer.i(this) or composer.g(locationPermission) or composer.i(searchModel)
            var grantEffectSlot = composer.M()
            if (grantInvalid || grantEffectSlot === empty) {
                grantEffectSlot = `LoadboardSearchNearMeFragment$LoadboardSearchNearMeScreen$8$1`(
                    this, locationPermission, searchModel, locationCheckPending, null,
                )
                composer.g0(grantEffectSlot)
            }
            val grantEffect = grantEffectSlot as TwoArgCallback
            composer.q(false)
            // The grant effect is keyed on both the permission result and the pending flag, so a
            // change in either one lets it act again.
            Effects.launchWithTwoKeys(permissionGranted, checkPending, grantEffect, composer)
            androidx.compose.foundation.layout.a.a(
                InsetModifiers.withInsetPadding(ModifierRoot.INSTANCE).then(u.c),
                null,
                false,
                ComposeHelpers.rememberLambda(
                    -1716364813,
                    composer,
                    NearMeScreenContent(
                        this, locationPermission, onPostingClick, nearMeModel, onNavigateBack, searchModel,
                        onOpenFilters, density, onSearchForLoads, onPostingAction, focusRequester, searchState,
                        resultsState, locationCheckPending, permissionCheckTrigger, focusTarget,
                    ),
                ),
                composer,
                3072,
                6,
            )
        }
        // Re-running uses the original changed flags, not the combined ones.
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = NearMeScreenRecompose(
                this, searchModel, nearMeModel, onSearchForLoads, onOpenFilters, onNavigateBack, onPostingClick,
                onPostingAction, changed,
            )
        }
    }

    /**
     * This overlay holds the search form at the top, a "Map not available" box when the map cannot
     * be used, and map updates once the map is ready.
     */
    fun MapSearchOverlay(
        searchModel: LoadboardSearchViewModel,
        state: NearMeSearchState,
        results: NearMeResults,
        mapAvailable: Boolean,
        onMapUnavailableClick: NoArgCallback,
        onDestinationAction: TwoArgCallback,
        focusRequester: androidx.compose.ui.focus.f,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(-749528442)
        val dirty = changed or (if (composer.i(searchModel)) 32 else 16) or (if (composer.g(state)) 256 else 128) or
            (if (composer.g(results)) 2048 else 1024) or (if (composer.h(mapAvailable)) 16384 else 8192) or
            (if (composer.i(onDestinationAction)) 1048576 else 524288) or (if (composer.i(this)) 67108864 else 33554432)
        if ((0x2492493 and dirty) == 38347922 && composer.D()) {
            composer.Q()
        } else {
            val root = ModifierRoot.INSTANCE
            // Shown only when the map is unavailable: a centred white box with 8-rounded corners.
            // Tapping it calls onMapUnavailableClick.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weight = LayoutWeightElement(true, 1.0f)
            val boxPolicy = androidx.compose.foundation.layout.f.e(Alignments.TOP_START, false)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = androidx.compose.ui.b.c(composer, weight)
            val nodeFactory = androidx.compose.ui.node.d.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, boxPolicy)
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals)
            val setKeyHash = androidx.compose.ui.node.d.j
            if (composer.O || !CoreOps.isSameValue(composer.M(), keyHash)) {
                ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized)
            val boxScope = androidx.compose.foundation.layout.h.a
            val destinationLabel = state.destination.displayName()
            composer.W(-1746271574)
            // state's flag group sits at bits 7–9 (mask 0x380), and 256 is 4 in that group. So the
            // click action is rebuilt when state is flagged, as well as when searchModel is.
            val clickInvalid = composer.i(searchModel) or ((dirty and 0x380) == 256)
            var clickSlot = composer.M()
            val empty = ComposerConstants.EMPTY
            if (clickInvalid || clickSlot === empty) {
                clickSlot = DestinationClickAction(searchModel, state, focusRequester)
                composer.g0(clickSlot)
            }
            val onDestinationClick = clickSlot as NoArgCallback
            composer.q(false)
            val shifted = dirty shr 6
            SearchForm(
                searchModel, destinationLabel, state.radius, onDestinationClick, onDestinationAction, composer,
                (shifted and 0x380000) or ((dirty and 0x70) or 6 or ((dirty shr 3) and 0x70000)),
            )
            composer.W(1571621479)
            if (!mapAvailable) {
                val centered = boxScope.a(root, Alignments.CENTER)
                val background = Palette.WHITE
                val cornerRadius = 8f
                val clipped = CoreOps.clip(
                    androidx.compose.foundation.c.e(centered, background, Shapes.rounded(cornerRadius)),
                    Shapes.rounded(cornerRadius),
                )
                composer.W(5004770)
                var tapSlot = composer.M()
                if (tapSlot === empty) {
                    tapSlot = CallbackLambdas(onMapUnavailableClick, 2)
                    composer.g0(tapSlot)
                }
                val onTap = tapSlot as NoArgCallback
                composer.q(false)
                val messageModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.c.g(clipped, false, null, onTap, 7),
                    16f,
                    10f,
                )
                val accent = AppPalette.ACCENT
                val bold = FontWeights.BOLD
                val fontSize = TextUnits.sp(18)
                val regular = FontWeights.REGULAR
                val textColor = AppPalette.TEXT_SECONDARY
                J.b(
                    "Map not available", messageModifier, accent, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TextStyleSpec(textColor, fontSize, regular, 0L, 5, 0L, 16744440), composer, 196998,
                    0, 65496,
                )
            }
            composer.q(false)
            composer.W(1571642819)
            // Nothing touches the map objects until the map is ready. mapHelper is lateinit and is
            // read only inside this branch.
            if (mapReady.value as Boolean) {
                if (mapAvailable) {
                    // The flags are remapped for MapCompositionCallbacks. Shifting right 6 moves
                    // state and results into bits 1–6. Shifting right 18 moves the fragment's
                    // group from bits 25–27 down to bits 7–9.
                    MapCompositionCallbacks(state, results, composer, (shifted and 0x7e) or ((dirty shr 18) and 0x380))
                } else {
                    // The map cannot be shown: drop everything that was drawn on it.
                    val helper = mapHelper
                    val markers = helper.markers
                    MapObjects.removeAll(markers)
                    MapObjects.removeAll(helper.routeLines)
                    MapObjects.removeAll(helper.radiusCircles)
                    val originOverlay = helper.originOverlay
                    if (originOverlay != null) {
                        originOverlay.remove()
                    }
                    val destinationOverlay = helper.destinationOverlay
                    if (destinationOverlay != null) {
                        destinationOverlay.remove()
                    }
                    val routeOverlay = helper.routeOverlay
                    if (routeOverlay != null) {
                        routeOverlay.remove()
                    }
                    val clusterer = helper.clusterer
                    if (clusterer != null) {
                        // Items are cleared under the algorithm's write lock. The finally block
                        // releases the lock through releaseWriteLock even if clearItems throws.
                        val store = clusterer.algorithm
                        store.lock.writeLock().lock()
                        try {
                            store.clearItems()
                        } finally {
                            store.releaseWriteLock()
                        }
                    }
                    // The clusterer is read again and asked to cluster, so the emptied item set is
                    // what it renders.
                    val reclusterer = helper.clusterer
                    if (reclusterer != null) {
                        reclusterer.cluster()
                    }
                }
            }
            composer.q(false)
            composer.q(true)
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = MapOverlayRecompose(
                this, searchModel, state, results, mapAvailable, onMapUnavailableClick, onDestinationAction,
                focusRequester, changed,
            )
        }
    }

    /**
     * This pushes the search state and results onto the map. Each effect is keyed on one piece of
     * state, so only the matching map part is redrawn.
     */
    fun MapCompositionCallbacks(state: NearMeSearchState, results: NearMeResults, composerHandle: ComposerHandle, changed: Int) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(-1911930742)
        // A group is computed only when the caller left it at 0. Otherwise the caller's own 2 or 4
        // is kept.
        var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(results)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(this)) 256 else 128)
        }
        // The mask 0x93 checks bit 0 and the "2" bits of the three groups. The value 146 (0x92)
        // means all three are unchanged.
        if ((dirty and 0x93) == 146 && composer.D()) {
            composer.Q()
        } else {
            val origin = state.origin
            val searchType = state.searchType
            val destination = state.destination
            val radius = state.radius
            // SearchQueryKey bundles origin, destination, radius and searchType. The query effect
            // further down is keyed on the value read back from it.
            val queryState = androidx.compose.runtime.e.m(SearchQueryKey(origin, destination, radius, searchType), composer)
            composer.W(-1633490746)
            val stateBits = dirty and 0xe
            // stateBits == 4 means state's group was flagged as changed. Every state-based effect
            // here rebuilds its body on that, or on a different fragment instance.
            val radiusInvalid = (stateBits == 4) or composer.i(this)
            var radiusSlot = composer.M()
            val empty = ComposerConstants.EMPTY
            if (radiusInvalid || radiusSlot === empty) {
                radiusSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$1$1`(null, state, this)
                composer.g0(radiusSlot)
            }
            val radiusEffect = radiusSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, radiusEffect, radius)
            val postings = results.postings
            composer.W(-1633490746)
            val resultsBits = dirty and 0x70
            // resultsBits == 32 is 4 in bits 4–6, the results group.
            val postingsInvalid = (resultsBits == 32) or composer.i(this)
            var postingsSlot = composer.M()
            if (postingsInvalid || postingsSlot === empty) {
                postingsSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$2$1`(results, this, null)
                composer.g0(postingsSlot)
            }
            val postingsEffect = postingsSlot as TwoArgCallback
            composer.q(false)
            // The postings, markers and cluster effects are all keyed on the same postings list.
            // Each one has its own body, so they re-run together when the list changes.
            Effects.launch(composer, postingsEffect, postings)
            composer.W(-1633490746)
            val markersInvalid = (resultsBits == 32) or composer.i(this)
            var markersSlot = composer.M()
            if (markersInvalid || markersSlot === empty) {
                markersSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$3$1`(results, this, null)
                composer.g0(markersSlot)
            }
            val markersEffect = markersSlot as TwoArgCallback
            composer.q(false)
            val currentPostings = results.postings
            Effects.launch(composer, markersEffect, currentPostings)
            composer.W(-1633490746)
            val distanceInvalid = composer.i(this) or (stateBits == 4)
            var distanceSlot = composer.M()
            if (distanceInvalid || distanceSlot === empty) {
                distanceSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$4$1`(null, state, this)
                composer.g0(distanceSlot)
            }
            val distanceEffect = distanceSlot as TwoArgCallback
            composer.q(false)
            // Keyed on both searchDistance and radius, so changing either one re-runs the distance
            // effect.
            Effects.launchWithTwoKeys(state.searchDistance, radius, distanceEffect, composer)
            val query = queryState.value as SearchQueryKey
            composer.W(-1633490746)
            val queryInvalid = composer.i(this) or (stateBits == 4)
            var querySlot = composer.M()
            if (queryInvalid || querySlot === empty) {
                querySlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$5$1`(null, state, this)
                composer.g0(querySlot)
            }
            val queryEffect = querySlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, queryEffect, query)
            composer.W(-1633490746)
            val locationInvalid = composer.i(this) or (stateBits == 4)
            var locationSlot = composer.M()
            if (locationInvalid || locationSlot === empty) {
                locationSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$6$1`(null, state, this)
                composer.g0(locationSlot)
            }
            val locationEffect = locationSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, locationEffect, state.currentLocation)
            composer.W(-1633490746)
            val originInvalid = (stateBits == 4) or composer.i(this)
            var originSlot = composer.M()
            if (originInvalid || originSlot === empty) {
                originSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$7$1`(null, state, this)
                composer.g0(originSlot)
            }
            val originEffect = originSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, originEffect, state.origin)
            composer.W(-1633490746)
            val destinationInvalid = composer.i(this) or (stateBits == 4)
            var destinationSlot = composer.M()
            if (destinationInvalid || destinationSlot === empty) {
                destinationSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$8$1`(null, state, this)
                composer.g0(destinationSlot)
            }
            val destinationEffect = destinationSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, destinationEffect, destination)
            composer.W(-1633490746)
            val resultsChanged = resultsBits == 32
            val clusterInvalid = composer.i(this) or resultsChanged
            var clusterSlot = composer.M()
            if (clusterInvalid || clusterSlot === empty) {
                clusterSlot = `LoadboardSearchNearMeFragment$MapCompositionCallbacks$9$1`(results, this, null)
                composer.g0(clusterSlot)
            }
            val clusterEffect = clusterSlot as TwoArgCallback
            composer.q(false)
            Effects.launch(composer, clusterEffect, currentPostings)
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = RecomposeLambdas(this, state, results, changed, 8)
        }
    }

    /**
     * The bottom sheet shown when no loads were found. Its button calls onSearchForLoads.
     */
    fun NoLoadsNearbySheet(scope: ConstrainedBoxScope, onSearchForLoads: NoArgCallback, composerHandle: ComposerHandle, changed: Int) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(1503449997)
        // The sheet's groups are computed only for parameters the caller left at 0. The mask 0x13
        // compared with 18 (0x12) means both groups are unchanged and bit 0 is clear.
        var dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(onSearchForLoads)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.Q()
        } else {
            val root = ModifierRoot.INSTANCE
            val bottomCenter = Alignments.BOTTOM_CENTER
            val sheetModifier = u.d(
                u.u((scope as androidx.compose.foundation.layout.i).a(root, bottomCenter), null, 3),
                1.0f,
            )
            val background = Palette.WHITE
            val cornerRadius = 16f
            val paddedModifier = androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.c.e(
                    sheetModifier,
                    background,
                    Shapes.roundedCorners(cornerRadius, cornerRadius, 0.0f, 0.0f, 12),
                ),
                30f,
                24f,
            )
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val columnPolicy = ColumnPolicies.columnPolicy(
                androidx.compose.foundation.layout.c.c, centerHorizontally, composer, 48,
            )
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = androidx.compose.ui.b.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.d.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy)
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals)
            val setKeyHash = androidx.compose.ui.node.d.j
            if (composer.O || !CoreOps.isSameValue(composer.M(), keyHash)) {
                ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized)
            val titleStyle = AppTextStyles.headline()
            J.b(
                "No Loads Nearby", null, Palette.BLACK, 0L, null, FontWeights.BOLD, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 196998, 0, 65498,
            )
            // The gap between title and body reuses the corner radius value, 16.
            Spacers.spacer(composer, u.f(root, cornerRadius))
            val bodyStyle = AppTextStyles.body()
            J.b(
                "Sorry! Currently there are no loads near you. You can create an extended search instead.", null,
                AppPalette.TEXT_SECONDARY, 0L, null, null, null, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0,
                null, bodyStyle, composer, 390, 0, 65018,
            )
            ComposeHelpers.actionButton(
                "Search for loads", onSearchForLoads, LayoutShortcuts.spacerThenFillWidth(root, 26f, composer, root, 1.0f),
                false, TextUnits.sp(14), 0L, 0L, false, composer, (dirty and 0x70) or 0x6186, 232,
            )
            // A trailing 60 spacer keeps the sheet content clear of the bottom edge.
            LayoutShortcuts.spacerThenEndNode(root, 60f, composer, true)
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = RecomposeLambdas(this, scope, onSearchForLoads, changed, 9)
        }
    }

    /**
     * A single posting card at a fixed width. onSelect is kept for the re-run but is not passed to
     * the card.
     */
    fun PostingCardItem(
        posting: Posting,
        width: Float,
        onSelect: NoArgCallback,
        onBookmarkClick: SingleArgCallback,
        onCardClick: NoArgCallback,
        onPostingAction: TwoArgCallback,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(-513285750)
        val dirty = changed or (if (composer.g(posting)) 4 else 2) or (if (composer.d(width)) 32 else 16) or
            (if (composer.i(onBookmarkClick)) 2048 else 1024) or (if (composer.i(onCardClick)) 16384 else 8192) or
            (if (composer.i(onPostingAction)) 131072 else 65536)
        if ((0x12413 and dirty) == 74770 && composer.D()) {
            composer.Q()
        } else {
            val cardModifier = u.u(u.r(ModifierRoot.INSTANCE, width), null, 3)
            val boxPolicy = androidx.compose.foundation.layout.f.e(Alignments.TOP_START, false)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = androidx.compose.ui.b.c(composer, cardModifier)
            val nodeFactory = androidx.compose.ui.node.d.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, boxPolicy)
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, locals)
            val setKeyHash = androidx.compose.ui.node.d.j
            if (composer.O || !CoreOps.isSameValue(composer.M(), keyHash)) {
                ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized)
            val postingCards = PostingCards.INSTANCE
            val contentPadding = androidx.compose.foundation.layout.a.d(0.0f, 16f, 13f, 0.0f, 9)
            composer.W(1849434622)
            var changeSlot = composer.M()
            if (changeSlot === ComposerConstants.EMPTY) {
                changeSlot = ValueChangeLambdas(27)
                composer.g0(changeSlot)
            }
            val onValueChange = changeSlot as SingleArgCallback
            composer.q(false)
            postingCards.postingCard(
                null, posting, onCardClick, "", true, contentPadding, onValueChange, onBookmarkClick, onPostingAction,
                composer,
                ((dirty shl 3) and 0x70) or 0x301b6c00 or ((dirty shr 6) and 0x380) or ((dirty shl 12) and 0x1c00000) or
                    ((dirty shl 9) and 0xe000000),
                1,
            )
            composer.q(true)
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = PostingCardRecompose(
                this, posting, width, onSelect, onBookmarkClick, onCardClick, onPostingAction, changed,
            )
        }
    }

    /**
     * The card list anchored at the bottom. It records its own bounds so a bookmark animation has
     * a target rectangle to fly toward.
     */
    fun NearbyPostings(
        scope: ConstrainedBoxScope,
        postings: List<*>,
        onPostingSelected: SingleArgCallback,
        selectedPosting: Posting,
        onBookmarkClick: SingleArgCallback,
        onCardClick: NoArgCallback,
        onDismiss: NoArgCallback,
        onPostingAction: TwoArgCallback,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(-464454418)
        // Each of the nine groups is filled only when the caller left it at 0. The mask 0x2492493
        // compared with 0x2492492 (38347922) means all nine are unchanged.
        var dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(postings)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(onPostingSelected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(selectedPosting)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(onBookmarkClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.i(onCardClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.i(onDismiss)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.i(onPostingAction)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.i(this)) 67108864 else 33554432)
        }
        if ((0x2492493 and dirty) == 38347922 && composer.D()) {
            composer.Q()
        } else {
            val currentPostings = androidx.compose.runtime.e.m(postings, composer)
            composer.W(1849434622)
            var boundsSlot = composer.M()
            val empty = ComposerConstants.EMPTY
            val policy = SharedSingletons.STRUCTURAL_POLICY
            if (boundsSlot === empty) {
                // The bounds start as a zero-size rectangle at (0, 0). They stay that way until
                // the list reports its position through onPositioned.
                boundsSlot = androidx.compose.runtime.e.i(
                    PickerDialogs.boundsOf(Offsets.of(0.0f, 0.0f), Offsets.of(0.0f, 0.0f)),
                    policy,
                )
                composer.g0(boundsSlot)
            }
            val listBounds = boundsSlot as MutableValueState
            var bookmarkSlot = ComposeSupport.restartReplaceGroup(composer, false, 1849434622)
            if (bookmarkSlot === empty) {
                bookmarkSlot = androidx.compose.runtime.e.i(null, policy)
                composer.g0(bookmarkSlot)
            }
            val pendingBookmark = bookmarkSlot as MutableValueState
            composer.q(false)
            // A pending bookmark is a pair of a BookmarkTarget and a packed start offset. While it
            // is non-null, the bookmark animation is composed over the list.
            val bookmark = pendingBookmark.value as Pair<*, *>?
            composer.W(335924599)
            if (bookmark != null) {
                val target = bookmark.first as BookmarkTarget
                val startOffset = (bookmark.second as PackedOffset).packedValue
                val bounds = listBounds.value as TargetBounds
                composer.W(5004770)
                var finishSlot = composer.M()
                if (finishSlot === empty) {
                    // onFinished is built around pendingBookmark. It is made once and never
                    // rebuilt, because the state holder it wraps is kept in its slot.
                    finishSlot = StateLambdas(pendingBookmark, 20)
                    composer.g0(finishSlot)
                }
                val onFinished = finishSlot as NoArgCallback
                composer.q(false)
                // The fragment's group moves from bits 25–27 (0xE000000) down 12 bits to bits
                // 13–15 (0xE000) of AnimatePostingBookmark's flags.
                AnimatePostingBookmark(target, startOffset, bounds, onFinished, composer, ((dirty shr 12) and 0xe000) or 0xc00)
            }
            composer.q(false)
            // The bottom padding of 116 lifts the card list above the bottom of the screen. The
            // list is anchored bottom-centre at full width.
            val bottomPadded = androidx.compose.foundation.layout.a.q(ModifierRoot.INSTANCE, 0.0f, 0.0f, 0.0f, 116f, 7)
            val bottomCenter = Alignments.BOTTOM_CENTER
            val listModifier = u.u(
                u.d((scope as androidx.compose.foundation.layout.i).a(bottomPadded, bottomCenter), 1.0f),
                null,
                3,
            )
            composer.W(5004770)
            var positionSlot = composer.M()
            if (positionSlot === empty) {
                positionSlot = StateUpdateLambdas(listBounds, 16)
                composer.g0(positionSlot)
            }
            val onPositioned = positionSlot as SingleArgCallback
            composer.q(false)
            androidx.compose.foundation.layout.a.a(
                androidx.compose.ui.layout.d.j(listModifier, onPositioned),
                null,
                false,
                ComposeHelpers.rememberLambda(
                    -703975612,
                    composer,
                    NearbyPostingsContent(
                        currentPostings, onBookmarkClick, this, selectedPosting, onCardClick, onPostingSelected,
                        onDismiss, onPostingAction, pendingBookmark,
                    ),
                ),
                composer,
                3072,
                6,
            )
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = NearbyPostingsRecompose(
                this, scope, postings, onPostingSelected, selectedPosting, onBookmarkClick, onCardClick, onDismiss,
                onPostingAction, changed,
            )
        }
    }

    // Enables or disables map gestures; a disabled map also gets the custom style.
    fun updateMapInteraction(enabled: Boolean) {
        // This does nothing until map has been assigned, so it is safe to call before the map is
        // ready. The compass, toolbars, buttons and zoom controls stay off whatever enabled is.
        if (!::map.isInitialized) {
            return
        }
        val settings = map.uiSettings()
        settings.setCompassEnabled(false)
        settings.setIndoorLevelPickerEnabled(false)
        settings.setMapToolbarEnabled(false)
        settings.setMyLocationButtonEnabled(false)
        settings.setZoomControlsEnabled(false)
        settings.setZoomGesturesEnabled(enabled)
        settings.setScrollGesturesEnabled(enabled)
        settings.setRotateGesturesEnabled(enabled)
        map.setStyle(if (!enabled) MapStyle.load(requireContext()) else null)
    }

    override fun loadboardActivity(fragment: Fragment): LoadboardActivity {
        return LoadboardActivities.from(fragment)
    }

    /**
     * prepareNearMeSearch runs on every create, including re-creation, against the shared
     * graph-scoped model. The back handler is registered on the activity's dispatcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel.prepareNearMeSearch()
        UiExtensions.addBackCallback(requireActivity().onBackPressedDispatcher, null, NearMeBackPressHandler(this), 3)
        x(NearMeMapReadyCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ComposeView(requireContext())
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The compose overlay is stacked on top of the map view.
        val root: ViewGroup = FrameLayout(requireContext())
        root.addView(mapView)
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.u.a_2)
        val content = FragmentLambdas(this, 9)
        composeView.setContent(androidx.compose.runtime.internal.a(351511333, content, true))
        root.addView(composeView)
        return root
    }

    /**
     * Shows the bookmark in a popup that starts at startOffset and moves toward the list bounds.
     * It calls onFinished when done.
     */
    fun AnimatePostingBookmark(
        target: BookmarkTarget,
        startOffset: Long,
        targetBounds: TargetBounds,
        onFinished: NoArgCallback,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(70887736)
        var dirty = if ((changed and 6) == 0) (if (composer.i(target)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(startOffset)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(targetBounds)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(onFinished)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer.D()) {
            composer.Q()
        } else {
            val density = composer.l(l.f) as ScreenDensity
            composer.W(1849434622)
            var offsetSlot = composer.M()
            val empty = ComposerConstants.EMPTY
            val policy = SharedSingletons.STRUCTURAL_POLICY
            if (offsetSlot === empty) {
                // The packed start offset is split into x and y, and toInt drops any fraction, so
                // 12.7 becomes 12. This happens only when the slot is first made, so later start
                // offsets do not move an animation already in progress.
                val initialOffset = UiExtensions.intOffset(
                    PackedOffset.xOf(startOffset).toInt(),
                    PackedOffset.yOf(startOffset).toInt(),
                )
                offsetSlot = androidx.compose.runtime.e.i(IntOffsetHolder(initialOffset), policy)
                composer.g0(offsetSlot)
            }
            val offsetState = offsetSlot as MutableValueState
            composer.q(false)
            // The offset animates over a 320 ms tween. The popup below is placed at the animated
            // value rather than at the target.
            val animatedOffset = androidx.compose.animation.core.b.c(
                (offsetState.value as IntOffsetHolder).packedValue,
                ComposeOps.tween(320, 0, null, 6),
                composer,
            )
            composer.W(1849434622)
            var sizeSlot = composer.M()
            if (sizeSlot === empty) {
                // The size starts at 0 and the scale at 1.0. The animation body receives both
                // states and drives them.
                sizeSlot = androidx.compose.runtime.e.i(BookmarkSize(0), policy)
                composer.g0(sizeSlot)
            }
            val sizeState = sizeSlot as MutableValueState
            var scaleSlot = ComposeSupport.restartReplaceGroup(composer, false, 1849434622)
            if (scaleSlot === empty) {
                scaleSlot = FloatStates.mutableFloat(1.0f)
                composer.g0(scaleSlot)
            }
            val scale = scaleSlot as MutableFloatValueState
            composer.q(false)
            composer.W(-1224400529)
            // 256 is 4 in bits 7–9, the targetBounds group, and 2048 is 4 in bits 10–12, the
            // onFinished group. The animation body is rebuilt when either is flagged or density
            // differs, so it never runs with a stale target or completion callback.
            val animationInvalid = ((dirty and 0x380) == 256) or composer.g(density) or ((dirty and 0x1c00) == 2048)
            var animationSlot = composer.M()
            if (animationInvalid || animationSlot === empty) {
                val animation = `LoadboardSearchNearMeFragment$AnimatePostingBookmark$1$1`(
                    targetBounds, density, onFinished, sizeState, offsetState, scale, null,
                )
                composer.g0(animation)
                animationSlot = animation
            }
            val animationEffect = animationSlot as TwoArgCallback
            composer.q(false)
            // Keyed on Unit, so the animation starts once per slot. A changed target rebuilds the
            // body but does not restart it through this key.
            Effects.launch(composer, animationEffect, Unit)
            androidx.compose.ui.window.d.b(
                null,
                (animatedOffset.value as IntOffsetHolder).packedValue,
                null,
                PopupOptions(),
                ComposeHelpers.rememberLambda(-966727525, composer, BookmarkLambdas(target, scale, sizeState, 8)),
                composer,
                27648,
                5,
            )
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = BookmarkAnimationRecompose(this, target, startOffset, targetBounds, onFinished, changed)
        }
    }

    /**
     * Holds the destination field, the radius or detour field, the along-route toggle row and the
     * detour picker dialog.
     */
    fun SearchForm(
        searchModel: LoadboardSearchViewModel,
        destination: String,
        radius: String,
        onDestinationClick: NoArgCallback,
        onDestinationAction: TwoArgCallback,
        composerHandle: ComposerHandle,
        changed: Int,
    ) {
        val boxScope = androidx.compose.foundation.layout.h.a
        val composer = composerHandle as androidx.compose.runtime.d
        composer.Y(1831746710)
        // The first four groups are always recomputed. onDestinationAction and the fragment group
        // are computed only when the caller left them at 0.
        var withCallbacks = changed or (if (composer.i(searchModel)) 32 else 16) or
            (if (composer.g(destination)) 256 else 128) or (if (composer.g(radius)) 2048 else 1024) or
            (if (composer.i(onDestinationClick)) 16384 else 8192)
        if ((changed and 0x30000) == 0) {
            withCallbacks = withCallbacks or (if (composer.i(onDestinationAction)) 131072 else 65536)
        }
        val dirty = if ((changed and 0x180000) == 0) {
            withCallbacks or (if (composer.i(this)) 1048576 else 524288)
        } else {
            withCallbacks
        }
        // The mask 0x92493 compared with 0x92492 (599186) means all six groups are unchanged and
        // bit 0 is clear.
        if ((dirty and 0x92493) == 599186 && composer.D()) {
            composer.Q()
        } else {
            val scopeSlot = composer.M()
            val empty = ComposerConstants.EMPTY
            val coroutineScope = (
                (
                    if (scopeSlot === empty) {
                        CompositionScopes.remember(Effects.createScope(EmptyCoroutineContext, composer), composer)
                    } else {
                        scopeSlot
                    }
                    ) as androidx.compose.runtime.f
                ).c
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val focusManager = composer.l(l.g) as FocusController
            composer.W(1849434622)
            var pickerSlot = composer.M()
            if (pickerSlot === empty) {
                pickerSlot = androidx.compose.runtime.e.i(false, SharedSingletons.STRUCTURAL_POLICY)
                composer.g0(pickerSlot)
            }
            val detourPickerVisible = pickerSlot as MutableValueState
            composer.q(false)
            // The label, toggle and route check read the fragment's own searchViewModel state, not
            // the searchModel argument.
            val viewState = StateCollection.collect(searchViewModel.viewState, composer)
            val root = ModifierRoot.INSTANCE
            val topPadded = androidx.compose.foundation.layout.a.o(boxScope.a(root, Alignments.TOP_CENTER), 20f, 0.0f, 2)
            val background = Palette.WHITE
            val smallSpacing = 8f
            val panelModifier = u.u(
                u.d(
                    androidx.compose.foundation.c.e(
                        topPadded,
                        background,
                        Shapes.roundedCorners(0.0f, 0.0f, smallSpacing, smallSpacing, 3),
                    ),
                    1.0f,
                ),
                null,
                3,
            )
            val largeSpacing = 16f
            val paddedPanel = androidx.compose.foundation.layout.a.m(panelModifier, largeSpacing)
            val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.c.c, Alignments.START, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = androidx.compose.ui.b.c(composer, paddedPanel)
            val nodeFactory = androidx.compose.ui.node.d.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.g
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.d.f
            androidx.compose.runtime.e.n(composer, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.d.j
            if (composer.O || !CoreOps.isSameValue(composer.M(), columnKeyHash)) {
                ComposeSupport.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d.d
            androidx.compose.runtime.e.n(composer, setModifier, columnModifier)
            val fieldsRowModifier = u.d(root, 1.0f)
            val startArrangement = androidx.compose.foundation.layout.c.a
            val fieldsRowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.TOP, composer, 0)
            val fieldsRowKeyHash = composer.P
            val fieldsRowLocals = composer.n()
            val fieldsRowMaterialized = androidx.compose.ui.b.c(composer, fieldsRowModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.e.n(composer, setMeasurePolicy, fieldsRowPolicy)
            androidx.compose.runtime.e.n(composer, setLocals, fieldsRowLocals)
            if (composer.O || !CoreOps.isSameValue(composer.M(), fieldsRowKeyHash)) {
                ComposeSupport.applyCompositeKeyHash(fieldsRowKeyHash, composer, fieldsRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e.n(composer, setModifier, fieldsRowMaterialized)
            val textFields = TextFields.DEFAULT
            if (!(1.0f > 0.0)) {
                val message = ComposeSupport.joinMessage("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weight = LayoutWeightElement(true, if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE)
            composer.W(1849434622)
            var destinationChangeSlot = composer.M()
            if (destinationChangeSlot === empty) {
                destinationChangeSlot = ValueChangeLambdas(25)
                composer.g0(destinationChangeSlot)
            }
            val onDestinationChange = destinationChangeSlot as SingleArgCallback
            composer.q(false)
            composer.W(5004770)
            // The value 16384 is 4 in bits 13–15, the onDestinationClick group. Only then is the
            // tap wrapper rebuilt around the new callback.
            val clickChanged = if ((dirty and 0xe000) == 16384) 1 else 0
            var destinationTapSlot = composer.M()
            if (clickChanged != 0 || destinationTapSlot === empty) {
                destinationTapSlot = ValueCallbackLambdas(onDestinationClick, 5)
                composer.g0(destinationTapSlot)
            }
            val onDestinationTap = destinationTapSlot as SingleArgCallback
            composer.q(false)
            textFields.textField(
                destination, onDestinationChange, weight, null, null, null, "Destination", null, 0L, onDestinationTap,
                "Destination", TextFieldPresets.SEARCH,
                ComposeHelpers.rememberLambda(
                    1121465863,
                    composer,
                    FieldContentLambdas(destination, onDestinationAction, searchModel, context, focusManager, 2),
                ),
                null, null, null, false, 0, 0.0f, null, null, composer, ((dirty shr 6) and 0xe) or 0xc00030, 3504,
                3072, 8373112,
            )
            composer.W(1669372929)
            // An empty destination shows only the destination field. The radius field, with a
            // fixed width of 104, appears once at least one character is entered.
            if (destination.length > 0) {
                Spacers.spacer(composer, u.r(root, smallSpacing))
                val radiusModifier = u.r(root, 104f)
                // The same field is labelled "Detour" for along-route searches and "Radius"
                // otherwise.
                val radiusLabel = if ((viewState.value as NearMeSearchState).searchType == SearchType.ALONG_ROUTE) {
                    "Detour"
                } else {
                    "Radius"
                }
                composer.W(1849434622)
                var radiusChangeSlot = composer.M()
                if (radiusChangeSlot === empty) {
                    radiusChangeSlot = ValueChangeLambdas(26)
                    composer.g0(radiusChangeSlot)
                }
                val onRadiusChange = radiusChangeSlot as SingleArgCallback
                composer.q(false)
                composer.W(-1746271574)
                val radiusTapInvalid = composer.i(coroutineScope) or composer.i(focusManager)
                var radiusTapSlot = composer.M()
                if (radiusTapInvalid || radiusTapSlot === empty) {
                    // The radius tap wrapper gets the coroutine scope, the focus manager and the
                    // picker flag. The flag's holder is kept in its slot, so only the first two
                    // are keys.
                    radiusTapSlot = RadiusClickAction(coroutineScope, focusManager, detourPickerVisible)
                    composer.g0(radiusTapSlot)
                }
                val onRadiusTap = radiusTapSlot as SingleArgCallback
                composer.q(false)
                textFields.textField(
                    radius, onRadiusChange, radiusModifier, null, null, null, radiusLabel, null, 0L, onRadiusTap, null,
                    null, ComposeHelpers.rememberLambda(473720546, composer, SlotLambdas(detourPickerVisible, 6)),
                    null, null, null, false, 0, 0.0f, null, null, composer, ((dirty shr 9) and 0xe) or 0x1b0, 3072,
                    3072, 8379256,
                )
            }
            composer.q(false)
            composer.q(true)
            composer.W(1028821631)
            // The along-route toggle is offered only for a resolved destination.
            if ((viewState.value as NearMeSearchState).destination is ResolvedSearchPlace) {
                val toggleRowModifier = LayoutShortcuts.spacerThenFillWidth(root, largeSpacing, composer, root, 1.0f)
                val toggleRowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.CENTER_VERTICALLY, composer, 48)
                val toggleRowKeyHash = composer.P
                val toggleRowLocals = composer.n()
                val toggleRowMaterialized = androidx.compose.ui.b.c(composer, toggleRowModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                androidx.compose.runtime.e.n(composer, setMeasurePolicy, toggleRowPolicy)
                androidx.compose.runtime.e.n(composer, setLocals, toggleRowLocals)
                if (composer.O || !CoreOps.isSameValue(composer.M(), toggleRowKeyHash)) {
                    ComposeSupport.applyCompositeKeyHash(toggleRowKeyHash, composer, toggleRowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.e.n(composer, setModifier, toggleRowMaterialized)
                val toggleModifier = androidx.compose.foundation.layout.a.q(root, 0.0f, 0.0f, smallSpacing, 0.0f, 11)
                val currentType = (viewState.value as NearMeSearchState).searchType
                val alongRoute = SearchType.ALONG_ROUTE
                val isAlongRoute = currentType == alongRoute
                val toggleWidth = 40f
                val toggleHeight = 24f
                composer.W(-1633490746)
                val toggleInvalid = composer.i(searchModel) or composer.g(viewState)
                var toggleSlot = composer.M()
                if (toggleInvalid || toggleSlot === empty) {
                    toggleSlot = SearchModelLambdas(searchModel, viewState, 1)
                    composer.g0(toggleSlot)
                }
                val onToggle = toggleSlot as SingleArgCallback
                composer.q(false)
                val readableViewState: ReadableValueState = viewState
                // The toggle is 40 by 24 and shows on while the search type is ALONG_ROUTE.
                Toggles.toggle(toggleModifier, isAlongRoute, onToggle, toggleWidth, toggleHeight, 0.0f, composer, 27654)
                composer.W(-1633490746)
                val labelInvalid = composer.i(searchModel) or composer.g(readableViewState)
                var labelTapSlot = composer.M()
                if (labelInvalid || labelTapSlot === empty) {
                    labelTapSlot = ModelStateLambdas(17, searchModel, readableViewState)
                    composer.g0(labelTapSlot)
                }
                val onLabelTap = labelTapSlot as NoArgCallback
                composer.q(false)
                val labelModifier = ComposeOps.clickableWithoutIndication(root, onLabelTap)
                // The label is bold only while along-route search is on. It is also tappable,
                // through a handler built from searchModel and the view state.
                val labelWeight = if ((readableViewState.value as NearMeSearchState).searchType == alongRoute) {
                    FontWeights.BOLD
                } else {
                    FontWeights.REGULAR
                }
                val fontSize = TextUnits.sp(14)
                val styleWeight = FontWeights.REGULAR
                val styleColor = AppPalette.TEXT_SECONDARY
                val labelStyle = TextStyleSpec(styleColor, fontSize, styleWeight, 0L, 5, 0L, 16744440)
                J.b(
                    "Search Along Route", labelModifier, AppPalette.LINK, 0L, null, labelWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 65496,
                )
                Spacers.spacer(composer, u.r(root, largeSpacing))
                composer.q(true)
            }
            composer.q(false)
            composer.q(true)
            // The detour picker is shown while the flag is true. Dismiss and select both receive
            // the flag's holder.
            if (detourPickerVisible.value as Boolean) {
                val detourOptions = NearMeSearchState.DETOUR_OPTIONS
                composer.W(5004770)
                var dismissSlot = composer.M()
                if (dismissSlot === empty) {
                    dismissSlot = StateLambdas(detourPickerVisible, 21)
                    composer.g0(dismissSlot)
                }
                val onDismiss = dismissSlot as NoArgCallback
                composer.q(false)
                composer.W(-1633490746)
                // The select handler is rebuilt only when searchModel changes. The picker flag's
                // holder stays the same object.
                val selectInvalid = composer.i(searchModel)
                var selectSlot = composer.M()
                if (selectInvalid || selectSlot === empty) {
                    selectSlot = SearchModelLambdas(searchModel, detourPickerVisible, 2)
                    composer.g0(selectSlot)
                }
                val onSelect = selectSlot as SingleArgCallback
                composer.q(false)
                PickerDialogs.optionPicker("Select Detour", detourOptions, null, null, onDismiss, onSelect, composer, 24582, 12)
            }
        }
        val recomposeScope = composer.u()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = FormRecomposeLambdas(
                this, searchModel, destination, radius, onDestinationClick, onDestinationAction, changed, 1,
            )
        }
    }

    companion object {
        @JvmStatic
        fun isLocationCheckPending(state: MutableValueState): Boolean {
            // This is an unchecked cast. A non-Boolean value would throw ClassCastException; the
            // shown code only ever stores Boolean values here.
            return state.value as Boolean
        }
    }
}
