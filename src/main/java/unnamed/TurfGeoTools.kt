package unnamed

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.SphericalUtil
import com.google.maps.android.data.geojson.GeoJsonLayer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Geometry of routes and areas on the map, in miles: the bounds that show a route with room around
 * it, the corridor within a distance of a route and the circles around points. Results are handed
 * to the callbacks on the main thread.
 */
class TurfGeoTools(private val activity: Activity) {

    /** Hands over the bounds of the route grown by bufferMiles on every side; nothing for no points. */
    fun processRoute(route: List<LatLng>, bufferMiles: Int, onBounds: (LatLngBounds) -> Any?) {
        if (route.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (point in route) {
            for (heading in 0 until 360 step 90) {
                builder.include(SphericalUtil.computeOffset(point, bufferMiles * METERS_PER_MILE, heading.toDouble()))
            }
        }
        val bounds = builder.build()
        activity.runOnUiThread { onBounds(bounds) }
    }

    /**
     * Hands over the outline of the corridor within bufferMiles of the route (a closed ring: the
     * left side forwards, the right side back) and the ring of the whole map that the corridor is
     * cut out of.
     */
    fun evaluateRouteMask(route: List<LatLng>, bufferMiles: Int, onMask: (Pair<List<LatLng>, List<LatLng>>) -> Any?) {
        if (route.isEmpty()) return
        val distance = bufferMiles * METERS_PER_MILE
        val left = ArrayList<LatLng>()
        val right = ArrayList<LatLng>()
        for (i in route.indices) {
            val from = route[maxOf(i - 1, 0)]
            val to = route[minOf(i + 1, route.size - 1)]
            val heading = if (from == to) 0.0 else SphericalUtil.computeHeading(from, to)
            left.add(SphericalUtil.computeOffset(route[i], distance, heading - 90))
            right.add(SphericalUtil.computeOffset(route[i], distance, heading + 90))
        }
        val outline = ArrayList<LatLng>(left)
        outline.addAll(right.asReversed())
        outline.add(left.first())
        val world = listOf(LatLng(85.0, -180.0), LatLng(85.0, 0.0), LatLng(85.0, 180.0), LatLng(-85.0, 180.0), LatLng(-85.0, 0.0), LatLng(-85.0, -180.0))
        activity.runOnUiThread { onMask(Pair(outline, world)) }
    }

    /**
     * Hands over a GeoJSON layer on the map with a circle of radiusMiles around each point (not
     * yet added to the map).
     */
    fun buildRadiusLayer(map: GoogleMap, points: List<LatLng>, radiusMiles: Int, onLayer: (GeoJsonLayer) -> Any?) {
        val features = JSONArray()
        for (point in points) {
            val ring = JSONArray()
            for (step in 0..CIRCLE_STEPS) {
                val vertex = SphericalUtil.computeOffset(point, radiusMiles * METERS_PER_MILE, step * 360.0 / CIRCLE_STEPS)
                ring.put(JSONArray().put(vertex.longitude).put(vertex.latitude))
            }
            val geometry = JSONObject().put("type", "Polygon").put("coordinates", JSONArray().put(ring))
            features.put(JSONObject().put("type", "Feature").put("properties", JSONObject()).put("geometry", geometry))
        }
        val collection = JSONObject().put("type", "FeatureCollection").put("features", features)
        activity.runOnUiThread { onLayer(GeoJsonLayer(map, collection)) }
    }

    private companion object {
        const val CIRCLE_STEPS = 64
        const val METERS_PER_MILE = 1609.344
    }
}
