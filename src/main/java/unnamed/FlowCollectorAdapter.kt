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

        val restrictedCollector = FlowCollector<Any?> { value ->
          // dropWhile: values are dropped while block answers true; from the first false on, all pass.
          if (isFirstEmit.element || !((block as suspend (Any?) -> Boolean)(value))) {
            isFirstEmit.element = true
            collector.emit(value)
          }
        }
        upstream.collect(restrictedCollector)
      }
      else -> {
        // This branch keeps no per-collection state of its own.
        val restrictedCollector = FlowCollector<Any?> { value ->
          // onEach: block runs on each value before it is passed on.
          (block as suspend (Any?) -> Unit)(value)
          collector.emit(value)
        }

        upstream.collect(restrictedCollector)
      }
    }
  }
}
