package unnamed

import android.content.Intent
import android.os.Trace
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year.NewOrderAddVehicleSetYearActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity
import com.zaltatia.epod.module_presentation.feature.request_feature.FeatureRequestActivity
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.NexusWrapper
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref

/**
 * One Runnable for many posted actions; value picks the action and target must be the type that
 * branch casts to, or the cast throws ClassCastException.
 */
class DelayedTask(private val target: Any, private val value: Int): Runnable {

    /**
     * Clearing the scheduled task and taking the pending request under one lock means each pending
     * request is dispatched once.
     */
    private fun clearScheduled() {
        val dispatcher = target as RequestDispatcher
        synchronized(dispatcher.lock) {
            dispatcher.scheduledTask = null
            val pending = dispatcher.pendingRequest
            if (pending != null) {
                dispatcher.pendingRequest = null
                dispatcher.dispatch(pending)
            }
        }
    }

    override fun run() {

        when (value) {

            0 -> {
                val editText = target as EditText
                editText.requestFocus()
                // Posted so it runs after the focus request has been handled.
                editText.post(ViewRunnable2(editText, 3))
            }

            1 -> {
                val deviceDataUpdateHandler = target as EventCollector
                deviceDataUpdateHandler.sendEvent(deviceDataUpdateHandler.currentEventTime(), 1028, SimpleCallback(5))
                deviceDataUpdateHandler.listeners.release()
            }
            2 -> {
                val homeFragment = target as IdleTimer
                val timeDiff = homeFragment.elapsed

                // At or above 300000 the state is marked expired and the count restarts from 0.
                if (timeDiff >= 300000L) {
                    (homeFragment.owner.state as IdleState).expired = true
                    homeFragment.elapsed = 0L
                }
            }
            3 -> {
                val scrollHelper = target as MessageHandler
                scrollHelper.sendEmptyMessage(1)
            }

            4 -> {
                val callback = target as Ref.ObjectRef<*>
                (callback.element as NoArgFunction?)?.invoke()
            }

            5 -> {
                val imageStatus = target as ArrayList<*>
                ListDispatcher.dispatch(4, imageStatus)
            }

            6 -> {
                val transition = target as androidx.fragment.app.g
                val iterator = transition.c.iterator()
                while (iterator.hasNext()) {
                    val token = iterator.next() as CallbackEntry
                    token.listener.onComplete(transition)
                }
            }

            7 -> {
                val exception = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                (target as androidx.concurrent.futures.b).b(exception)
            }

            8 -> {
                val variableSource = target as CloseableHandle
                variableSource.close()
            }

            9 -> {
                val modalAndCard = target as DeferredAction
                modalAndCard.triggered = true
                modalAndCard.execute()
            }

            10 -> {
                val navigationItemView = target as SelectableItem
                navigationItemView.setChecked(false)
            }
            11 -> {
                val userNamePassForm = target as CancellableTask
                userNamePassForm.cancel(true)
            }
            12 -> {
                val autoCompleteTextView = target as DropdownController
                val showPopup = autoCompleteTextView.autoCompleteTextView.isPopupShowing
                autoCompleteTextView.updatePopupState(showPopup)
                autoCompleteTextView.popupShowing = showPopup
            }

            13 -> {
                val activity = target as FeatureRequestActivity
                DialogFactory.createInfoDialog(
                    "Request New Feature",
                    "Let us know which feature you would like to see in our app.",
                    activity,
                    "GOT IT",
                ).show()
                return
            }

            14 -> {
                FirebaseMessaging.getInstance().deleteToken().addCompletionListener(TaskExecutorHolder.MAIN, IndexedListener(target as CallbackTarget, 21))
            }

            15 -> {
                target as FirebaseInstallations
                FirebaseInstallations.d(target)
            }

            16 -> {
                val loader = target as FontLoader
                // With no callback registered nothing is fetched at all.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }

                try {
                    val result = loader.fetchFont()
                    val resultCode = result.resultCode

                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                    // Every nonzero code, 2 included, ends in the catch and is reported through
                    // onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // Each beginSection is matched by an endSection in a finally, so the trace
                    // sections stay balanced even when building the typeface throws.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val resultArray = arrayOf(result)

                        val typeface = TypefaceFactory.IMPL.createFromFontInfo(loader.context, resultArray, 0)

                        val buffer = FontFiles.mmap(loader.context, result.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            FontMetadataRepo(typeface, MetadataParser.read(buffer))
                        } finally {
                            Trace.endSection()
                        }

                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded; cleanUp runs after both success and failure.
                    synchronized(loader.lock) {
                        val jc = loader.callback
                        jc?.onLoaded(metadataRepo)
                    }
                    loader.cleanUp()
                } catch (throwable: Throwable) {
                    synchronized(loader.lock) {
                        val jc = loader.callback
                        jc?.onFailed(throwable)
                    }
                    loader.cleanUp()
                }
            }

            17 -> {
                val transition = target as androidx.fragment.app.z
                val iterator = (transition.o as ArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    val token = iterator.next()
                    token!!.javaClass

                }
            }

            18 -> {
                clearScheduled()
            }

            19 -> {
                val inspectionImpedimentsActivity = target as InspectionImpedimentsActivity
                val conversationsFragment = inspectionImpedimentsActivity.presenter
                conversationsFragment.refresh()
            }

            20 -> {
                val intercom = target as Intercom
                Intercom.a(intercom)
            }

            21 -> {
                val inputStream = target as ByteArrayInputStream
                StreamUtils.release(inputStream)
            }

            22 -> {
                val zipStream = target as PendingOperation
                zipStream.perform()
            }

            23 -> {
                val materialTimePickerDialog = target as com.google.android.material.timepicker.e
                val timePickerClockPresenter = materialTimePickerDialog.w0
                if (timePickerClockPresenter is com.google.android.material.timepicker.h) {
                    timePickerClockPresenter.d()
                }
            }

            24 -> {
                val savedPasswordAdapter = target as CanvasSize
                (savedPasswordAdapter.callback as SelectionCallback?)?.onSelected(savedPasswordAdapter.item as SelectionItem, savedPasswordAdapter.view as View, true)
            }

            25 -> {
                val existingVehicleConfirmationActivity = target as NewOrderAddVehicleActivity
                (existingVehicleConfirmationActivity.inputField.value as View).requestFocus()
                KeyboardUtils.show(existingVehicleConfirmationActivity)
            }

            26 -> {
                val compositeGestureDetector = target as NewOrderAddVehicleSetYearActivity
                // Reading the presenter fails fast while it is not initialised yet.
                compositeGestureDetector.presenter
                compositeGestureDetector.startActivity(Intent(compositeGestureDetector, NewOrderAddVehicleSetMakeActivity::class.java))
            }

            27 -> {
                val existingBillingInfoActivity = target as NewOrderCustomerInfoActivity

                (existingBillingInfoActivity.scrollView.value as NestedScrollView).scrollTo(0, (existingBillingInfoActivity.formView().parent as View).top)
            }

            28 -> {
                val nexusWrapper = target as NexusWrapper
                NexusWrapper.b(nexusWrapper)
            }
            else -> {
                val autoSizeManager = target as AutoSizeController
                // getDeclaredField looks only at the runtime class itself, not its superclasses; a
                // missing field throws NoSuchFieldException.
                val declaredField = autoSizeManager.view().javaClass.getDeclaredField("autoSize")
                declaredField.isAccessible = true
                declaredField.set(autoSizeManager.view(), true)
            }
        }
    }
}
