package unnamed

/**
 * Process-wide markers that screens and services set when orders or load board data change.
 * The orders list reads forceRefresh (and clears it) when it loads.
 */
object LoadboardFlags {
    @JvmField var initialized = false
    @JvmField var refreshRequired = false
    @JvmField var acceptedFlag = false
    @JvmField var needsReload = false
    @JvmField var forceRefresh = false
    @JvmField var reloadRequested = false
    @JvmField var refreshNeeded = false
    @JvmField var ordersChanged = false
    @JvmField var changed = false
}
