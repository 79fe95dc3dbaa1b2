package unnamed

import rx.Observable
import rx.Subscriber

/**
 * Emits the banner's visibility once and completes.
 */
class BannerOnSubscribe(val state: BannerStateProvider, val kind: Int) : Observable.OnSubscribe<Boolean> {
    override fun call(subscriber: Subscriber<in Boolean>) {
        subscriber.onNext(state.isBannerVisible())
        subscriber.onCompleted()
    }
}
