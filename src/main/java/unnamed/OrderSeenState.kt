package unnamed

/**
 * Whether the assigned driver's first view of the order was reported in this run of the app.
 */
object OrderSeenState {
    @JvmField
    var orderSeen = false
}
