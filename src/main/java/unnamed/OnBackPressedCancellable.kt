/*
 * Unregisters a back-press callback: removes it from the dispatcher, calls handleCancel and nulls
 * the dispatcher's c when c is this callback, drops this handle from the callback, then runs and
 * clears onCancelled.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher

class OnBackPressedCancellable(
    val dispatcher: OnBackPressedDispatcher,
    val callback: OnBackCallback,
) : Cancellable {

    override fun cancel() {
        val e = dispatcher
        e.b.remove(callback)
        if (e.c == callback) {
            val c = callback
            c.handleCancel()
            e.c = null
        }
        val c1 = callback
        val i = c1.cancellables
        i.remove(this)
        val c2 = callback
        c2.onCancelled?.invoke()
        callback.onCancelled = null
    }
}
