/*
 * Packs many unrelated helpers into one class: the constructor that is called fixes `kind` and
 * fills the three untyped slots `primary`, `secondary` and `tertiary`, and each behaviour reads
 * those slots back by casting them to the types it expects. Calling a method on an instance built
 * for another kind therefore fails with a ClassCastException or NullPointerException instead of
 * doing anything useful. Some behaviours form small pipelines: `startSync` feeds `syncNext` one
 * upload step at a time, and `listen`, `onStopVehicleProcess` and `stop` form a subscribe, handle
 * and clear cycle. Other groups act as plain adapters, such as the MediaCodec wrapper, the paging
 * load-state holder and the per-thread value store. Companion fields such as `syncInProgress` and
 * `pendingEvent` are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import unnamed.DelegatingHandler as DelegateHolder

import androidx.camera.core.impl.utils.Threads as ThreadChecks
import androidx.camera.core.impl.utils.executor.CameraXExecutors as CameraExecutors
import androidx.camera.core.impl.utils.futures.Futures as FutureUtils
import androidx.core.util.Preconditions as Precondition
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import androidx.lifecycle.LifecycleRegistry as LifecycleRegistryImpl
import androidx.media3.common.util.Assertions as StateAssertions
import io.sentry.SpanId as SpanIdentifier
import io.sentry.protocol.SentryId as TraceIdentifier
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.util.OutConfig
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.LocationManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.Size
import android.util.SparseArray
import android.util.TypedValue
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.widget.Toast

import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadType

import cars.ship.epod.mobile.R

import coil.request.CachePolicy
import coil.request.NullRequestDataException
import coil.size.Scale

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltatia.epod.ePodApplication
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent
import com.zaltatia.epod.module_data.model.rxevents.StopVehicleProcessEvent
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle

import io.sentry.util.Random

import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlinx.serialization.json.internal.WriteMode

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Converter

import androidx.appcompat.content.res.AppCompatResources as ResourceCompat
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as MenuClickListener
import androidx.camera.core.impl.utils.futures.FutureCallback as CaptureFutureCallback
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.lifecycle.MutableLiveData as MutableLiveValue
import androidx.media3.common.Format as TrackFormat
import androidx.media3.common.util.ParsableByteArray as ByteArrayReader
import androidx.media3.common.util.TimestampAdjuster as TimestampCorrector
import androidx.media3.common.util.Util as Platform
import androidx.media3.decoder.CryptoInfo as BufferCryptoData
import androidx.media3.extractor.SeekMap as SeekIndex
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIdSource
import androidx.paging.LoadState as PageLoadState
import androidx.paging.LoadStates as PageLoadStates
import coil.request.ErrorResult as ErrorLoadResult
import coil.request.ImageRequest as LoadRequest
import coil.request.Options as DecodeOptions
import coil.size.Dimension.Undefined as UndefinedSizeDimension
import coil.size.Size as TargetSize
import coil.target.ViewTarget as ViewLoadTarget
import rx.Producer
import rx.subjects.PublishSubject
import rx.android.schedulers.AndroidSchedulers as MainSchedulers
import rx.subscriptions.CompositeSubscription as SubscriptionBag

// One class carrying several unrelated behaviours; `kind` selects which one an instance has.
class Dispatcher(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : MenuClickListener,
    Producer,
    PhotoCaptureCallback,
    SectionPayloadConsumer,
    CaptureFutureCallback<Void?>,
    ConnectivityObserver,
    Releasable,
    Converter<Any?, RequestBody>,
    TrackOutputProvider,
    CodecAdapter {

    /**
     * Third untyped slot. Depending on the behaviour, it is set by a constructor or written later
     * by methods such as `getFont`, `listen`, `onLifecycleEvent` and `configure`.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Valid only on a kind-20 instance, where `primary` holds the entry list and `tertiary` holds
     * the one AnimatorCallback that is shared by every animator added.
     */
    fun addAnimator(states: IntArray, animator: ValueAnimator) {
        val entry = AnimatorEntry(states, animator)
        // The same callback object is attached to every animator, so it receives events from all
        // entries. The entry is stored only after the listener is attached, so a failed cast
        // leaves the list unchanged.
        animator.addListener(tertiary as AnimatorCallback)
        (primary as ArrayList<AnimatorEntry>).add(entry)
    }

    /**
     * Links the output edge stored as the map entry's value to `edge`. It reads the crop,
     * rotation, mirroring and targets from the entry key's OutConfig and the resolution from
     * `edge`'s stream spec.
     */
    fun linkConsumer(edge: SurfaceEdge, entry: Map.Entry<*, *>) {
        val consumer = entry.value as SurfaceEdge
        val resolution = edge.streamSpec.resolution
        val config = entry.key as OutConfig
        val targets = config.targets
        val cropRect = config.cropRect
        val rotationDegrees = config.rotationDegrees
        val mirroring = config.mirroring
        // The camera from `secondary` is passed on only when the input edge reports a camera
        // transform. Otherwise the output provider gets null.
        val camera = if (edge.hasCameraTransform) secondary as CameraUnit? else null
        // All three checks run before any state is touched, so a call off the main thread, on a
        // closed edge or on an already linked edge throws and leaves the consumer unchanged.
        ThreadChecks.checkMainThread()
        consumer.checkNotClosed()
        Precondition.checkState(!consumer.hasConsumer, "Consumer can only be linked once.")
        // The consumer is marked as linked synchronously, before its surface future completes, so
        // a second call fails the precondition even while the first link is still pending.
        consumer.hasConsumer = true
        val surface = consumer.settableSurface
        // Once the consumer's surface is ready, SurfaceOutputProvider turns it into the derived
        // future. The transform and the listener below both run on the main-thread executor.
        val future = FutureUtils.transformAsync(
            surface.getSurfaceFuture(),
            SurfaceOutputProvider(consumer, surface, targets, resolution, cropRect, rotationDegrees, mirroring, camera),
            CameraExecutors.mainThreadExecutor(),
        )
        val callback = OutputLinkCallback(this, 19)
        val executor = CameraExecutors.mainThreadExecutor()
        // The listener wraps the future together with a kind-19 OutputLinkCallback that points
        // back to this instance, so the outcome is reported through that callback.
        future.addListener(CallbackRunner(0, future, callback), executor)
    }

    /**
     * Runs one profile-upload step taken from `iterator`. Step 2 uploads the signature and step 1
     * uploads the profile picture. Any other value ends the call without posting an event or
     * resetting `syncInProgress`.
     */
    fun syncNext(iterator: Iterator<*>) {
        // With no steps left, the whole sync is over: it posts the finished event and clears the
        // shared flag so that `startSync` can run again.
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
            // The signature path takes its id from the current user held by SessionManager, not
            // from the repository that the picture path uses.
            val file = SessionManager.getSignatureFile()
            val user: User? = SessionManager.currentUser
            // A missing user ends the whole chain, not just this step: the error goes to
            // Crashlytics, the finished event is posted and the flag is cleared.
            if (user == null) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("updateDriverProfileWithSignature failed userId is null"))
                AppEventBus.post(ProfileSyncFinishedEvent())
                syncInProgress = false
                return
            }
            val id = user.id
            // The callback receives this instance and the same iterator; its last argument differs
            // between the signature and picture paths.
            val callback = SyncStepCallback(this, iterator, 1)
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("signature", file.name, body)
            // Only the signature part is sent, and the other three fields of the update are passed
            // as null.
            val call: Call<KotlinUnit> = OrderApi.apiService.updateDriverData(id, part, null, null, null)
            OrderApi.executor.enqueue(call, callback, true)
            return
        }
        // Step 1: the profile picture goes to the avatar endpoint as a `profile_picture` multipart
        // part.
        val file = SessionManager.getProfilePictureFile()
        val callback = SyncStepCallback(this, iterator, 0)
        val userId = OrderApi.repository.getUserId()
        // When the repository has no user id, this step aborts the sync the same way the signature
        // path does.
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
     * Load-state slots for paging: REFRESH is in `primary`, PREPEND in `secondary` and APPEND in
     * `tertiary`. `setStateFor`, `restoreStates` and `snapshot` use the same mapping.
     */
    fun getStateFor(loadType: LoadType): PageLoadState {
        return when (loadType) {
            LoadType.REFRESH -> primary as PageLoadState
            LoadType.PREPEND -> secondary as PageLoadState
            LoadType.APPEND -> tertiary as PageLoadState
        }
    }

    /**
     * Reads the value stored for the calling thread. It returns null when that thread has never
     * stored one.
     */
    fun getCurrentValue(): Any? {
        val id = Thread.currentThread().id
        // A thread whose id equals `androidx.compose.runtime.a.a_2` keeps its value directly in
        // `tertiary` and skips the map lookup.
        if (id == androidx.compose.runtime.a.a_2) {
            return tertiary
        }
        // The read takes no lock. It uses whatever map the AtomicReference holds at that moment,
        // while `setCurrentValue` swaps in new maps under a lock.
        val values = (primary as AtomicReference<ThreadValueMap>).get()
        val index = values.indexOf(id)
        if (index >= 0) {
            return values.values[index]
        }
        return null
    }

    /**
     * When the attribute names a resource, the color list is resolved through the AppCompat
     * loader, falling back to the raw TypedArray value when that lookup gives null. `primary` must
     * be the Context and `secondary` the TypedArray from `obtain`.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            // A resource id of 0 means the attribute holds an inline value such as a literal
            // color, so it goes straight to the TypedArray.
            if (resourceId != 0) {
                val colorStateList = ResourceCompat.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        // This line is also reached when the attribute is absent. In that case the TypedArray
        // decides the result, typically null.
        return attributes.getColorStateList(index)
    }

    /**
     * Works like `getColorStateList`: a real resource id is loaded through CompatUtils, and
     * otherwise the TypedArray's own drawable is returned.
     */
    fun getDrawable(index: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return CompatUtils.getDrawable(primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Unlike `getDrawable`, this returns null when the attribute has no resource id, instead of
     * falling back to an inline TypedArray value.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                // The lookup holds the shared manager's monitor, so concurrent callers never use
                // its resource manager at the same time.
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(resourceId, context, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Loads a font resource from the attribute at `index`. It returns null when the attribute
     * holds no resource id or the context is restricted.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // The TypedValue is created on first use and kept in `tertiary`, so later font lookups
            // on this instance reuse the same scratch object.
            if ((tertiary as TypedValue?) == null) {
                tertiary = TypedValue()
            }
            val typedValue = tertiary as TypedValue
            FontLoader.TYPED_VALUE
            val context = primary as Context
            // A restricted context skips loading entirely, so the caller gets null even for a
            // valid font resource.
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Returns the supported output sizes for `format`, corrected by device quirks and cached per
     * format in the HashMap held in `tertiary`.
     */
    fun getOutputSizes(format: Int): Array<Size>? {
        val cache = tertiary as HashMap<Int, Array<Size>?>
        // A cache hit returns a clone of the stored array, so a caller that mutates the result
        // cannot change the cached copy.
        if (cache.containsKey(format)) {
            if (cache[format] == null) {
                return null
            }
            return cache[format]!!.clone()
        }
        // The platform map wrapped in `primary` is queried only on a cache miss.
        val outputSizes: Array<Size>? =
            ((primary as MapHolder).map as StreamConfigurationMap).getOutputSizes(format)
        // A null or empty platform answer is logged and returned as is, without quirk correction
        // and without being cached, so the next call queries the platform again.
        if (outputSizes != null && outputSizes.size != 0) {
            val holder = secondary as SharedHolder
            val sizes = ArrayList<Size>(Arrays.asList(*outputSizes))
            // When the extra-sizes quirk is present, six extra sizes are appended, but only for
            // format 34 on one exact brand and model pair. Every other case adds nothing.
            if ((holder.outputQuirk as ExtraSizesQuirk?) != null) {
                val extraSizes: Array<Size> =
                    if (format == 34 &&
                        "motorola".equals(Build.BRAND, ignoreCase = true) &&
                        "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                    ) {
                        arrayOf(
                            Size(1920, 1080),
                            Size(1440, 1080),
                            Size(1280, 720),
                            Size(960, 720),
                            Size(864, 480),
                            Size(720, 480),
                        )
                    } else {
                        arrayOf()
                    }
                if (extraSizes.size > 0) {
                    sizes.addAll(Arrays.asList(*extraSizes))
                }
            }
            // The camera id from the shared holder decides, together with `format`, which sizes
            // the excluded-sizes quirk removes.
            val camera = holder.cameraDescriptor as CameraDescriptor
            val excluded: List<Size>
            // Without the excluded-sizes quirk nothing is removed. With it, the device checks
            // below run in order and the first matching branch supplies the list.
            if ((QuirkRegistry.deviceQuirks.get(ExcludedSizesQuirk::class.java) as ExcludedSizesQuirk?) == null) {
                excluded = ArrayList()
            } else {
                val brand = Build.BRAND
                val isOnePlus6 = "OnePlus".equals(brand, ignoreCase = true) &&
                    "OnePlus6".equals(Build.DEVICE, ignoreCase = true)
                val cameraId = camera.cameraId as String?
                if (isOnePlus6) {
                    val list = ArrayList<Size>()
                    // For example, on the first listed device, camera "0" with format 256 loses
                    // 4160x3120 and 4000x3000, while any other camera or format keeps every size.
                    if (cameraId == "0" && format == 256) {
                        list.add(Size(4160, 3120))
                        list.add(Size(4000, 3000))
                    }
                    excluded = list
                } else if ("OnePlus".equals(brand, ignoreCase = true) &&
                    "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)
                ) {
                    val list = ArrayList<Size>()
                    if (cameraId == "0" && format == 256) {
                        list.add(Size(4160, 3120))
                        list.add(Size(4000, 3000))
                    }
                    excluded = list
                } else if ("HUAWEI".equals(brand, ignoreCase = true) &&
                    "HWANE".equals(Build.DEVICE, ignoreCase = true)
                ) {
                    val list = ArrayList<Size>()
                    if (cameraId == "0" && (format == 34 || format == 35)) {
                        list.add(Size(720, 720))
                        list.add(Size(400, 400))
                    }
                    excluded = list
                } else if (ExcludedSizesQuirk.isPrimeVariant()) {
                    val list = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                list.add(Size(4128, 2322))
                                list.add(Size(3088, 3088))
                                list.add(Size(3264, 2448))
                                list.add(Size(3264, 1836))
                                list.add(Size(2048, 1536))
                                list.add(Size(2048, 1152))
                                list.add(Size(1920, 1080))
                            }
                        } else {
                            list.add(Size(4128, 3096))
                            list.add(Size(4128, 2322))
                            list.add(Size(3088, 3088))
                            list.add(Size(3264, 2448))
                            list.add(Size(3264, 1836))
                            list.add(Size(2048, 1536))
                            list.add(Size(2048, 1152))
                            list.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        list.add(Size(3264, 2448))
                        list.add(Size(3264, 1836))
                        list.add(Size(2448, 2448))
                        list.add(Size(1920, 1920))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    }
                    excluded = list
                } else if (ExcludedSizesQuirk.isStandardVariant()) {
                    val list = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                list.add(Size(2048, 1536))
                                list.add(Size(2048, 1152))
                                list.add(Size(1920, 1080))
                            }
                        } else {
                            list.add(Size(4128, 3096))
                            list.add(Size(4128, 2322))
                            list.add(Size(3088, 3088))
                            list.add(Size(3264, 2448))
                            list.add(Size(3264, 1836))
                            list.add(Size(2048, 1536))
                            list.add(Size(2048, 1152))
                            list.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        list.add(Size(2576, 1932))
                        list.add(Size(2560, 1440))
                        list.add(Size(1920, 1920))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    }
                    excluded = list
                } else if ("REDMI".equals(brand, ignoreCase = true) &&
                    "joyeuse".equals(Build.DEVICE, ignoreCase = true)
                ) {
                    val list = ArrayList<Size>()
                    if (cameraId == "0" && format == 256) {
                        list.add(Size(9280, 6944))
                    }
                    excluded = list
                } else {
                    CompatUtils.debugLog("ExcludedSupportedSizesQuirk")
                    excluded = Collections.emptyList()
                }
            }
            // `removeAll` drops every listed size that the platform reported. Listed sizes that
            // were never reported are simply ignored.
            if (!excluded.isEmpty()) {
                sizes.removeAll(excluded)
            }
            // If the corrections removed every size, the empty result is logged but still cached
            // and returned.
            if (sizes.isEmpty()) {
                CompatUtils.debugLog("OutputSizesCorrector")
            }
            val result = sizes.toTypedArray()
            // The cache keeps its own array and the caller gets a clone, as on the cache-hit path.
            cache[format] = result
            return result.clone()
        }
        CompatUtils.debugLog("StreamConfigurationMapCompat")
        return outputSizes
    }

    /**
     * Handles a stop-vehicle event only when the URL string in `primary` contains the event's
     * order URL. Other events are ignored.
     */
    fun onStopVehicleProcess(event: StopVehicleProcessEvent) {
        AppUtils.logDebug(TAG, "new event")
        val orderUrl = event.orderUrl
        // Matching is by substring, so any event whose order URL is contained in this instance's
        // string counts as a match.
        if ((primary as String).contains(orderUrl)) {
            val message = event.message
            ePodApplication.appStarted
            // Only the "order unassigned" message, compared with the localized string resource, is
            // recorded as an analytics event, with properties taken from the active order.
            if (message == ContextHolder.getAppContext().getString(R.string.alert_text_order_unassigned)) {
                val holder = ActiveOrderHolder.repository
                (DelegateHolder.getInstance().delegate as EventTracker)
                    .track("Order Reassigned during Inspection", AppServiceHub.buildOrderProperties(holder.order as com.zaltatia.epod.module_data.model.Order?))
            }
            // The callback in `secondary` is optional. Without it, a matching event is tracked but
            // causes no further action.
            if ((secondary as (() -> Unit)?) != null) {
                AppUtils.logDebug(TAG, "event captured")
                (secondary as () -> Unit).invoke()
            }
        }
    }

    /**
     * Reports whether the watched state's current value is no longer the exact object captured
     * when this instance was built, or whether any ancestor in the `secondary` chain reports a
     * change.
     */
    fun hasChanged(): Boolean {
        // Values are compared by identity (`===`), so a new but equal object still counts as a
        // change.
        if ((primary as androidx.compose.runtime.State<*>).value === tertiary) {
            val parent = secondary as Dispatcher?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Subscribes to stop-vehicle events on the main thread and keeps the subscriptions in
     * `tertiary` until `stop` clears them.
     */
    fun listen() {
        AppUtils.logDebug(TAG, "listen() + $this")
        val subscriptions = SubscriptionBag()
        // The new bag replaces whatever `tertiary` held before, so `stop` clears only the
        // subscriptions made by the most recent call.
        tertiary = subscriptions
        val bus = AppEventBus.instance
        subscriptions.add(
            bus.observe(StopVehicleProcessEvent::class.java).observeOn(MainSchedulers.mainThread()).subscribe { onStopVehicleProcess(it) },
        )
        (tertiary as SubscriptionBag).add(
            bus.observeSticky(StopVehicleProcessEvent::class.java).observeOn(MainSchedulers.mainThread()).subscribe { onStopVehicleProcess(it) },
        )
        // An event that was stored in the shared `pendingEvent` before listening began is handled
        // once here, then cleared so that it is not handled again.
        val event = pendingEvent
        if (event != null) {
            onStopVehicleProcess(event)
            pendingEvent = null
        }
    }

    /**
     * Builds decode options for `request` at the resolved `size`, choosing a bitmap config that is
     * valid for the transformations, the hardware policy and the target.
     */
    fun buildOptions(request: LoadRequest, size: TargetSize): DecodeOptions {
        val empty = request.transformations.isEmpty()
        var config = request.bitmapConfig
        // Because `&&` binds tighter than `||`, there are two separate reasons to fall back. One
        // is transformations combined with a config outside SAFE_CONFIGS. The other is a hardware
        // config that the target or the policy in `tertiary` rejects for this size.
        if (!empty && !ArrayUtils.contains(BitmapConfigs.SAFE_CONFIGS, config) ||
            AppUtils.isHardware(config) &&
            (!isConfigValidForHardware(request, config) || !(tertiary as HardwareBitmapPolicy).allowOnMainThread(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = UndefinedSizeDimension.INSTANCE
        // When either dimension is undefined the request's scale cannot be applied, so FIT is used
        // instead.
        val scale = if (width != undefined && size.height != undefined) request.scale else Scale.FIT
        // RGB_565 is allowed only if the request allows it, there are no transformations and the
        // final config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = RequestResolvers.allowInexactSize(request)
        return DecodeOptions(
            request.context,
            config,
            request.colorSpace,
            size,
            scale,
            allowInexactSize,
            allowRgb565,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
        )
    }

    /**
     * Runs any previously queued dispatch right away, then queues the new one at the front of the
     * handler's queue and keeps it in `tertiary`.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Running the pending runnable first keeps events in order: an earlier event that is still
        // queued is delivered before the new one is posted.
        val pending = tertiary as DispatchRunnable?
        pending?.run()

        // The runnable carries the lifecycle registry from `primary` and the event. The handler in
        // `secondary` runs it.
        val runnable = DispatchRunnable(primary as LifecycleRegistryImpl, event)
        tertiary = runnable

        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Must be called once the attribute getters are finished with the TypedArray created by
     * `obtain`. The getters cannot be used after that.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Copies the three states from `states` into the slots using the same mapping as
     * `getStateFor`.
     */
    fun restoreStates(states: PageLoadStates) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    fun setStateFor(loadType: LoadType, state: PageLoadState) {
        when (loadType) {
            LoadType.REFRESH -> {
                primary = state
            }
            LoadType.PREPEND -> {
                secondary = state
            }
            LoadType.APPEND -> {
                tertiary = state
            }
        }
    }

    /**
     * Stores `value` for the calling thread. For the special thread id it only writes `tertiary`;
     * otherwise it updates the shared map under a lock.
     */
    fun setCurrentValue(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == androidx.compose.runtime.a.a_2) {
            tertiary = value
            return
        }
        // The lock is the plain object that the kind-19 constructor puts in `secondary`. It
        // serialises writers, while readers go through the AtomicReference without locking.
        synchronized(secondary!!) {
            val values = (primary as AtomicReference<ThreadValueMap>).get()
            val index = values.indexOf(threadId)
            // A thread that already has an entry overwrites its slot in the current map's value
            // array without replacing the map.
            if (index >= 0) {
                values.values[index] = value
                return
            }
            (primary as AtomicReference<ThreadValueMap>).set(values.plus(value, threadId))
        }
    }

    /**
     * Builds a LoadStates object from the three slots in refresh, prepend, append order.
     */
    fun snapshot(): PageLoadStates {
        return PageLoadStates(primary as PageLoadState, secondary as PageLoadState, tertiary as PageLoadState)
    }

    /**
     * Kind 23 releases a camera surface processor. Every other kind treats `primary` as a
     * MediaCodec.
     */
    override fun release() {
        when (kind) {
            23 -> {
                val processor = primary as SurfaceProcessorHandle
                // `getAndSet(true)` makes sure the close task is submitted at most once, even if
                // release is called repeatedly. The main-thread ReleaseTask is still posted on
                // every call.
                if (!processor.released.getAndSet(true)) {
                    processor.submit(SurfaceCloseTask(processor, 9), IgnoreErrorHandler(2))
                }
                CameraExecutors.mainThreadExecutor().execute(ReleaseTask(this, 16))
            }

            else -> {
                // The cached input and output buffer arrays are dropped before the codec is torn
                // down.
                val codec = primary as MediaCodec
                secondary = null
                tertiary = null
                try {
                    val sdkInt = Platform.SDK_INT
                    // Only SDK versions 30 to 32 stop the codec before releasing it.
                    if (sdkInt >= 30 && sdkInt < 33) {
                        codec.stop()
                    }
                } finally {
                    // Release is in `finally`, so the codec is released even when `stop` throws.
                    codec.release()
                }
            }
        }
    }

    /**
     * Starts a profile sync unless one is already running. Pending work is read from two boolean
     * preferences, and the signature step always comes before the photo step.
     */
    fun startSync() {
        AppUtils.logDebug("ProfileSyncRunner_SYNCSERVICE", "startSync()")
        // `syncInProgress` is shared by every instance, so a second caller cannot start an
        // overlapping sync until `syncNext` clears it.
        if (syncInProgress) {
            return
        }
        syncInProgress = true
        AppEventBus.post(ProfileSyncStartedEvent())
        // For example, if both flags are true the steps are [2, 1]: the signature upload runs
        // first, then the picture. If neither flag is set, the empty list ends the sync at once.
        val steps = ArrayList<Int>()
        val prefs = tertiary as SharedPreferences
        if (prefs.getBoolean(PREF_DRIVER_SIGNATURE, false)) {
            steps.add(2)
        }
        if (prefs.getBoolean(PREF_DRIVER_PHOTO, false)) {
            steps.add(1)
        }
        syncNext(steps.iterator())
    }

    /**
     * Stores the timestamp adjuster for `consume`, creates track type 5 under a freshly generated
     * id and sends the format from `primary` to it.
     */
    override fun configure(adjuster: TimestampCorrector, output: TrackOutputProvider, idSource: TrackIdSource) {
        secondary = adjuster
        idSource.generateNewId()
        idSource.checkInitialized()
        // The id must be generated before it is read: `checkInitialized` guards the `trackId`
        // access that follows.
        val trackOutput = output.getTrack(idSource.trackId, 5)
        tertiary = trackOutput
        trackOutput.format(primary as TrackFormat)
    }

    /**
     * Clears every subscription made by the latest `listen` and drops the bag. Calling it again,
     * or before `listen`, does nothing.
     */
    fun stop() {
        AppUtils.logDebug(TAG, "stop() + $this")
        val subscriptions = tertiary as SubscriptionBag?
        if (subscriptions != null) {
            subscriptions.clear()
            tertiary = null
        }
    }

    /**
     * Writes `data` as one sample to the track from `configure`, timestamped with the adjuster's
     * latest adjusted time. `configure` must run first, or the state check fails.
     */
    override fun consume(data: ByteArrayReader) {
        StateAssertions.checkStateNotNull(secondary as TimestampCorrector?)
        Platform.SDK_INT
        val adjuster = secondary as TimestampCorrector
        // Under the adjuster's lock: if an unadjusted timestamp exists, offset is added to it; for
        // example 1000 plus an offset of 500 gives 1500. Otherwise the first sample timestamp is
        // used.
        val lastAdjustedUs = synchronized(adjuster) {
            val lastUnadjustedUs = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedUs != TIME_UNSET) lastUnadjustedUs + adjuster.offsetUs else adjuster.getFirstSampleTimestampUs()
        }
        val offsetUs = (secondary as TimestampCorrector).getTimestampOffsetUs()
        // If either the timestamp or the offset is still unknown, the data is dropped without
        // writing anything.
        if (lastAdjustedUs != TIME_UNSET && offsetUs != TIME_UNSET) {
            val format = primary as TrackFormat
            // When the offset has changed, a rebuilt format carrying the new subsample offset is
            // stored and sent to the output before the sample, so the sample is described by the
            // updated format.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = TrackFormat(builder)
                primary = updated
                (tertiary as SampleOutput).format(updated)
            }
            // The whole remaining buffer becomes a single sample with flags value 1, offset 0 and
            // no crypto data.
            val size = data.bytesLeft()
            (tertiary as SampleOutput).sampleData(size, data)
            (tertiary as SampleOutput).sampleMetadata(lastAdjustedUs, 1, size, 0, null)
        }
    }

    /**
     * Removes the listener in `tertiary` from the list stored under the key in `secondary`. Once
     * the list becomes empty, the key is dropped from the map instead of being kept with an empty
     * list.
     */
    fun removeListener() {
        val registry = primary as ListenerRegistry
        val listeners = registry.listeners as MutableMap<String?, Any?>
        val key = secondary as String?
        val list = listeners.remove(key) as MutableList<Any?>?
        list?.remove(tertiary)
        // The list goes back into the map only when it still has entries. A key with no list
        // leaves the map unchanged.
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list)
        }
    }

    /**
     * Serialises `value` to JSON with the strategy in `secondary` and the format held by the
     * delegate in `tertiary`, and wraps the text in a body of the media type held in `primary`.
     */
    override fun convert(value: Any?): RequestBody {
        val serializer = tertiary as DelegateHolder
        val contentType = primary as MediaType
        val strategy = secondary as SerializerStrategy?
        val json = serializer.delegate as JsonFormat
        val builder = PooledStringBuilder(4, false)
        val pool = CharArrayPool.shared
        // Reuse a pooled char buffer when one is available.
        val buffer: CharArray? = synchronized(pool) {
            // Takes the most recently returned buffer from the shared pool and subtracts its
            // length from the pool's running total, all while holding the pool's lock.
            val arrays = pool.arrays as ArrayDequeCompat
            val empty = arrays.isEmpty()
            var taken: CharArray? = null
            val candidate = (if (empty) null else arrays.removeLastItem()) as CharArray?
            if (candidate != null) {
                pool.charsTotal -= candidate.size
                taken = candidate
            }
            taken
        }
        // When the pool is empty, a new 128-char buffer is used.
        builder.array = buffer ?: CharArray(128)
        val string: String
        try {
            val mode = WriteMode.OBJ
            // There is one encoder slot per WriteMode entry, and encoding starts in object mode.
            val encoders = arrayOfNulls<JsonStreamEncoder>((WriteMode.y as ReadOnlyList).count())
            val writer = ValueHolder(builder)
            JsonStreamEncoder(writer, json, mode, encoders).encodeSerializableValue(strategy, value)
            string = builder.toString()
        } finally {
            // The builder is released in `finally`, so the buffer is handed back even when
            // encoding throws.
            builder.release()
        }
        val body = RequestBody.create(contentType, string)
        return body
    }

    override fun setParameters(parameters: Bundle) {
        (primary as MediaCodec).setParameters(parameters)
    }

    /**
     * Adjusts decode options at load time. It drops the hardware config when the policy forbids it
     * off the main thread and disables network caching when the tracker says the device is
     * offline.
     */
    fun applyTransformations(options: DecodeOptions): DecodeOptions {
        var config: Bitmap.Config = options.config
        var networkCachePolicy: CachePolicy = options.networkCachePolicy
        val isHardware = AppUtils.isHardware(config)
        var changed = false
        // The policy in `tertiary` is the one chosen by the kind-14 constructor from the SDK level
        // and the blocklist.
        if (isHardware && !(tertiary as HardwareBitmapPolicy).allowOnWorkerThread()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        // The network check runs only when `options.networkCachePolicy.a()` returns true.
        if (options.networkCachePolicy.a()) {
            val callbacks = secondary as NetworkStateTracker
            // Registers the observer and reads the online flag under the tracker's lock, so the
            // flag read belongs to the same registration.
            val online = synchronized(callbacks) {
                callbacks.registerNetworkObserver()
                callbacks.online
            }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED
                changed = true
            }
        }
        // A new options object is built only if something changed. Otherwise the same instance is
        // returned unchanged.
        if (changed) {
            return DecodeOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy,
            )
        }
        return options
    }

    /**
     * Queues an encrypted input buffer with offset 0, passing the platform crypto info taken from
     * `cryptoData`.
     */
    override fun queueSecureInput(index: Int, cryptoData: BufferCryptoData, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo = cryptoData.cryptoInfo
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Input always starts at offset 0 of the buffer, and `size` is the number of valid bytes.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Forwards to the codec held in `primary`.
     */
    override fun flush() {
        (primary as MediaCodec).flush()
    }

    // Requests at most one item in total from the upstream producer.
    override fun request(n: Long) {
        // Nothing happens for a non-positive `n` or after the subscriber in `tertiary` has
        // terminated.
        if (n > 0L && !(tertiary as SingleSubscriber).terminated) {
            var requested: AtomicLong
            var current: Long
            var toRequest: Long
            do {
                requested = primary as AtomicLong
                current = requested.get()
                // For example, with current 0 and n 5 this gives 1: the counter moves to 1 and the
                // producer receives request(1). Any later call sees 1 - 1 = 0 and returns.
                toRequest = Math.min(n, 1 - current)
                if (toRequest == 0L) {
                    return
                }
            } while (!requested.compareAndSet(current, current + toRequest))
            (secondary as Producer).request(toRequest)
        }
    }

    /**
     * Always declines, so this adapter never takes buffer-availability listeners.
     */
    override fun canHandle(listener: BufferAvailableListener): Boolean {
        return false
    }

    /**
     * `setValue` must be called on the main thread, so this method must be too.
     */
    override fun setLoading(loading: Boolean) {
        (primary as MutableLiveValue<Any?>).setValue(loading)
    }

    /**
     * Forwards to the codec held in `primary`.
     */
    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    override fun releaseOutput(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * Returns true as soon as any known network has the internet capability, and false when there
     * are none.
     */
    override fun isActive(): Boolean {
        val connectivityManager = primary as ConnectivityManager
        val allNetworks: Array<Network> = connectivityManager.allNetworks
        for (network in allNetworks) {
            val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A timeout of 0 makes the dequeue return immediately instead of waiting for a free buffer.
     */
    override fun dequeueInput(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * The platform listener is an adapter around `listener` and this instance, and its callbacks
     * run on `handler`.
     */
    override fun setFrameListener(listener: FrameRenderedListener, handler: Handler) {
        val frameRenderedListener = FrameRenderedAdapter(this, listener, 1)
        (primary as MediaCodec).setOnFrameRenderedListener(frameRenderedListener, handler)
    }

    /**
     * Keeps dequeuing while the codec returns -3. Below SDK 21 it also refreshes the cached output
     * buffer array in `tertiary` on that code, so the caller never sees -3.
     */
    override fun dequeueOutput(bufferInfo: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            val codec = primary as MediaCodec
            index = codec.dequeueOutputBuffer(bufferInfo, 0L)
            if (index == -3 && Platform.SDK_INT < 21) {
                tertiary = codec.outputBuffers
            }
        } while (index == -3)
        return index
    }

    /**
     * Routes the vehicle in `secondary` to the edit subject in `primary` or the delete subject in
     * `tertiary`. Any other item, or a null item, is not handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemId: Int? = item?.itemId
        // The cast runs before the item is checked, so every click requires `secondary` to be a
        // NOVehicle.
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
     * Forwards to the controller held in `tertiary`.
     */
    override fun onSuccess(result: Void?) {
        (tertiary as androidx.camera.view.a).e = null
    }

    override fun releaseOutput(index: Int, render: Boolean) {
        (primary as MediaCodec).releaseOutputBuffer(index, render)
    }

    override fun endTracks() {
        (primary as TrackOutputProvider).endTracks()
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        (primary as MediaCodec).setVideoScalingMode(scalingMode)
    }

    /**
     * On failure it also detaches every listed session capture callback from the camera in
     * `secondary` and empties the list, so those callbacks are not removed twice.
     */
    override fun onFailure(t: Throwable) {
        (tertiary as androidx.camera.view.a).e = null
        val callbacks = primary as ArrayList<SessionCaptureCallback>
        if (!callbacks.isEmpty()) {
            for (callback in callbacks) {
                (secondary as CameraHandle).removeSessionCaptureCallback(callback)
            }
            callbacks.clear()
        }
    }

    /**
     * Unregisters the callback that the kind-13 constructor registered. Calling it twice asks the
     * platform to unregister a callback that is no longer registered.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as ConnectivityCallback)
    }

    /**
     * Long-duration toast shown with the context held in `tertiary`.
     */
    override fun showToast(message: String) {
        Toast.makeText(tertiary as Context?, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only kind 2, built from an Intent, has a custom form. Null parts are omitted, so an intent
     * with only an action prints "NavDeepLinkRequest{ action=VIEW }".
     */
    override fun toString(): String {
        when (kind) {
            2 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = secondary as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = tertiary as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * From SDK 21 the codec is asked directly. Earlier versions index the array cached by the
     * codec constructor.
     */
    override fun getInputBuffer(index: Int): ByteBuffer? {
        if (Platform.SDK_INT >= 21) {
            return (primary as MediaCodec).getInputBuffer(index)
        }
        return (secondary as Array<ByteBuffer>)[index]
    }

    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    /**
     * Uses the exception message when present and falls back to a fixed text otherwise. The file
     * argument is not used.
     */
    override fun handleImageCaptureError(file: File, exception: ImageCaptureException) {
        val message = exception.message
        val text = message ?: "There is a problem with taking a photo!"
        Toast.makeText(tertiary as Context?, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Publishes the captured file through the LiveData in `secondary`.
     */
    override fun handleImageCaptured(file: File) {
        (secondary as MutableLiveValue<Any?>).setValue(file)
    }

    /**
     * Same split as `getInputBuffer`, but it reads from the output array that `dequeueOutput` may
     * have refreshed.
     */
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        if (Platform.SDK_INT >= 21) {
            return (primary as MediaCodec).getOutputBuffer(index)
        }
        return (tertiary as Array<ByteBuffer>)[index]
    }

    /**
     * Non-text tracks pass straight through to the wrapped provider. Text tracks, type 3, are
     * wrapped once per id.
     */
    override fun getTrack(id: Int, type: Int): SampleOutput {
        val output = primary as TrackOutputProvider
        // Any type other than 3 is returned directly from the wrapped provider, without caching.
        if (type != 3) {
            return output.getTrack(id, type)
        }
        val textOutputs = tertiary as SparseArray<TextTrackOutput>
        val existing = textOutputs.get(id)
        if (existing != null) {
            return existing
        }
        // The wrapper is created from the underlying track and the parser factory, then cached, so
        // later calls with the same id return the same object.
        val created = TextTrackOutput(output.getTrack(id, type), secondary as TextParserFactory)
        textOutputs.put(id, created)
        return created
    }

    /**
     * Forwards to the provider in `primary`.
     */
    override fun seekMap(seekIndex: SeekIndex) {
        (primary as TrackOutputProvider).seekMap(seekIndex)
    }

    /**
     * General form that takes all three slots directly, in the order first, second, third, with
     * `kind` last.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second) {
        tertiary = third
    }

    /**
     * Kind 17, the request body converter used by `convert`.
     */
    constructor(contentType: MediaType, strategy: SerializerStrategy?, serializer: DelegateHolder) : this(
        17,
        contentType,
        strategy,
    ) {
        tertiary = serializer
    }

    /**
     * Kind 29 holds a one-count latch, the task and an empty AtomicReference.
     */
    constructor(timeout: Long, task: AwaitableTask) : this(
        29,
        CountDownLatch(1),
        task,
    ) {
        tertiary = AtomicReference<Any?>()
    }

    /**
     * Creates instances whose slots need fresh objects instead of arguments. Any kind not listed
     * starts with all three paging states set to IdleLoadState.INCOMPLETE.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            19 -> {
                // Per-thread value store: an empty map behind an AtomicReference, plus a plain
                // object used as the writers' lock.
                primary = AtomicReference(ThreadValueMaps.EMPTY)
                secondary = Any()
            }
            20 -> {
                // Animator list plus the single shared callback that `addAnimator` attaches to
                // every animator.
                primary = ArrayList<AnimatorEntry>()
                secondary = null
                tertiary = AnimatorCallback(this, 10)
            }
            28 -> {
                // Three separate weak-keyed maps, one in each slot.
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            else -> {
                // The same INCOMPLETE instance fills all three slots until `setStateFor` or
                // `restoreStates` replaces them.
                val notLoading = IdleLoadState.INCOMPLETE
                primary = notLoading
                secondary = notLoading
                tertiary = notLoading
            }
        }
    }

    /**
     * Kind 14 keeps the image loader and network tracker and chooses a hardware-bitmap policy once
     * at construction.
     */
    constructor(imageLoader: coil.b, callbacks: NetworkStateTracker) : this(
        14,
        imageLoader,
        callbacks,
    ) {
        val sdkInt = Build.VERSION.SDK_INT
        val blocklisted = HardwareBitmapBlocklist.isBlocklisted
        // SDK 26 or higher and not blocklisted gives an enabling policy, with the immutable
        // variant on 26 and 27. Older or blocklisted devices get a policy built with both flags
        // false.
        tertiary = if (sdkInt >= 26 && !blocklisted) {
            if (sdkInt != 26 && sdkInt != 27) DefaultHardwareBitmapPolicy(true, false) else ImmutableHardwareBitmapPolicy()
        } else {
            DefaultHardwareBitmapPolicy(false, false)
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so this constructor must run
     * on a thread that has one.
     */
    constructor(source: LifecycleSource) : this(18, LifecycleRegistryImpl(source), Handler())

    /**
     * Kind 11 drives the profile sync, reading its step flags from private preferences under the
     * application context.
     */
    constructor(context: Context) : this(11, SessionManager, OrderApi.INSTANCE) {
        val applicationContext: Context = context.applicationContext
        tertiary = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Kind 8 starts with a format that has only the normalised sample MIME type. `configure` later
     * sends it to the output.
     */
    constructor(mimeType: String) : this(
        8,
        run {
            val builder = TrackFormatBuilder()
            builder.sampleMimeType = MimeTypeUtils.normalize(mimeType)
            TrackFormat(builder)
        },
        null,
    )

    /**
     * Kind 21 holds the platform map, the quirk holder and the per-format size cache used by
     * `getOutputSizes`.
     */
    constructor(map: StreamConfigurationMap, holder: SharedHolder) : this(
        21,
        MapHolder(map, 15),
        holder,
    ) {
        tertiary = HashMap<Int, Array<Size>?>()
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
    }

    /**
     * Kind 22 wraps a track provider and keeps text-track wrappers in a SparseArray keyed by track
     * id.
     */
    constructor(output: TrackOutputProvider, parserFactory: TextParserFactory) : this(
        22,
        output,
        parserFactory,
    ) {
        tertiary = SparseArray<TextTrackOutput>()
    }

    /**
     * Kind 2 keeps the intent's data URI, action and MIME type for `toString`.
     */
    constructor(intent: Intent) : this(
        2,
        intent.data,
        intent.action,
    ) {
        tertiary = intent.type
    }

    /**
     * Kind 26 holds the context, the location manager and a new LocationCache.
     */
    constructor(context: Context, locationManager: LocationManager) : this(26, context, locationManager) {
        tertiary = LocationCache()
    }

    /**
     * Kind 13 registers an internet-capability network callback as soon as it is built. `shutdown`
     * must be called to unregister it.
     */
    constructor(connectivityManager: ConnectivityManager, callbacks: NetworkStateTracker) : this(
        13,
        connectivityManager,
        callbacks,
    ) {
        val callback = ConnectivityCallback(this, 1)
        tertiary = callback
        // The callback is stored in `tertiary` before registration, so `shutdown` can find it.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback,
        )
    }

    /**
     * Kind 12 keeps the trace and span ids and makes sure the baggage values get a sample_rand
     * entry when the holder allows writes.
     */
    constructor(traceId: TraceIdentifier, spanId: SpanIdentifier, baggage: ValueHolder?) : this(
        12,
        traceId,
        spanId,
    ) {
        val holder = baggage ?: ValueHolder(0)
        val values = holder.values as HashMap<String, String?>
        // An existing sample_rand is left untouched. Otherwise a new random value is generated
        // below.
        if (values["sentry-sample_rand"] == null) {
            val sampleRate = values["sentry-sample_rate"]
            var sampleRand: String? = null
            if (sampleRate != null) {
                try {
                    SampleRateChecks.isValid(sampleRate.toDouble())
                } catch (ignored: NumberFormatException) {
                }
            }
            val random = RandomProvider.threadRandom.get() as Random
            // Combines `random.a(26)`, shifted left by 27 bits, with `random.a(27)`, then scales
            // the sum by the constant.
            val value: Double = ((random.a(26).toLong() shl 27) + random.a(27)) * 1.1102230246251565E-16
            if (SampleRateChecks.isValid(value)) {
                // Formatted with up to 16 fraction digits and a dot separator in every locale, and
                // trailing zeros are dropped, so 0.5 becomes "0.5".
                sampleRand = DecimalFormat("#.################", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value)
            }
            // A read-only holder is stored without the new entry, so the generated value is
            // discarded.
            if (holder.mutable) {
                values["sentry-sample_rand"] = sampleRand
            }
        }
        tertiary = holder
    }

    /**
     * Kind 24 wraps a codec. Below SDK 21 it caches the input and output buffer arrays for indexed
     * access.
     */
    constructor(codec: MediaCodec) : this(24, codec, null) {
        if (Platform.SDK_INT < 21) {
            secondary = codec.inputBuffers
            tertiary = codec.outputBuffers
        }
    }

    /**
     * Kind 4 starts its request counter at zero for the single-item limit in `request`.
     */
    constructor(subscriber: SingleSubscriber, producer: Producer) : this(
        4,
        AtomicLong(0L),
        producer,
    ) {
        tertiary = subscriber
    }

    constructor(camera: CameraUnit, processor: SurfaceProcessorHandle) : this(23, processor, camera)

    /**
     * Kind 15 remembers the registry, key and listener so that `removeListener` can undo one
     * registration.
     */
    constructor(registry: ListenerRegistry, key: String, listener: ListenerFunction) : this(
        15,
        registry,
        key,
    ) {
        tertiary = listener
    }

    /**
     * Kind 10 holds the capture callbacks, the camera and the controller used by `onSuccess` and
     * `onFailure`.
     */
    constructor(controller: androidx.camera.view.a, callbacks: ArrayList<SessionCaptureCallback>, camera: CameraHandle) : this(
        10,
        callbacks,
        camera,
    ) {
        tertiary = controller
    }

    /**
     * The activity is held only through a WeakReference, so this instance does not keep it alive.
     */
    constructor(activity: OrdersActivity, handler: OrderActionHandler, anchor: View) : this(
        6,
        WeakReference(activity),
        handler,
    ) {
        tertiary = anchor
    }

    /**
     * The state's value at construction time becomes the baseline that `hasChanged` compares
     * against by identity.
     */
    constructor(holder: androidx.compose.runtime.State<*>, parent: Dispatcher?) : this(
        27,
        holder,
        parent,
    ) {
        tertiary = holder.value
    }

    /**
     * Kind 16 keeps the channel and the element callback, with the closed callback in `tertiary`.
     */
    constructor(
        channel: kotlinx.coroutines.channels.a<*>,
        onElement: ChannelCallback,
        onClosed: ChannelCallback,
        options: ChannelOptions,
    ) : this(
        16,
        channel,
        onElement,
    ) {
        tertiary = onClosed
    }

    companion object {
        @JvmField
        var instance: Dispatcher? = null

        /**
         * Stop-vehicle event held until the next `listen`, which handles it once and clears it.
         */
        @JvmField
        var pendingEvent: StopVehicleProcessEvent? = null

        /**
         * Shared guard so that only one profile sync runs at a time. Every path that ends the sync
         * in `syncNext` resets it to false.
         */
        @JvmField
        var syncInProgress: Boolean = false

        private const val TAG: String = "OrderFreezeListener"

        private const val PREFS_NAME: String = "PROFILE_SYNC_PREFS"

        private const val PREF_DRIVER_SIGNATURE: String = "PREFS_DRIVER_SIGNATURE"

        private const val PREF_DRIVER_PHOTO: String = "PREFS_DRIVER_PHOTO"

        // Marker for an unknown timestamp.
        private const val TIME_UNSET: Long = -9223372036854775807L

        /**
         * Recomputes whether any network is online after `network` changed, then updates the
         * tracker. If the tracker's loader reference is empty, the tracker is shut down instead.
         */
        @JvmStatic
        fun onConnectivityChange(observer: Dispatcher, network: Network, isOnline: Boolean) {
            val allNetworks: Array<Network> = (observer.primary as ConnectivityManager).allNetworks
            var anyOnline = false
            for (candidate in allNetworks) {
                val online: Boolean
                // The changed network uses the reported `isOnline`, while every other network is
                // checked through its current capabilities. The loop stops at the first online
                // one.
                if (candidate == network) {
                    online = isOnline
                } else {
                    val networkCapabilities =
                        (observer.primary as ConnectivityManager).getNetworkCapabilities(candidate)
                    online = networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            // Both the update and the shutdown happen under the tracker's lock, the same lock
            // `applyTransformations` holds while reading `online`.
            val callbacks = observer.secondary as NetworkStateTracker
            synchronized(callbacks) {
                if ((callbacks.loaderRef.get() as coil.b?) != null) {
                    callbacks.online = anyOnline
                } else {
                    callbacks.shutdown()
                }
            }
        }

        /**
         * A NullRequestDataException uses the fallback drawable and resolves the error drawable
         * only when there is no fallback. Every other error resolves the error drawable directly.
         */
        @JvmStatic
        fun errorResult(request: LoadRequest, throwable: Throwable): ErrorLoadResult {
            val drawable: Drawable?
            if (throwable is NullRequestDataException) {
                val defaults = request.defaults
                var fallback = defaults.fallback
                RequestResolvers.DEFAULTS
                if (fallback == null) {
                    val error = defaults.error
                    fallback = RequestResolvers.resolveDrawable(request, request.errorDrawable, request.errorResId, error)
                }
                drawable = fallback
            } else {
                val error = request.defaults.error
                drawable = RequestResolvers.resolveDrawable(request, request.errorDrawable, request.errorResId, error)
            }
            return ErrorLoadResult(drawable, request, throwable)
        }

        /**
         * Non-hardware configs always pass. A hardware config needs `allowHardware`, and a view
         * target must also be detached or hardware-accelerated.
         */
        @JvmStatic
        fun isConfigValidForHardware(request: LoadRequest, config: Bitmap.Config): Boolean {
            if (AppUtils.isHardware(config)) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is ViewLoadTarget<*>) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Kind 25 holds the context and the styled attributes. The caller must call `recycle` when
         * done.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): Dispatcher {
            return Dispatcher(25, context, context.obtainStyledAttributes(set, attrs))
        }

        /**
         * Same as the shorter overload, but also applies `defStyleAttr` with no default style
         * resource.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): Dispatcher {
            return Dispatcher(25, context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
