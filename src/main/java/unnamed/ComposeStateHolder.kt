/*
 * Holds the state of one timed item: a start time that can be reset, a fixed key and duration, a
 * StateHolder taken from FileStorage.copy, and a last-frame time that starts at Long.MIN_VALUE.
 * dismiss clears isActive before it invokes the callback, so the callback runs with the item
 * already inactive.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeStateHolder(
    initialValue: Any?,
    parent: TwoWayConverter,
    source: StateHolder,
    startTime: Long,
    key: Any,
    durationInMillis: Long,
    callback: NoArgFunction<Unit>
) {

    var startTime: Long = startTime
    val key: Any = key
    val durationInMillis: Long = durationInMillis
    val callback: Lambda<*> = callback as Lambda<*>
    val valueState = androidx.compose.runtime.e.i(initialValue, SheetStateOwner.policy)
    val parent: TwoWayConverter = parent
    var stateHolder: StateHolder = FileStorage.copy(source)
    var lastFrameTime: Long = Long.MIN_VALUE
    val isActive = androidx.compose.runtime.e.i(true, SheetStateOwner.policy)

    fun dismiss() {
        isActive.value = false
        (callback as NoArgFunction<*>).invoke()
    }
}
