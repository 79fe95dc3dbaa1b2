/*
 * Declares what a job exposes: lifecycle state queries, start, a suspending join, cancellation
 * with a cause, child jobs, and completion callbacks that each return a handle.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CoroutineJob : KeyedItem {
    val children: IterableSource
    fun attachHandle(h: kotlinx.coroutines.c): ChildJobHandle
    fun getCancellationCause(): CancellationException

    fun isActive(): Boolean

    fun isCancelled(): Boolean

    fun isCompleting(): Boolean

    suspend fun join()

    fun start(): Boolean

    fun subscribe(onJobComplete: Callback1): CompletionHandle

    fun registerHandler(v: Callback1, bl: Boolean, bl2: Boolean): CompletionHandle

    fun cancelWith(tCancellationCause: CancellationException)
}
