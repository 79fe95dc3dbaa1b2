package unnamed

/** Told when a coach mark bubble has been shown. */
fun interface ShowListener {
    fun onShown()
}

/** Told when a coach mark bubble goes away on its own (its anchor hidden or detached, or dismissed). */
fun interface DismissListener {
    fun onDismiss()
}

/** Told when a coach mark bubble goes away with its anchor, for a builder without a [DismissListener]. */
fun interface CoachMarkCallbacks {
    fun onDismissed()
}

/**
 * Four values, in the order (left, top, width, height) where the coach mark uses it for places
 * and sizes.
 */
data class Bounds4<A, B, C, D>(
    @JvmField val b: A,
    @JvmField val c: B,
    @JvmField val d: C,
    @JvmField val e: D,
)
