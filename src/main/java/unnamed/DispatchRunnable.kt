package unnamed

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.view.MotionEvent
import android.widget.RelativeLayout

import androidx.camera.view.PreviewView
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter
import com.zaltatia.epod.module_presentation.feature.orders.widget.AddressesListView
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto

import io.intercom.android.sdk.IntercomStatusCallback

import java.lang.reflect.Method
import java.util.LinkedHashSet

/**
 * Runs one of many actions chosen by taskKind. target is cast to the type that kind expects, so a
 * mismatched pair throws ClassCastException. Any kind outside 0..28 treats target as a
 * DataDumpDialogFragment.
 */
class DispatchRunnable : Runnable {

    val target: Any
    val taskKind: Int

    /**
     * snapshot is not stored. This constructor always selects kind 11, which calls execute() on
     * the task.
     */
    constructor(task: ActionTarget, snapshot: CaptureConfigSnapshot) {
        this.target = task
        this.taskKind = 11
    }

    constructor(target: Any, taskKind: Int) {
        this.target = target
        this.taskKind = taskKind
    }

    /**
     * Kind 26 runs this. It creates the worker named in the input data and starts it only when the
     * work spec's constraints hold. Otherwise it settles worker.s with Failure or Retry.
     */
    private fun delegateWork() {
        val worker = target as ConstraintTrackingWorker
        if (worker.s.c !is MarkerTemplate) {
            val className = worker.inputData
                .a
                .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
            val logger = Logger2.get()
            // A missing or empty class name ends the work with Failure, not Retry.
            if (className == null || className.isEmpty()) {
                logger.error(LogTags.TAG, "No worker to delegate to.")
                val future = worker.s
                future.j(Failure())
            } else {
                worker.x = worker.workerFactory.a(worker.applicationContext, className, worker.c)
                // If the factory gives no worker, the work also ends with Failure.
                if (worker.x == null) {
                    val tag = LogTags.TAG
                    val future = worker.s
                    future.j(Failure())
                } else {
                    val retry = WorkManager.getInstance(worker.applicationContext)
                    val workDatabase = retry.database.workSpecDao()
                    val workSpecId = worker.id.toString()
                    val spec = workDatabase.getWorkSpec(workSpecId)
                    // If no work spec is stored for this id, the work ends with Failure.
                    if (spec == null) {
                        val future = worker.s
                        val tag = LogTags.TAG
                        future.j(Failure())
                    } else {
                        val trackers = retry.trackers
                        val constraints = androidx.work.impl.constraints.a(trackers)
                        val executor = (retry.taskExecutor as WorkTaskHolder).taskCoroutineDispatcher
                        val workConstraintsTracker =
                            androidx.work.impl.constraints.b.a(constraints, spec, executor, worker)
                        val future = worker.s
                        // This is registered on worker.s, so the tracker gets update(null) (kind
                        // 27) once that future completes, whatever the outcome.
                        val runnable = DispatchRunnable(workConstraintsTracker, 27)
                        val directExecutor = DirectExecutor(7)
                        future.a(runnable, directExecutor)
                        // If the constraints are unmet, the result is Retry and the delegate's
                        // startWork() is never called.
                        if (!constraints.a(spec)) {
                            val tag = LogTags.TAG
                            val future = worker.s
                            future.j(Retry())
                        } else {
                            val tag = LogTags.TAG
                            try {
                                val result = worker.x!!.startWork()
                                // The delegate's result is handled by a listener on the background
                                // executor, not on this thread.
                                result.addListener(ResultCallback(21, worker, result), worker.backgroundExecutor)
                            } catch (throwable: Throwable) {
                                val tag = LogTags.TAG
                                // Under worker.e, worker.o decides whether a throwing startWork()
                                // becomes Retry or Failure.
                                synchronized(worker.e) {
                                    if (worker.o) {
                                        val future = worker.s
                                        future.j(Retry())
                                    } else {
                                        val future = worker.s
                                        future.j(Failure())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun run() {
        when (this.taskKind) {
            0 -> {
                // Kinds 0 and 1 both assign the driver to the selected order, using
                // currentUser.url as the device name. They differ only in how the presenter is
                // reached. The cast throws if no Order is selected.
                val presenter = (this.target as ResponseCallback).target as AcceptOrderPresenter
                val orderId = (presenter.selection.order as Order).id
                val deviceName = presenter.currentUser.url
                val callback = AcceptOrderCallback(presenter)
                presenter.api.javaClass
                OrderApi.assignDriver(orderId, deviceName, null, callback)
            }
            1 -> {
                val presenter = (this.target as AcceptOrderCallback).presenter
                val orderId = (presenter.selection.order as Order).id
                val deviceName = presenter.currentUser.url
                val callback = AcceptOrderCallback(presenter)
                presenter.api.javaClass
                OrderApi.assignDriver(orderId, deviceName, null, callback)
            }
            2 -> {
                val activity = this.target as Activity
                // A finishing activity is left alone. From API 28 on, a plain recreate() is used.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        RecreationHelper.activityClass
                        activity.recreate()
                    } else {
                        RecreationHelper.activityClass
                        val isViewLifecycleOwner = sdk == 26 || sdk == 27
                        val transactionMethod: Method? = RecreationHelper.transactionMethod
                        // Any failure of the reflective relaunch falls through to a plain recreate().
                        do {
                            // If the reflective handles this API level needs are missing, the code
                            // skips straight to the plain recreate().
                            if ((isViewLifecycleOwner && transactionMethod == null) ||
                                (RecreationHelper.tokenField1 == null && RecreationHelper.tokenField2 == null)) break
                            val obj: Any
                            val obj2: Any
                            val application: Application
                            val lifecycleCallbacks: RecreationCallbacks
                            try {
                                // A null token or null instance also leads to the plain
                                // recreate().
                                obj = RecreationHelper.activityTokenField.get(activity) ?: break
                                obj2 = RecreationHelper.activityInstanceField.get(activity) ?: break
                                application = activity.application
                                lifecycleCallbacks = RecreationCallbacks(activity)
                                // The callbacks are registered before the relaunch is attempted,
                                // so they are in place for it.
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                            } catch (throwable: Throwable) {
                                break
                            }
                            val handler: Handler = RecreationHelper.handler
                            try {
                                handler.post(RunnableTask(3, lifecycleCallbacks, obj))
                                val isViewLifecycleOwner2 = sdk == 26 || sdk == 27
                                try {
                                    if (isViewLifecycleOwner2) {
                                        transactionMethod!!.invoke(obj2, obj, null, null, 0, false, null, null, false, false)
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // This is posted in finally, so it is queued even when the
                                    // relaunch throws.
                                    handler.post(RunnableTask(4, application, lifecycleCallbacks))
                                }
                                // Returning here skips the fallback. A throw inside this block
                                // instead ends at the plain recreate() below.
                                return
                            } catch (throwable: Throwable) {
                            }
                        } while (false)
                        activity.recreate()
                    }
                }
            }
            3 -> {
                val fieldInfo = this.target as FocusDelegate
                val wrapperLayout = fieldInfo.inputLayout as TextInputLayout
                wrapperLayout.setError(null)
            }
            4 -> {
                val defaultState = AddressesListView.DEFAULT_STATE
                val list = this.target as AddressesListView
                val recyclerView = list.adapter
                // Only an AddressAdapter is emptied. Any other adapter is left unchanged.
                if (recyclerView is AddressAdapter) {
                    val emptyList: List<Nothing> = emptyList()
                    recyclerView.items = emptyList
                    // The list is replaced wholesale, so notifyDataSetChanged() is needed for the
                    // RecyclerView to rebind.
                    recyclerView.notifyDataSetChanged()
                }
            }
            5 -> {
                val view = this.target as androidx.compose.ui.platform.c
                // r1 is reset before the check, so it is false even when the check throws.
                view.r1 = false
                val event: MotionEvent = view.l1!!
                // l1 must be non-null and still hold an ACTION_HOVER_EXIT (10). Anything else
                // throws.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
                view.H(event)
            }
            6 -> {
                val view = this.target as androidx.compose.ui.platform.e
                Trace.beginSection("measureAndLayout")
                try {
                    view.a_2.t(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    view.e()
                } finally {
                    Trace.endSection()
                }
                // G is cleared only after both phases finish. If either throws, G stays true.
                view.G = false
            }
            7 -> {
                val view = this.target as androidx.compose.ui.contentcapture.a
                // Nothing happens unless view.c() is true. Otherwise l0, m0 and n0 keep their old
                // values.
                if (view.c()) {
                    val owner = view.c_2
                    owner.t(true)
                    view.l(owner.semanticsOwner.a(), view.m0)
                    view.j(owner.semanticsOwner.a(), view.m0)
                    val source = view.b()
                    val keys: IntArray = source.keys
                    run loop@{
                        val metadata: LongArray = source.control
                        val index: Int = metadata.size - 2
                        // Walks the occupied slots, eight control bytes per metadata word.
                        if (0 <= index) {
                            var chunkIndex: Int = 0
                            while (true) {
                                var item: Long = metadata[chunkIndex]
                                if ((((item.inv() shl 7) and item) and -9187201950435737472L) != -9187201950435737472L) {
                                    // bits is 8 for every word except the one at size - 2, where
                                    // it is 7. Example: with 4 words, index is 2; words 0 and 1
                                    // read 8 bytes and word 2 reads 7.
                                    val bits: Int = 8 - ((chunkIndex - index).inv() ushr 31)
                                    var bitIndex: Int = 0
                                    while (bitIndex < bits) {
                                        // A byte below 128 marks a slot to visit. Shifting item
                                        // right by 8 moves to the next byte.
                                        if ((255L and item) < 128L) {
                                            // Slot is word * 8 + byte. Example: word 2, byte 5
                                            // gives slot 21.
                                            val slot: Int = (chunkIndex shl 3) + bitIndex
                                            val idx = keys[slot]
                                            val filtered = view.l0.get(idx) as FilteredSemanticsTree?
                                            val rec = source.get(idx) as SemanticsRecord?
                                            val semantics = rec?.semantics ?: run {
                                                // A key with no stored record throws
                                                // IllegalStateException.
                                                AppUtils2.throwIllegalState("no value for specified key")
                                            }
                                            val props = semantics.d
                                            val id: Int = semantics.g
                                            if (filtered == null) {
                                                for (entry in props) {
                                                    if (entry.key == androidx.compose.ui.semantics.c.u) {
                                                        val list = androidx.compose.ui.semantics.a.a(
                                                            props,
                                                            androidx.compose.ui.semantics.c.u
                                                        ) as List<AnnotatedText>?
                                                        val text = list?.firstOrNull().toString()
                                                        view.k(id, text)
                                                    }
                                                }
                                            } else {
                                                for (entry2 in props) {
                                                    val entryKey = entry2.key
                                                    if (entryKey == androidx.compose.ui.semantics.c.u) {
                                                        val list2 = androidx.compose.ui.semantics.a.a(
                                                            filtered.config,
                                                            androidx.compose.ui.semantics.c.u
                                                        ) as List<AnnotatedText>?
                                                        val oldLabel = list2?.firstOrNull()
                                                        val list3 = androidx.compose.ui.semantics.a.a(
                                                            props,
                                                            androidx.compose.ui.semantics.c.u
                                                        ) as List<AnnotatedText>?
                                                        val newLabel = list3?.firstOrNull()
                                                        // A node that was already known is reported only
                                                        // when the first label item changed.
                                                        if (oldLabel != newLabel) {
                                                            view.k(id, newLabel.toString())
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        item = item shr 8
                                        bitIndex++
                                    }
                                    // A word that read fewer than 8 bytes is the last one scanned.
                                    if (bits != 8) break
                                }
                                if (chunkIndex == index) break
                                chunkIndex++
                            }
                        }
                    }
                    // l0 is cleared before refilling, so nodes missing from b() lose their
                    // entries.
                    view.l0.clear()
                    val target = view.b()
                    val targetKeys = target.keys
                    val targetValues = target.values
                    val mapMetaSize = target.control.size - 2
                    if (0 <= mapMetaSize) {
                        for (slotIndex in 0..mapMetaSize) {
                            var meta = target.control[slotIndex]
                            if ((meta.inv() shl 7 and meta) and -9187201950435737472L != -9187201950435737472L) {
                                val limit = 8 - ((slotIndex - mapMetaSize).inv() ushr 31)
                                for (bit in 0 until limit) {
                                    if (meta and 255L < 128L) {
                                        val key = targetKeys[(slotIndex shl 3) + bit]
                                        val rec = targetValues[(slotIndex shl 3) + bit] as SemanticsRecord
                                        val tree = FilteredSemanticsTree(rec.semantics, view.b())
                                        view.l0.put(key, tree)
                                    }
                                    meta = meta shr 8
                                }
                                if (limit != 8) break
                            }
                            if (slotIndex == mapMetaSize) break
                        }
                    }
                    // This is saved as the baseline that l() and j() compare against on the next
                    // run.
                    view.m0 =
                        FilteredSemanticsTree(view.c_2.semanticsOwner.a(), view.b())
                    view.n0 = false
                }
            }
            8 -> {
                val callback = this.target as IntercomStatusCallback
                callback.onSuccess()
            }
            9 -> {
                val guard = this.target as CountdownGuard
                synchronized(guard.lock) {
                    if (!guard.cancelled) {
                        // Each run counts one arrival while not cancelled. Reaching exactly 0
                        // completes the guard. Going below 0 fails it, so an arrival after
                        // completion ends in IllegalStateException.
                        guard.remaining--
                        when {
                            guard.remaining > 0 -> Unit
                            guard.remaining < 0 -> guard.fail(IllegalStateException())
                            else -> guard.complete()
                        }
                    }
                }
            }
            10 -> {
                val callbacks = this.target as ChannelCallbacks
                callbacks.onConnected()
            }
            11 -> {
                val task = this.target as ActionTarget
                task.execute()
            }
            12 -> {
                val completer = this.target as CompleterAdapter
                completer.complete()
            }
            13 -> {
                val activity = this.target as CameraActivity
                val bindings = activity.bindings
                CameraActivity.applyBindings(activity, bindings, false, 3)
            }
            14 -> {
                val DEFAULT_STATE = CameraActivityFreePhoto.DEFAULT_STATE
                val bindings = this.target as ActivityBindings
                val previewView = bindings.previewView as PreviewView
                val params = previewView.layoutParams as RelativeLayout.LayoutParams
                // The width follows the current height. Example: height 720 gives 720 * 1.33 =
                // 957.6, truncated to 957. The cast requires RelativeLayout params.
                params.width = (previewView.height * 1.33f).toInt()
                previewView.layoutParams = params
            }
            15 -> {
                val holder = this.target as AvailabilityHolder
                CameraAvailability.notifyAccessPrioritiesChanged(holder.callback)
            }
            16 -> {
                val holder = this.target as androidx.camera.camera2.internal.e
                holder.a()
            }
            17 -> {
                val holder = this.target as androidx.camera.camera2.internal.d
                holder.a()
            }
            18 -> {
                val holder = this.target as ActionHolder
                val callback = holder.action
                callback?.invoke()
            }
            19 -> {
                val holder = this.target as LinkedHashSet<CaptureSession>
                val iterator = holder.iterator()
                // Sessions are released in insertion order, each passed to its own release().
                while (iterator.hasNext()) {
                    val n = iterator.next()
                    n.release(n)
                }
            }
            20 -> {
                val carousel = this.target as CarouselLayoutManager
                carousel.requestLayout()
            }
            21 -> {
                val action = this.target as ShipperChatStartAction
                action.invoke()
            }
            22 -> {
                val controller = this.target as SearchFieldController
                controller.setExpanded(true)
            }
            23 -> {
                val runner = this.target as DeferredRunner
                // A null pending does nothing. pending is cleared only after run() returns, so a
                // throw leaves it set.
                runner.pending?.let { it: Runnable ->
                    it.run()
                    runner.pending = null
                }
            }
            24 -> {
                val holder = this.target as ViewStateHolder
                ViewStateHolder.refresh(holder)
            }
            25 -> {
                val renderer = this.target as VideoFrameRenderer
                val oldDepth = renderer.suppressDepth
                // Each run undoes one suppression. Example: depth 2 becomes 1 with no release; 1
                // becomes 0 and releases frameQueue. Going below 0 throws with the value.
                renderer.suppressDepth = oldDepth - 1
                if (renderer.suppressDepth <= 0) {
                    if (renderer.suppressDepth < 0) {
                        throw IllegalStateException(renderer.suppressDepth.toString())
                    }
                    renderer.frameQueue.release()
                }
            }
            26 -> {
                this.delegateWork()
            }
            27 -> {
                val controller = this.target as ConstraintController
                controller.update(null)
            }
            28 -> {
                val worker = this.target as CoroutineWorker
                CoroutineWorker.b(worker)
            }
            else -> {
                val dialog = this.target as DataDumpDialogFragment
                dialog.displayDump(false, false)
            }
        }
    }
}
