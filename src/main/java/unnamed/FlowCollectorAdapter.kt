package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps the upstream flow, collecting it through an operator-specific collector chosen by `case`.
class FlowCollectorAdapter(
  @JvmField val upstream: Flow<Any?>,
  @JvmField val block: Function2<Any?, Any?, Any?>,
  @JvmField val case: Int
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (case) {
      0 -> {
        // A new flag is made on every collect call, so separate collections never share this
        // state.
        val isFirstEmit = Ref.BooleanRef()

        val restrictedCollector = kotlinx.coroutines.flow.o(isFirstEmit, collector, block)
        upstream.collect(restrictedCollector)
      }
      else -> {
        // This branch keeps no per-collection state of its own.
        val restrictedCollector = kotlinx.coroutines.flow.v(collector, block)

        upstream.collect(restrictedCollector)
      }
    }
  }
}
