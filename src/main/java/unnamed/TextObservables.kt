@file:JvmName("TextObservables")

package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import rx.Observable
import rx.android.MainThreadSubscription

/**
 * The text of a field as an rx stream: the current text on subscription, then every change. The
 * watcher goes when the subscriber unsubscribes.
 */
fun TextView.textChanges(): InitialValueObservable<CharSequence> {
    val view = this
    return InitialValueObservable(Observable.OnSubscribe<CharSequence> { subscriber ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!subscriber.isUnsubscribed) subscriber.onNext(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        view.addTextChangedListener(watcher)
        subscriber.add(object : MainThreadSubscription() {
            override fun onUnsubscribe() = view.removeTextChangedListener(watcher)
        })
        subscriber.onNext(view.text)
    })
}

fun TextView.observeText(): InitialValueObservable<CharSequence> = textChanges()

/** A stream whose first value is the state at subscription; skipInitialValue() leaves it out. */
class InitialValueObservable<T>(onSubscribe: Observable.OnSubscribe<T>) : Observable<T>(onSubscribe) {
    fun skipInitialValue(): Observable<T> = skip(1)

    fun toObservable(): Observable<T> = this
}
