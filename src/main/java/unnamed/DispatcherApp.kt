/*
 * The kind decides how the three untyped fields are read, so each method casts them to the types
 * its own role expects, and a cast fails when a method runs on an instance of another kind. The
 * stop listener must call listen() before stop() can clear its subscriptions, and an event left in
 * pendingEvent is handled once by the next listen(). The profile sync runs startSync and then
 * syncNext once per step, handing the iterator on with each upload. syncInProgress is shared by
 * every instance and keeps a second sync from starting until the steps end or a user or user id is
 * missing.
 */
package unnamed

import unnamed.DelegatingHandler as DelegateHolder
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import android.content.Context
import android.content.SharedPreferences
import android.view.MenuItem
import cars.ship.epod.mobile.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltatia.epod.ePodApplication
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent
import com.zaltatia.epod.module_data.model.rxevents.StopVehicleProcessEvent
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import rx.subjects.PublishSubject

/**
 * The app's kinds of Dispatcher (Dispatcher.kt is left out: its other roles are library code that the shrinker
 * merged in), copied from it: 0 holds a location request that waits for the permission (the orders screen, its
 * view and the request), 3 is the new order's vehicle menu (edit goes to the first subject, delete to the third),
 * 5 is the order screen's listener for the backend stopping the vehicle process of its order, 11 is the driver's
 * profile sync (the photo and the signature taken while offline are uploaded one after the other).
 */
class DispatcherApp(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : MenuItem.OnMenuItemClickListener {

    /**
     * Third slot: the stop listener's CompositeSubscription (null while not listening), the
     * vehicle menu's delete subject, or the sync's SharedPreferences; the secondary constructors
     * fill it after the primary one has run.
     */
    @JvmField
    var tertiary: Any? = null

    /** The order screen's names for the listening state: the subscriptions while listening, else null. */
    val subscriptions: CompositeSubscription?
        get() = tertiary as CompositeSubscription?

    /** The order screen's name for what runs when its order's process is stopped. */
    var listener: (() -> Unit)?
        get() = secondary as (() -> Unit)?
        set(value) {
            secondary = value
        }

    /** The order screen's name for listen(). */
    fun start() = listen()

    /**
     * Handles one step from the iterator: 1 uploads the profile picture, 2 uploads the signature,
     * and any other value returns without uploading. An exhausted iterator ends the sync by
     * posting ProfileSyncFinishedEvent and clearing syncInProgress.
     */
    fun syncNext(iterator: Iterator<*>) {
        if (!iterator.hasNext()) {
            AppEventBus.post(ProfileSyncFinishedEvent())
            syncInProgress = false
            return
        }
        val step = iterator.next() as Int
        if (step != 1) {
            if (step != 2) {
                return
            }
            val file = SessionManager.getSignatureFile()
            val user: User? = SessionManager.currentUser
            // The signature upload needs the current user; without one the failure is recorded,
            // the sync is reported finished and the remaining steps are dropped.
            if (user == null) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("updateDriverProfileWithSignature failed userId is null"))
                AppEventBus.post(ProfileSyncFinishedEvent())
                syncInProgress = false
                return
            }
            val id = user.id
            // The iterator goes to the callback along with the queued call, so the steps after
            // this one are not run here; only the callback holds the iterator afterwards.
            val callback = SyncStepCallback(this, iterator, 1)
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("signature", file.name, body)
            // Only the signature part is sent; the three trailing arguments of updateDriverData
            // are passed as null.
            val call: Call<KotlinUnit> = OrderApi.apiService.updateDriverData(id, part, null, null, null)
            OrderApi.executor.enqueue(call, callback, true)
            return
        }
        val file = SessionManager.getProfilePictureFile()
        val callback = SyncStepCallback(this, iterator, 0)
        val userId = OrderApi.repository.getUserId()
        // The photo upload needs only the id from the repository; a null id ends the sync the same
        // way a missing user does for the signature.
        if (userId == null) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("updateDriverAvatar failed userId is null"))
            AppEventBus.post(ProfileSyncFinishedEvent())
            syncInProgress = false
            return
        }
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("profile_picture", file.name, body)
        val call: Call<KotlinUnit> = OrderApi.apiService.updateDriverAvatar(userId, part)
        OrderApi.executor.enqueue(call, callback, true)
    }

    /**
     * Reacts only to events whose orderUrl occurs inside the order URL in primary; for example,
     * primary "/orders/42/" matches an event carrying "/orders/42". A message equal to the
     * unassigned-order alert text is also tracked as a reassignment with the active order's
     * properties before the callback runs.
     */
    fun onStopVehicleProcess(event: StopVehicleProcessEvent) {
        AppUtils.logDebug(TAG, "new event")
        val orderUrl = event.orderUrl
        if ((primary as String).contains(orderUrl)) {
            val message = event.message
            ePodApplication.appStarted
            if (message == ContextHolder.getAppContext().getString(R.string.alert_text_order_unassigned)) {
                val holder = ActiveOrderHolder.repository
                (DelegateHolder.getInstance().delegate as EventTracker)
                    .track("Order Reassigned during Inspection", AppServiceHub.buildOrderProperties(holder.order as com.zaltatia.epod.module_data.model.Order?))
            }
            // The callback in secondary is optional; without one, the event is only logged and
            // possibly tracked.
            if ((secondary as (() -> Unit)?) != null) {
                AppUtils.logDebug(TAG, "event captured")
                (secondary as () -> Unit).invoke()
            }
        }
    }

    /**
     * Subscribes to both the plain and the sticky stream of stop events, each delivered on the
     * main thread, and keeps both subscriptions in tertiary for stop() to clear.
     */
    fun listen() {
        AppUtils.logDebug(TAG, "listen() + $this")
        val subscriptions = CompositeSubscription()
        tertiary = subscriptions
        val bus = AppEventBus.instance
        subscriptions.add(
            bus.observe(StopVehicleProcessEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { onStopVehicleProcess(it) },
        )
        (tertiary as CompositeSubscription).add(
            bus.observeSticky(StopVehicleProcessEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { onStopVehicleProcess(it) },
        )
        // An event parked in the shared pendingEvent is handled right away and then cleared, so a
        // later listen() does not repeat it.
        val event = pendingEvent
        if (event != null) {
            onStopVehicleProcess(event)
            pendingEvent = null
        }
    }

    /**
     * Returns at once while another sync runs, because syncInProgress lives in the companion and
     * is shared by every instance.
     */
    fun startSync() {
        AppUtils.logDebug("ProfileSyncRunner_SYNCSERVICE", "startSync()")
        if (syncInProgress) {
            return
        }
        syncInProgress = true
        AppEventBus.post(ProfileSyncStartedEvent())
        val steps = ArrayList<Int>()
        val prefs = tertiary as SharedPreferences
        // Steps come from two preference flags in a fixed order, signature first. With both flags
        // set, the list is [2, 1], so the signature uploads before the photo. With neither set,
        // syncNext finishes the sync immediately.
        if (prefs.getBoolean(PREF_DRIVER_SIGNATURE, false)) {
            steps.add(2)
        }
        if (prefs.getBoolean(PREF_DRIVER_PHOTO, false)) {
            steps.add(1)
        }
        syncNext(steps.iterator())
    }

    /**
     * Clears the subscriptions and drops them, so a later listen() starts from a fresh
     * CompositeSubscription; calling stop() while not listening does nothing.
     */
    fun stop() {
        AppUtils.logDebug(TAG, "stop() + $this")
        val subscriptions = tertiary as CompositeSubscription?
        if (subscriptions != null) {
            subscriptions.clear()
            tertiary = null
        }
    }

    /**
     * The vehicle is cast from secondary before the item is checked. Edit sends it to the subject
     * in primary and delete to the one in tertiary, and both return true; any other item, or a
     * null one, returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemId: Int? = item?.itemId
        val vehicle = secondary as NOVehicle
        if (itemId == null || itemId != R.id.edit) {
            if (itemId == null || itemId != R.id.delete) {
                return false
            }
            (tertiary as PublishSubject<NOVehicle>).onNext(vehicle)
            return true
        }
        (primary as PublishSubject<NOVehicle>).onNext(vehicle)
        return true
    }

    /**
     * Takes the kind last and moves the third argument into tertiary, which the primary
     * constructor leaves null.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second) {
        tertiary = third
    }

    /**
     * Builds the profile sync: kind 11, with the sync preferences opened from the application
     * context, so the context passed in is not stored.
     */
    constructor(context: Context) : this(11, SessionManager, OrderApi.INSTANCE) {
        val applicationContext: Context = context.applicationContext
        tertiary = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Shared by every instance: a stop event kept for the next listen() to handle once.
         */
        @JvmField
        var pendingEvent: StopVehicleProcessEvent? = null

        /**
         * True from startSync until syncNext runs out of steps or stops for a missing user or user
         * id.
         */
        @JvmField
        var syncInProgress: Boolean = false

        private const val TAG: String = "OrderFreezeListener"

        private const val PREFS_NAME: String = "PROFILE_SYNC_PREFS"

        private const val PREF_DRIVER_SIGNATURE: String = "PREFS_DRIVER_SIGNATURE"

        private const val PREF_DRIVER_PHOTO: String = "PREFS_DRIVER_PHOTO"
    }
}
