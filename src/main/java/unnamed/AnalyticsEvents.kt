package unnamed

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zaltatia.epod.module_data.model.Shipper

/*
 * The event calls of the load board's screens on the app's tracker (Analytics.getInstance().tracker)
 * under the other names they use for track (AnalyticsExtensions.kt): an event name with its
 * properties as a map, or none.
 */

fun MixpanelAPI.trackEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)

fun MixpanelAPI.logEvent(eventName: String, properties: Map<String, Any?>?) = track(eventName, properties)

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
