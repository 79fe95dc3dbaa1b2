package unnamed

import kotlin.coroutines.Continuation

/** The continuation of the suspending caller that a value source resumes. */
typealias SuspendContinuation = Continuation<Any?>

/** Gives a value from a suspending source; continuation is the caller's. */
interface SuspendValueSource {
    fun provideValue(continuation: SuspendContinuation): Any?
}
