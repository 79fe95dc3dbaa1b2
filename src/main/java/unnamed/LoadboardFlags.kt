package unnamed

/**
 * Process-wide markers that screens and services set when orders or load board data change.
 * The orders list reads forceRefresh (and clears it) when it loads: orders changed on the server,
 * so it fetches them again. The Kotlin writers' other names for it set the same flag.
 */
object LoadboardFlags {
    @JvmField var forceRefresh = false

    var refreshRequired: Boolean
        get() = forceRefresh
        set(value) { forceRefresh = value }

    var acceptedFlag: Boolean
        get() = forceRefresh
        set(value) { forceRefresh = value }

    var reloadRequested: Boolean
        get() = forceRefresh
        set(value) { forceRefresh = value }

    var changed: Boolean
        get() = forceRefresh
        set(value) { forceRefresh = value }

    @JvmField var initialized = false
    @JvmField var needsReload = false
    @JvmField var refreshNeeded = false
    @JvmField var ordersChanged = false
}
