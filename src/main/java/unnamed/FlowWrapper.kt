/*
 * Wraps an upstream flow and chooses how to collect it from mode. Mode 0 collects through a helper
 * built from a fresh counter, limit and the collector; any other mode casts upstream to
 * FlowWrapper and collects through a helper built from the collector and limit.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(

    val upstream: Flow<Any>,
    val limit: Int,
    val mode: Int,

) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        when (mode) {
            0 -> {
                // A new IntRef is made on each collect and starts at zero, so separate collections
                // never share a count.
                val count = Ref.IntRef()

                (upstream as kotlinx.coroutines.flow.y<Any>).collect(
                    kotlinx.coroutines.flow.n(count, limit, collector)
                )
            }

            else -> {
                (upstream as FlowWrapper).collect(androidx.paging.p(collector, limit))
            }
        }

    }

}
