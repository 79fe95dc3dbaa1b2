/*
 * Bundles many small callbacks into one no-argument function object: kind picks a branch in
 * invoke, and target and arg are cast to whatever that branch expects. Each kind must therefore be
 * built with matching objects, or the cast throws ClassCastException when the callback runs, not
 * when it is built. Branches forward arg to a function held in target, update Compose state, start
 * screens, send analytics or decode an image. The result depends on the branch: Unit for most, a
 * Double for kind 15, a Boolean for kind 21, null for kind 23, and the called helper's own result
 * for kinds 5, 7 and 11.
 */
package unnamed

import unnamed.NewOrderPaymentPresenter as PaymentInfoPresenter
import unnamed.ActiveOrderHolder as OrderStore
import androidx.compose.runtime.MutableState as rs0
import androidx.compose.runtime.State as N11
import kotlin.Lazy as db0
import kotlin.jvm.functions.Function0 as uX
import kotlin.jvm.functions.Function1 as vX
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import com.google.android.gms.internal.location.zzbi
import com.kizitonwose.calendarview.model.CalendarMonth
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Trip
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info.AIInspectionInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamagesGroup
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity.Companion.VinScanMode

import io.intercom.android.sdk.blocks.ConversationRatingCard

import java.util.ArrayList
import java.util.HashMap

import kotlin.Triple
import kotlin.jvm.internal.Ref

import org.threeten.bp.format.DateTimeFormatter

/**
 * target and arg have no fixed type; only the casts inside invoke check them, and a null arg in a
 * non-nullable cast throws NullPointerException.
 */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : uX<Any?> {

    /**
     * Any kind without its own branch, including negative values, falls to the else branch, which
     * expects a RelativeLayout and a ComposeView.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as vX<ISDIDamage.GenericISDIDamageAttribute<*>, *>).invoke(arg as ISDIDamage.GenericISDIDamageAttribute<*>)
            Unit
        }
        1 -> {
            // The order from the shared holder is cast as nullable, so tracking and navigation
            // still happen when no order is active.
            val context = arg as Context
            AppServiceHub.getInstance()
            AppServiceHub.trackInspectionInfoTapped(OrderStore.instance.order as Order?, "Flow")
            AppProviders.prepareNavigation()
            context.startActivity(Intent(context, AIInspectionInfoActivity::class.java))
            Unit
        }
        2 -> {
            (target as vX<AIPhotoDamagesGroup, *>).invoke(arg as AIPhotoDamagesGroup)
            Unit
        }
        3 -> {
            val vm = target as AIInspectionResultsViewModel
            val g = vm.uiState
            // Merges the damages of every group into one list, so c1 is the total count while size
            // below counts groups; for example, groups holding 2 and 3 damages give c1 = 5 and
            // size = 2.
            val d = ((g.state as kotlinx.coroutines.flow.StateFlow<*>).value as Orders2).groups
            val allDamages = ArrayList<Any?>()
            for (group in d) {
                allDamages.addAll(group.damages)
            }
            val c1 = allDamages.size
            AppServiceHub.getInstance()
            // This cast is non-null, so the branch throws when no order is active.
            val order = OrderStore.instance.order as Order
            val initialDamageCount = vm.aiInspectionViewModel.inspectionResult
                .metadata.initialDamagesCount
            val initialPhotosWithDamageCount = vm.aiInspectionViewModel.inspectionResult
                .metadata.initialPhotosWithDamageCount
            val size = ((g.state as kotlinx.coroutines.flow.StateFlow<*>).value as Orders2).groups.size
            // Pairs the initial counts from the inspection metadata with the final counts from the
            // UI state, and sends them merged with the order's properties under one event name.
            val map = HashMap<String, Int>()
            map.put("Initial Damage Count", initialDamageCount)
            map.put("Initial Photos with Damage", initialPhotosWithDamageCount)
            map.put("Final Damage Count", c1)
            map.put("Final Photos with Damage", size)
            (AnalyticsManager.getInstance().client as AnalyticsClient).track(
                "AII Damage Count",
                AnalyticsManager.mergeProperties(AppServiceHub.getOrderProperties(order), map)
            )

            // apply writes the flag asynchronously and does not wait for the write.
            PrefsManager.getInstance().prefs.edit().putBoolean(
                "PREF_AI_PROMO_BANNER_VISIBLE",
                false
            ).apply()
            // Only an InspectionDamagesActivity host submits; a different host, or a detached
            // fragment with a null activity, skips submission, though the analytics event and the
            // flag are already written.
            val parentActivity = (arg as AIInspectionResultsFragment).activity
            val inspectionDamagesActivity = if (parentActivity is InspectionDamagesActivity) parentActivity else null
            if (inspectionDamagesActivity != null) {
                inspectionDamagesActivity.submitInspection()
            }
            Unit
        }
        // The Boolean state is set to false before the callback runs, so the callback sees the new
        // value.
        4 -> {
            (target as rs0<Boolean>).value = false
            (arg as Callback).invoke()
            Unit
        }
        5 -> {
            // Both State values must be Numbers; each is converted to Float before the call.
            ui(
                ((target as N11<*>).value as Number).toFloat(),
                ((arg as N11<*>).value as Number).toFloat()
            )
        }
        6 -> {
            (target as DeviceLocationProvider).removeLocationUpdates(arg as LocationCallbackDispatcher)
            Unit
        }
        7 -> {
            ConversationRatingCard.a(target as ConversationRatingCard, arg as Context)
        }
        // Kinds 8 and 9 run identical code that passes the event to the handler.
        8 -> {
            (target as EventHandler).invoke(arg as UiEvent)
            Unit
        }
        9 -> {
            (target as EventHandler).invoke(arg as UiEvent)
            Unit
        }
        10 -> {
            (target as EditText).removeTextChangedListener(arg as TextWatcherAdapter)
            Unit
        }
        11 -> {
            // imageDecoderRef starts null and is handed to P30 along with isSampled; the finally
            // block closes whatever decoder it holds afterward.
            val isSampled = arg as Ref.BooleanRef
            val imageDecoderRef = Ref.ObjectRef<ImageDecoder?>()
            val decoder = target as coil.decode.b

            // source is a var because the branch below may replace it, and the finally block
            // closes whichever source is current at that point.
            var source: A40 = decoder.a
            val bufferedSource = source.n()

            // Sources starting with either known header are re-wrapped into a fresh buffered image source.
            if (bufferedSource.I(0L, yY.b) || bufferedSource.I(0L, yY.a)) {
                val buffered = Gc.k(kX(source.n()))
                val context = decoder.b.a
                source = p01(buffered, B40(context, 1), null)
            }

            // Success and failure both reach the finally block, which closes the image decoder if
            // one was stored and then the source; the drawable returned here is the branch result.
            try {
                ImageDecoder.decodeDrawable(
                    decoder.a(source),
                    P30(
                        imageDecoderRef,
                        decoder,
                        isSampled
                    )
                )
            } finally {
                val imageDecoder = imageDecoderRef.element
                if (imageDecoder != null) {
                    imageDecoder.close()
                }
                source.close()
            }
        }
        12 -> {
            // Removes the compose view from the container, then posts an ActivityRunnable with
            // code 19 to the same container, so it runs on a later pass of the main thread's
            // message queue, after the removal.
            val thisRef = target as InspectionImpedimentsActivity
            val b = thisRef.bindings
            val composeView = arg as ComposeView
            (b.container as FrameLayout).removeView(composeView)

            val b1 = thisRef.bindings
            val categories = ActivityRunnable(thisRef, 19)
            (b1.container as FrameLayout).post(categories)

            Unit
        }
        13 -> {
            (target as uX<*>).invoke()
            (arg as CompletionHandler).invoke()
            Unit
        }
        14 -> {
            (target as vX<LoadScoutNotification, *>).invoke(arg as LoadScoutNotification)
            Unit
        }
        // Uses the offer price when the request exists and its price is non-empty, otherwise the
        // posting's total payment to carrier, or 0.0 when that is null. For example, price "250"
        // gives 250.0, and an empty price with a payment of 300 gives 300.0. arg is only cast when
        // no price is found, and a non-numeric price throws NumberFormatException.
        15 -> {
            val targetMf = target as MakeOfferRequest?
            val price = if (targetMf != null) targetMf.offer.price.takeIf { it.isNotEmpty() } else null
            val amount: Double
            amount = if (price != null) {
                price.toDouble()
            } else {
                val total_payment_to_carrier =
                    (arg as Posting).total_payment_to_carrier
                total_payment_to_carrier?.toDouble() ?: 0.0
            }
            amount
        }
        16 -> {
            val targetIconSet = target as vX<String, *>
            val icon = (arg as TextOption).text
            targetIconSet.invoke(icon)
            Unit
        }
        17 -> {
            // Reads the current tab from the search state and passes its search type to the view
            // model.
            val state = ((arg as rs0<*>).value as LoadboardSearchState).searchTab.toSearchType()
            (target as LoadboardSearchViewModel).setSearchType(state)
            Unit
        }
        18 -> {
            val viewModel = target as PaymentInfoPresenter
            val user = SessionManager.currentUser
            // currentUser must be non-null, or the !! throws.
            val isDriver = UserRoles.hasRole(user!!, "Driver")
            val order = arg as Order

            // A Driver who also holds the Supervisor, Dispatcher or Owner role has the order
            // assigned to their own url, with an OrderAction of code 9 passed as the last
            // argument. Anyone else hides loading and reloads the order by url, but only while the
            // view is attached; with a detached view nothing happens.
            if (isDriver && (UserRoles.hasRole(user, "Supervisor") ||
                        UserRoles.hasRole(user, "Dispatcher") ||
                        UserRoles.hasRole(user, "Owner"))) {
                val id = order.id
                val url = user.url

                DriverAssignment.assign(
                    id,
                    url,
                    null,
                    OrderAction(9, viewModel, order, false)
                )
            } else if (viewModel.isViewAttached()) {
                (viewModel.view as NewOrderPaymentInfoActivity).hideLoading()
                viewModel.loadOrder(order.url)
            }

            Unit
        }
        19 -> {
            val binder = target as CalendarPickerFragment
            // monthTitle is a Lazy, so reading value creates the TextView on first use.
            val it = (binder.monthTitle as db0<*>).value as TextView
            // "MMMM" gives the full month name in the formatter's default locale, and the year is
            // appended after a space.
            val formatter = DateTimeFormatter.ofPattern("MMMM")
            val month = arg as CalendarMonth

            it.text = (formatter.format(month.yearMonth) + " " + month.year)
            Unit
        }
        20 -> {
            val activity = target as OrderDetailsActivity
            val order = arg as Order
            AppServiceHub.getInstance()
            AppServiceHub.trackManualStatusChange()
            AppProviders.prepareNavigation()
            // This branch always uses ASSIGNED_TO_PICKED_UP, after recording the manual status
            // change.
            val type = OrderUpdateType.ASSIGNED_TO_PICKED_UP
            OrderScreens.launchUpdateOrderManually(
                activity,
                order,
                type
            )
            Unit
        }
        21 -> {
            // Valid unless the custom range starts after it ends; 12-hour values are compared as 24-hour.
            val rangeState = target as rs0<*>
            var isValid = true
            // A null range is invalid, and any range other than the custom one is valid without
            // further checks.
            if (rangeState.value as TimeRange? != null) {
                if (rangeState.value as TimeRange? == TimeRanges.custom) {
                    val time = (arg as rs0<*>).value as TimeRange
                    val startLabel = time.startLabel
                    val isStartPm = Y21.x0(startLabel, "PM", true)
                    var startHour = time.startHour
                    // When the start label passes the check against "PM", hours below 12 move up
                    // by 12 while 12 stays 12; the end hour is treated the same way.
                    if (isStartPm && startHour < 12) {
                        startHour += 12
                    }
                    val endLabel = time.endLabel
                    val isEndPm = Y21.x0(endLabel, "PM", true)
                    var endHour = time.endHour
                    if (isEndPm && endHour < 12) {
                        endHour += 12
                    }
                    // A 12 that passes the "AM" check compares as 0. Example, with labels passing
                    // those checks: start 11 PM becomes 23 and end 12 AM becomes 0, so 23 > 0 and
                    // the range is invalid; start 9 AM against end 5 PM compares 9 with 17 and
                    // stays valid. Equal hours count as valid.
                    if ((if (startHour == 12 && Y21.x0(startLabel, "AM", true)) 0 else startHour)
                        > (if (endHour == 12 && Y21.x0(endLabel, "AM", true)) 0 else endHour)
                    ) {
                        isValid = false
                    }
                }
            } else {
                isValid = false
            }
            isValid
        }
        22 -> {
            (arg as rs0<TimeRange?>).value = target as TimeRange?
            Unit
        }
        23 -> {
            val activity = target as RequiredDataActivity
            val model = arg as Vehicle
            // The scanner opens in update-vehicle mode with the vehicle's id, and the screen is
            // tracked after the launch.
            AppProviders.prepareScanner()
            AppScreens.openVinScanner(activity, VinScanMode.TO_UPDATE_VEHICLE, model.id)
            AppServiceHub.getInstance().trackScreen("Vehicle Inspection Screen")
            // Unlike most branches, this returns null instead of Unit.
            null
        }
        24 -> {
            (target as vX<Triple<*, *, *>, *>).invoke(arg as Triple<*, *, *>)
            Unit
        }
        25 -> {
            (target as vX<Trip, *>).invoke(arg as Trip)
            Unit
        }
        26 -> {
            (target as vX<Vehicle, *>).invoke((arg as VehicleItem).vehicle)
            Unit
        }
        // Passes a one-element array holding the "application/pdf" MIME type, then sets the
        // Boolean state to false.
        27 -> {
            (target as Pk0).a(
                arrayOf("application/pdf")
            )
            (arg as rs0<Boolean>).value = false
            Unit
        }
        else -> {
            (target as RelativeLayout).removeView(arg as ComposeView)
            Unit
        }
    }
}
