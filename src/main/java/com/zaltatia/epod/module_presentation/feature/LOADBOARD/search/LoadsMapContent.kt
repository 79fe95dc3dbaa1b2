/*
 * Draws the load board map layers when showMap is true. invoke runs in a fixed order. It first
 * registers four effect blocks, keyed on the marker key, the route points with the route key, the
 * origin, and the destination. It then draws detour circles around the origin and destination, and
 * markers for the current location, origin, destination and waypoints. Each effect block is cached
 * in p1 and rebuilt only when its inputs change or nothing is stored yet. All drawing reads from
 * the one shared LoadboardMapState.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import android.content.Context

import androidx.compose.runtime.ComposerImpl

import cars.ship.epod.mobile.R

import com.google.maps.android.compose.c

import unnamed.AppUtils2
import unnamed.Checks
import unnamed.CityFieldData
import unnamed.ColorConverter
import unnamed.ColorTint
import unnamed.ComposerApi
import unnamed.EffectBlock
import unnamed.ErrorHandler
import unnamed.Lambda2
import unnamed.LoadboardMapState
import unnamed.LocationConverter
import unnamed.MapCameraHandle
import unnamed.Preconditions2
import unnamed.RememberDefaults

/**
 * markerSize sets both sides of the current-location icon only. originSize sets both sides of the
 * origin, destination and waypoint icons.
 */
class LoadsMapContent(
    val showMap: Boolean,
    val markerKey: Int,
    val mapState: LoadboardMapState,
    val fragment: LoadboardSearchFragment,
    val context: Context,
    val markerSize: Int,
    val callback: MapCameraHandle,
    val originSize: Int,
) : Lambda2 {

    override fun invoke(p1: Any, p2: Any): Any {
        p1 as ComposerApi
        val n = (p2 as Number).toInt()
        // The low two bits of p2 are checked. For example, p2 = 6 gives 6 and 3 = 2, so when
        // p1.D() is also true, p1.Q() runs and nothing below is drawn.
        if ((n and 3) == 2 && (p1 as ComposerImpl).D()) {
            p1.Q()
            return Unit
        }

        // When the map is hidden, no effect is registered and no circle or marker is drawn.
        if (!showMap) return Unit
        p1 as ComposerImpl

        // Effect keyed on the marker key
        p1.W(5004770)
        val bounceKey = markerKey
        val changed = p1.e(bounceKey)
        var animatable = p1.M()
        // If markerKey goes from 3 to 4, changed is true and a new LoadsMapMarkerFocus(4) is
        // stored. With an unchanged key, the stored instance is reused.
        if (changed || animatable === RememberDefaults.empty) {
            animatable = LoadsMapMarkerFocus(bounceKey)
            p1.g0(animatable)
        }
        val cameraProvider = animatable as EffectBlock
        p1.q(false)
        c.d(bounceKey, cameraProvider, p1, 0)

        val state = mapState

        // Effect keyed on the route points
        val routePts = state.routePoints
        p1.W(-1633490746)
        val changed2 = p1.g(state)
        val changed3 = p1.i(fragment)
        var cameraProvider2 = p1.M()
        // The checks use non-short-circuit or, so p1.g and p1.i both run on every pass, even when
        // the first one already reports a change.
        if ((changed2 or changed3) || cameraProvider2 === RememberDefaults.empty) {
            cameraProvider2 = LoadsMapRouteCamera(state, fragment)
            p1.g0(cameraProvider2)
        }
        val camera2 = cameraProvider2 as EffectBlock
        p1.q(false)
        // Both routePoints and routeKey are passed, so a change in either one is seen by this
        // call.
        c.e(routePts, state.routeKey, camera2, p1, 0)

        // Effect keyed on the origin field
        p1.W(-1746271574)
        val changed4 = p1.g(state)
        val changed5 = p1.i(fragment)
        val changedCb3 = p1.i(callback)
        var cameraProvider3 = p1.M()
        // The block is rebuilt if any of state, fragment or callback changed, since all three are
        // captured by the block.
        if ((changed4 or changed5 or changedCb3) || cameraProvider3 === RememberDefaults.empty) {
            // The origin and destination blocks also capture callback, so state, fragment and
            // callback decide when they are rebuilt.
            cameraProvider3 = LoadsMapOriginCamera(state, fragment, callback)
            p1.g0(cameraProvider3)
        }
        val camera3 = cameraProvider3 as EffectBlock
        p1.q(false)
        c.d(state.origin, camera3, p1, 0)

        // Effect keyed on the destination field
        p1.W(-1746271574)
        val changed6 = p1.g(state)
        val changed7 = p1.i(fragment)
        val changedCb4 = p1.i(callback)
        var cameraProvider4 = p1.M()
        if ((changed6 or changed7 or changedCb4) || cameraProvider4 === RememberDefaults.empty) {
            cameraProvider4 = LoadsMapDestinationCamera(state, fragment, callback)
            p1.g0(cameraProvider4)
        }
        val camera4 = cameraProvider4 as EffectBlock
        p1.q(false)
        c.d(state.destination, camera4, p1, 0)

        val ctx = context
        val searchType = state.searchType

        // --- origin radius (detour around the origin, miles to meters) ---
        val originLatLng = (state.origin as? CityFieldData)?.location?.let { LocationConverter.toLatLng(it) }
        p1.W(-866859559)
        if (originLatLng != null) {
            // The detour in miles is converted to meters at 1609.34 per mile, so 10 miles gives a
            // radius of 16093.4.
            val r = state.getDetourMiles() * 1609.34
            val px = AppUtils2.dpToPx(1.0f)
            // The same color is passed twice, at alpha 0.1 and at alpha 0.2. The boolean argument
            // is true only for the SIMPLE search type.
            Checks.circle(
                originLatLng,
                ColorTint.withAlpha(ColorConverter.color(4282410240L), 0.1f),
                r,
                ColorTint.withAlpha(ColorConverter.color(4282410240L), 0.2f),
                px,
                searchType == LoadboardSearchViewState.SearchType.SIMPLE,
                null,
                p1,
                24960
            )
        }
        p1.q(false)

        // --- destination radius (detour around the destination, miles to meters) ---
        val destLatLng = (state.destination as? CityFieldData)?.location?.let { LocationConverter.toLatLng(it) }
        p1.W(-866843143)
        if (destLatLng != null) {
            val r2 = state.getDetourMiles() * 1609.34
            val px2 = AppUtils2.dpToPx(1.0f)
            Checks.circle(
                destLatLng,
                ColorTint.withAlpha(ColorConverter.color(4281801082L), 0.1f),
                r2,
                ColorTint.withAlpha(ColorConverter.color(4281801082L), 0.2f),
                px2,
                searchType == LoadboardSearchViewState.SearchType.SIMPLE,
                null,
                p1,
                24960
            )
        }
        p1.q(false)

        // --- Current location marker ---
        p1.W(-866828505)
        // The marker needs both isBothCurrentLocation() to be true and a non-null currentLocation.
        // If either fails, no marker is drawn.
        if (state.isBothCurrentLocation()) {
            state.currentLocation?.let { location ->
                ErrorHandler.marker(
                    Preconditions2.markerState(LocationConverter.toLatLng(location)),
                    null,
                    0.0f,
                    ErrorHandler.offset(0.5f, 0.5f),
                    AppUtils2.markerIcon(ctx, markerSize, markerSize, R.drawable.ic_loadboard_current_location),
                    0L,
                    false,
                    null,
                    null,
                    null,
                    null,
                    p1,
                    3072,
                    262070
                )
            }
        }
        p1.q(false)

        // --- Origin marker ---
        p1.W(-866808174)
        // The origin marker is drawn whenever the origin has a location, independent of the
        // current-location marker.
        val originLocation = (state.origin as? CityFieldData)?.location
        if (originLocation != null) {
            ErrorHandler.marker(
                Preconditions2.markerState(LocationConverter.toLatLng(originLocation)),
                null,
                0.0f,
                ErrorHandler.offset(0.5f, 0.5f),
                AppUtils2.markerIcon(ctx, originSize, originSize, R.drawable.ic_marker_origin),
                0L,
                false,
                null,
                null,
                null,
                null,
                p1,
                3072,
                262070
            )
        }
        p1.q(false)

        // --- Destination marker ---
        p1.W(-866791337)
        val destLocation = (state.destination as? CityFieldData)?.location
        // The destination marker uses the originSize icon size, not markerSize.
        if (destLocation != null) {
            ErrorHandler.marker(
                Preconditions2.markerState(LocationConverter.toLatLng(destLocation)),
                null,
                0.0f,
                ErrorHandler.offset(0.5f, 0.5f),
                AppUtils2.markerIcon(ctx, originSize, originSize, R.drawable.ic_marker_destination),
                0L,
                false,
                null,
                null,
                null,
                null,
                p1,
                3072,
                262070
            )
        }
        p1.q(false)

        // --- Waypoint markers ---
        val wps = state.waypoints
        // The filter keeps only CityFieldData entries with a location, which the cast and !! on
        // the next line depend on. Other waypoints are skipped, and waypoints get no circle.
        for (wp in wps.filter { it is CityFieldData && it.location != null }) {
            ErrorHandler.marker(
                Preconditions2.markerState(LocationConverter.toLatLng((wp as CityFieldData).location!!)),
                null,
                0.0f,
                ErrorHandler.offset(0.5f, 0.5f),
                AppUtils2.markerIcon(ctx, originSize, originSize, R.drawable.ic_dot_waypoint),
                0L,
                false,
                null,
                null,
                null,
                null,
                p1,
                3072,
                262070
            )
        }

        // Unit is returned whether or not anything was drawn.
        return Unit
    }
}
