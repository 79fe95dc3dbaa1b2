/*
 * Each subscription adds its own TextWatcher to the view, emits only from onTextChanged while
 * still subscribed, ties the watcher's removal to the subscriber, and then emits the view's
 * present text.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import rx.Observable
import rx.Subscriber
import rx.subscriptions.Subscriptions

/**
 * The text of a field as a stream: its current text first, then each change. Unsubscribing
 * removes the watcher.
 */
class TextChangesOnSubscribe(private val view: TextView, private val kind: Int) : Observable.OnSubscribe<CharSequence> {

    override fun call(subscriber: Subscriber<in CharSequence>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!subscriber.isUnsubscribed) subscriber.onNext(s)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        view.addTextChangedListener(watcher)
        // The removal is registered before the first onNext, so an unsubscribe during that
        // emission still removes the watcher.
        subscriber.add(Subscriptions.create { view.removeTextChangedListener(watcher) })
        subscriber.onNext(view.text)
    }
}
