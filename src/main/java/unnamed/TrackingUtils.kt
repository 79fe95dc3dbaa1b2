/*
 * Reports a "Load Search" analytics event for a search, sending its counts, radius, type, target
 * and filters as properties, with the shippers joined into one text of their names.
 */
package unnamed

import com.zaltatia.epod.module_data.model.Shipper

/**
 * Holds no state; each call goes straight to the tracker of Analytics.getInstance(). Shippers
 * named A and B are sent as "A, B".
 */
object TrackingUtils {
    /** The "Load Search" event of a first page of search results. */
    fun trackLoadSearch(
        waypointCount: Int,
        pickupRadius: Int,
        searchType: String,
        bookmarkedLoads: Int,
        target: String?,
        results: Int,
        privateOnly: Boolean,
        shippers: Set<Shipper>,
    ) = Analytics.getInstance().tracker.track(
        "Load Search",
        mapOf(
            "Waypoints" to waypointCount,
            "Pickup Radius" to pickupRadius,
            "Search Type" to searchType,
            "Bookmarked Loads" to bookmarkedLoads,
            "Target" to target,
            "Results" to results,
            "Private Only" to privateOnly,
            "Shippers" to shippers.joinToString { it.name },
        ),
    )
}
