/*
 * Adapts four kinds of source to one Sequence, choosing by variant on each iterator call how to
 * iterate the stored source; the secondary constructor fixes variant 1 for a builder block.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.iterator

/** Sequence over an iterable (0), a sequence builder block (1), an iterator (2) or a view group's children. */
class IterableAdapter : Sequence<Any?> {
    val variant: Int
    val source: Any

    constructor(source: Any, variant: Int) {
        this.variant = variant
        this.source = source
    }

    override fun iterator(): Iterator<Any?> {
        return when (variant) {
            0 -> (source as Iterable<*>).iterator()
            1 -> kotlin.sequences.iterator(source as suspend SequenceScope<Any?>.() -> Unit)
            // Returns the stored iterator itself, so later iterations resume where earlier ones
            // stopped.
            2 -> source as Iterator<Any?>
            else -> (source as ViewGroup).iterator()
        }
    }

    constructor(block: suspend SequenceScope<Any?>.() -> Unit) {
        this.variant = 1
        this.source = block
    }
}
