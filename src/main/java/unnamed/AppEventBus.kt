package unnamed

import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification

import java.util.concurrent.ConcurrentHashMap
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

/**
 * The app's event bus: screens and services post events (order updates, sync progress, pushes)
 * and observe them by class. A sticky event is also kept as the last of its class and handed to
 * each later observer first.
 */
object AppEventBus {

    private val subject = PublishSubject.create<Any>().toSerialized()
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()

    /** The bus under the name Java callers use (AppEventBus.instance.post(...)). */
    @JvmField
    val instance = this

    /** The sticky in-app notification kept for the next resumed screen, which clears it. */
    @JvmField
    var pendingNotification: InAppNotification? = null

    /** The notification a screen leaves behind when it finishes right after. */
    @JvmField
    var lastNotification: InAppNotification? = null

    @JvmStatic
    fun post(event: Any) {
        subject.onNext(event)
    }

    /** Posts the event and keeps it as the last one of its class. */
    @JvmStatic
    fun postSticky(event: Any) {
        stickyEvents[event.javaClass] = event
        subject.onNext(event)
    }

    /** Drops event if it is the sticky one kept for its class. */
    @JvmStatic
    fun removeSticky(event: Any) {
        stickyEvents.remove(event.javaClass, event)
    }

    /** Posts the event from the main thread. */
    @JvmStatic
    fun postOnMain(event: Any) {
        val worker = AndroidSchedulers.mainThread().createWorker()
        worker.schedule {
            post(event)
            worker.unsubscribe()
        }
    }

    /** The events of eventClass (and its subclasses): the sticky one first, then those posted later. */
    @JvmStatic
    fun <T> observe(eventClass: Class<T>): Observable<T> = Observable.defer {
        val events = subject.ofType(eventClass)
        val sticky = stickyEvents[eventClass]
        if (sticky != null) events.startWith(eventClass.cast(sticky)) else events
    }

    /**
     * The sticky event kept for eventClass, when there is one (observe already starts with it; a
     * caller that subscribes to both gets live events once, from observe).
     */
    @JvmStatic
    fun <T> observeSticky(eventClass: Class<T>): Observable<T> = Observable.defer {
        val sticky = stickyEvents[eventClass]
        if (sticky != null) Observable.just(eventClass.cast(sticky)) else Observable.empty()
    }

    inline fun <reified T> forEvent(): Observable<T> = observe(T::class.java)
}
