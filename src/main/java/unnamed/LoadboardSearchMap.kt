package unnamed

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import cars.ship.epod.mobile.R
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonLineString
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import java.lang.ref.WeakReference

/*
 * The map of the load board search: what it shows of the search, and the pick of a place on it.
 */

/** The search as its map shows it: the places searched, their radius and the user's location. */
typealias SearchViewState = LoadboardSearchState

/** True while a field is being edited, which opens the search card. */
val LoadboardSearchState.isExpanded: Boolean get() = hasActiveField()

/** With no place chosen the search is around the user's location. */
val LoadboardSearchState.isNearMeSearch: Boolean get() = isBothCurrentLocation()

val LoadboardSearchState.searchRadius: Int get() = detourMiles

val LoadboardSearchState.nearMePoints: List<LatLng>? get() = if (isNearMeSearch) currentLocation?.let { listOf(CommonExtensionsKt.toLatLng(it)) } else null

/** Changes whenever the places or the radius change, so the map frames them again. */
val LoadboardSearchState.cameraUpdateEvent: Int get() = listOf(origin, destination, waypoints, detour).hashCode()

val LoadboardSearchState.mapSettings: SearchMapSettings get() = SearchMapSettings(searchType)

/** How the search map draws the search: around the places, or along the route between them. */
data class SearchMapSettings(val searchType: LoadboardSearchViewState.SearchType)

/** Asks the search card to open to the given fraction of its height. */
data class ExpandTrigger(val fraction: Float)

/** The places that the search map frames: the origins and the destinations. */
data class CameraUpdateLocations(val origins: List<LatLng> = emptyList(), val destinations: List<LatLng> = emptyList()) {
    /** The bounds of all the places, grown by the search radius on every side. */
    fun bounds(radiusMiles: Int): LatLngBounds {
        val builder = LatLngBounds.Builder()
        for (point in origins + destinations) {
            for (heading in 0 until 360 step 90) {
                builder.include(SphericalUtil.computeOffset(point, radiusMiles * 1609.344, heading.toDouble()))
            }
        }
        return builder.build()
    }
}

/** Every point of the layer's lines and areas. */
fun GeoJsonLayer.latLngs(): List<LatLng> = features.flatMap { feature ->
    when (val geometry = feature.geometry) {
        is GeoJsonPolygon -> geometry.coordinates.flatten()
        is GeoJsonMultiPolygon -> geometry.polygons.flatMap { it.coordinates.flatten() }
        is GeoJsonLineString -> geometry.coordinates
        else -> emptyList()
    }
}

/** The map of the search; while the map may not show (no location), a plain background stands. */
@Composable
fun LoadsGoogleMap(
    isMapAvailable: Boolean,
    cameraPositionState: CameraPositionState,
    modifier: Modifier?,
    content: @Composable @GoogleMapComposable () -> Unit,
) {
    if (isMapAvailable) {
        GoogleMap(
            modifier = modifier ?: Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(zoomControlsEnabled = false, myLocationButtonEnabled = false),
            content = content,
        )
    } else {
        Box(modifier = (modifier ?: Modifier.fillMaxSize()).background(Color(0xFFE8EAED)))
    }
}

/** Keeps a screen's content clear of the status and navigation bars. */
fun Modifier.screenInsetsPadding(): Modifier = systemBarsPadding()

/** Checks that the device's location is on, and tells the callback while it is still wanted. */
class LocationSettingsChecker {
    fun check(activity: Activity, callback: WeakReference<(Boolean) -> Unit>) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        callback.get()?.invoke(enabled)
    }
}

private const val MAP_LOCATION_RESULT = "MAP_LOCATION_RESULT"
private const val MAP_LOCATION = "MAP_LOCATION"

/** Hands the place picked on the map back to the fragment that asked for it. */
fun setMapLocationResultListener(fragment: Fragment, onLocationChosen: (LatLng) -> Unit) {
    fragment.setFragmentResultListener(MAP_LOCATION_RESULT) { _, bundle: Bundle ->
        @Suppress("DEPRECATION")
        bundle.getParcelable<LatLng>(MAP_LOCATION)?.let(onLocationChosen)
    }
}

/** Sends the place picked on the map to the fragment that listens for it. */
fun setMapLocationResult(fragment: Fragment, location: LatLng) {
    fragment.setFragmentResult(MAP_LOCATION_RESULT, Bundle().apply { putParcelable(MAP_LOCATION, location) })
}

/** A layer of outlines or radius circles drawn on the search map. */
typealias MapLayer = GeoJsonLayer

fun GeoJsonLayer.addToMap() = addLayerToMap()

fun GeoJsonLayer.removeFromMap() = removeLayerFromMap()

/** The search fields as the map reads them: a place, a US state or a region of states. */
typealias PlaceField = LocationDestination

typealias UsStateField = StateFieldData

typealias RegionField = RegionFieldData

val StateFieldData.usState: LoadboardSearchViewState.FieldData.State get() = state

fun Location.toLatLng(): LatLng = CommonExtensionsKt.toLatLng(this)

/** The search's places that have a location, as pins: A for the origin, B for the destination. */
@Composable
@GoogleMapComposable
fun MapMarkers(state: LoadboardSearchState, context: Context, sizePx: Int) {
    listOf(state.origin to R.drawable.ic_marker_a, state.destination to R.drawable.ic_marker_b).forEach { (field, icon) ->
        val location = (field as? LocationDestination)?.location ?: return@forEach
        val bitmap = ContextCompat.getDrawable(context, icon)!!.toBitmap(sizePx, sizePx)
        Marker(state = MarkerState(location.toLatLng()), icon = BitmapDescriptorFactory.fromBitmap(bitmap))
    }
}
