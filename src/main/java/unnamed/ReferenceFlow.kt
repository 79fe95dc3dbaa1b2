package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferenceFlow(val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Starts with the NULL marker as the last seen value.
        val previousValue = Ref.ObjectRef<Any?>()
        previousValue.element = FlowSymbols.NULL
        // A new ref per collect call keeps each collection's last-seen value separate.
        upstream.collect(kotlinx.coroutines.flow.c(this, previousValue, collector))
    }
}
