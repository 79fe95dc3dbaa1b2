package unnamed

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

/**
 * Geometry of routes on the map, in miles: the bounds that show a route with room around it, and
 * the corridor within a distance of a route. Results are handed to the callbacks on the main
 * thread.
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

    private companion object {
        const val METERS_PER_MILE = 1609.344
    }
}
