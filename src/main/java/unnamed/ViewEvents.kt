package unnamed

import android.view.View

import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * Focus of a view as a stream: whether it has focus now, then each change. A focus listener that
 * the view already has keeps being called, and is put back on unsubscribing.
 */
object ViewEvents {
    @JvmStatic
    fun focusChanges(view: View): Observable<Boolean> = Observable.create { subscriber ->
        val previous = view.onFocusChangeListener
        view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            previous?.onFocusChange(v, hasFocus)
            if (!subscriber.isUnsubscribed) subscriber.onNext(hasFocus)
        }
        subscriber.add(Subscriptions.create { view.onFocusChangeListener = previous })
        subscriber.onNext(view.hasFocus())
    }
}
