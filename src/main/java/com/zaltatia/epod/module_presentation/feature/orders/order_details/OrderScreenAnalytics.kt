/*
 * Extensions on Analytics give the order screen its tracking calls. loadCurrentOrder copies the
 * active order from ActiveOrderHolder into the file-level analyticsOrder, which currentOrder and
 * getCurrentOrderProperties read, so it has to run before they describe that order. Property maps
 * come from AppServiceHub.buildOrderProperties and pass through mergeProperties. The track calls
 * hand off to AppServiceHub, except trackVinScanStarted, which sends its event to the tracker
 * itself.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus
import com.zaltatia.epod.module_data.model.Order
import unnamed.ActiveOrderHolder
import unnamed.Analytics
import unnamed.AppServiceHub
import unnamed.track

/*
 * The order screen's analytics events: the app's tracker (Analytics) with the active order's
 * properties (AppServiceHub.buildOrderProperties).
 */

/** The order the events describe: the active order, read again when the screen asks. */
private var analyticsOrder: Order? = null

internal object OrderScreenAnalytics {
    @JvmStatic
    fun getInstance(): Analytics = Analytics.getInstance()

    /** One map of all the given property maps; later maps win. */
    @JvmStatic
    fun mergeProperties(vararg maps: Map<*, *>?): Map<String, Any?> {
        val merged = HashMap<String, Any?>()
        // Null maps are skipped and keys become their toString(), so mergeProperties(mapOf("a" to
        // 1), null, mapOf("a" to 2)) gives {a=2}.
        maps.forEach { map -> map?.forEach { (key, value) -> merged[key.toString()] = value } }
        return merged
    }
}

internal val Analytics.client: MixpanelAPI
    get() = tracker

internal fun Analytics.loadCurrentOrder() {
    // A null order in the holder clears the stored one.
    analyticsOrder = ActiveOrderHolder.INSTANCE.order as Order?
}

internal val Analytics.currentOrder: Order?
    get() = analyticsOrder

/**
 * Passing the single map through mergeProperties returns a new HashMap with string keys.
 */
internal fun Analytics.getOrderProperties(order: Order?): Map<String, Any?> =
    OrderScreenAnalytics.mergeProperties(AppServiceHub.buildOrderProperties(order))

internal fun Analytics.getCurrentOrderProperties(): Map<String, Any?> = getOrderProperties(analyticsOrder)

/**
 * A null order gives an empty string rather than null.
 */
internal fun Analytics.getOrderStatus(order: Order?): String = order?.status ?: ""

internal fun Analytics.trackVinScanStarted(from: String) =
    tracker.track("VIN Scan Started", mapOf("From" to from))

internal fun Analytics.trackManualStatusUpdate() = AppServiceHub.trackManualStatusChange()

internal fun Analytics.trackLocationSharingStatus(status: LocationSharingStateStatus?, order: Order?, perOrder: Boolean) =
    AppServiceHub.trackLocationEnabled(status, order, perOrder)

internal fun Analytics.trackLocationSharingStarted(order: Order?, from: String, enabledAfter: Boolean) =
    AppServiceHub.trackLocationReminder(order, from, enabledAfter)
