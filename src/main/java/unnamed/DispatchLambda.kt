/*
 * Packs many unrelated callback bodies into one Function1 whose behaviour is picked by the integer
 * given at construction. A single class can therefore act as a view-model factory, string
 * formatter, Compose draw block, analytics reporter or predicate. Each call casts its argument to
 * the type its branch expects and returns either a value or Unit. Some branches share process-wide
 * state: the order and user reload events, LoadboardFlags.reloadRequested, and the TempFileHolder
 * slots, which one branch fills with a PDF file and another deletes and clears. Branch 3 reuses a
 * new instance with id 4 as its trimming transform.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.module_data.model.MonkAITokenResponse
import com.zaltatia.epod.module_data.model.NewOrderRequest
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Shipper
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadOrdersEvent
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadUserEvent
import com.zaltatia.epod.module_data.model.rxevents.NewMessageChatNotificationEvent
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState.FieldData.State
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsViewModel
import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager
import retrofit2.Call
import java.io.File
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsViewModel
import unnamed.ContextHolder as AppContextProvider
import com.google.maps.android.compose.MarkerState

/** Runs one of several small lambda bodies, selected by [caseId]. */
class DispatchLambda(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast without checks in each branch, so a value of the wrong type throws
     * ClassCastException. Ids with no branch of their own, 13 included, fall to the else branch
     * and build a TripsViewModel.
     */
    override operator fun invoke(p1: Any?): Any? = when(caseId) {
        0 -> {
            val appScope = AppProviders.appScope
            val instance = OrderApi.INSTANCE
            // Returns a fresh view model on each call; nothing is cached.
            LoadboardSearchResultsViewModel(AppProviders.provideAuthManager())
        }
        1 -> {
            val params = HashMap<String, Any>()
            params["From"] = "Mobile LB"
            // Fires the paywall analytics event with a fixed source property; the branch yields
            // Unit.
            Analytics.getInstance().tracker.trackMap("M Exclusive Load Paywall", params)
            Unit
        }
        2 -> {
            // The !! throws NullPointerException when the destination has no location.
            val loc = (p1 as LocationDestination).location!!
            // Formats as latitude, comma, longitude with no space, e.g. 40.5 and -73.2 give
            // "40.5,-73.2".
            loc.getLatitude().toString() + "," + loc.getLongitude()
        }
        3 -> {
            // Keeps at most the first two comma-separated pieces; text without a comma stays as
            // one piece, and an empty string yields one empty piece.
            val chunk = (p1 as String).split(",").take(2)
            // Each piece is trimmed by a case-4 instance before joining, so "Austin , TX, 78701"
            // becomes "Austin, TX". The cast holds because case 4 always returns a String.
            chunk.joinToString(", ", transform = DispatchLambda(4) as (String) -> CharSequence)
        }
        4 -> (p1 as String).trim().toString()
        5 -> (p1 as State).abbr
        6 -> {
            // Calls Tracker.update with the application context, null and 6. It then posts the
            // reload events, orders first and user second, and finally sets the shared reload
            // flag.
            Tracker.update(AppContextProvider.getAppContext(), null, 6)
            val event = AppEventBus
            event.post(NeedToReloadOrdersEvent())
            event.post(NeedToReloadUserEvent())
            LoadboardFlags.reloadRequested = true
            Unit
        }
        7 -> false
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> MarkerState(p1 as LatLng)
        12 -> Unit
        14 -> {
            val scope = p1 as DrawScope
            // Builds the colour from the packed value held in ColorPalette.lineColor.
            val color = Color(ColorPalette.lineColor.toULong())
            // Density times one gives the pixel width of one dp, e.g. 2.0 on a density-2 screen.
            val thickness = scope.density * 1
            val height = scope.size.height
            val divisor = 2.toFloat()
            // Draws one horizontal line across the full width at half the height, e.g. y = 20 for
            // a 40-pixel-high area.
            scope.drawLine(
                color,
                Offset(0.0f, height / divisor),
                Offset(scope.size.width, scope.size.height / divisor),
                thickness,
            )
            Unit
        }
        15 -> {
            val scope = p1 as DrawScope
            val color = Color(ColorPalette.lineColor.toULong())
            val divisor = 3.toFloat()
            // Draws the first of two hairline rules (a stroke width of 0 is the Compose hairline
            // width) at one third of the height, e.g. y = 30 for a height of 90.
            scope.drawLine(
                color,
                Offset(0.0f, scope.size.height / divisor),
                Offset(scope.size.width, scope.size.height / divisor),
                0.0f,
            )
            // The factor 2/3 places the second rule; for a height of 90 it lands at y = 60.
            val factor = 2.toFloat() / 3.toFloat()
            scope.drawLine(
                color,
                Offset(0.0f, scope.size.height * factor),
                Offset(scope.size.width, scope.size.height * factor),
                0.0f,
            )
            Unit
        }
        16 -> {
            val dispatchOrder = p1 as Order
            val mgr = AppServiceHub.getInstance()
            val eventParams = HashMap<String, Any?>()
            // The provider property is the customer name and can be null.
            eventParams["Dispatch Sheet Provider"] = dispatchOrder.customerName
            // Collects the snake_case key of each order field that is non-null, in the fixed order
            // of the checks below. An order with only customerName and pickupCity set yields
            // customer_name, then pickup_city.
            val extracted = ArrayList<String>()
            if (dispatchOrder.damagesType != null) extracted.add("damages_type")
            if (dispatchOrder.enclosedTrailer != null) extracted.add("enclosed_trailer")
            if (dispatchOrder.instructions != null) extracted.add("instructions")
            if (dispatchOrder.shipperLoadId != null) extracted.add("shipper_load_id")
            if (dispatchOrder.customerPhone1 != null) extracted.add("customer_phone_1")
            if (dispatchOrder.customerPhone2 != null) extracted.add("customer_phone_2")
            if (dispatchOrder.customerPhone3 != null) extracted.add("customer_phone_3")
            if (dispatchOrder.customerEmail != null) extracted.add("customer_email")
            if (dispatchOrder.customerZip != null) extracted.add("customer_zip")
            if (dispatchOrder.customerState != null) extracted.add("customer_state")
            if (dispatchOrder.customerCity != null) extracted.add("customer_city")
            if (dispatchOrder.customerAddress != null) extracted.add("customer_address")
            if (dispatchOrder.customerContact != null) extracted.add("customer_contact")
            if (dispatchOrder.customerName != null) extracted.add("customer_name")
            if (dispatchOrder.paymentMethod != null) extracted.add("payment_method")
            if (dispatchOrder.paymentTermBegins != null) extracted.add("payment_term_begins")
            if (dispatchOrder.paymentBusinessDays != null) extracted.add("payment_term_business_days")
            if (dispatchOrder.paymentCalendarDays != null) extracted.add("payment_term_calendar_days")
            if (dispatchOrder.totalPaymentToCarrier != null) extracted.add("total_payment_to_carrier")
            if (dispatchOrder.paymentOnPickup != null) extracted.add("payment_on_pickup")
            if (dispatchOrder.paymentOnPickupMethod != null) extracted.add("payment_on_pickup_method")
            if (dispatchOrder.paymentOnDelivery != null) extracted.add("payment_on_delivery")
            if (dispatchOrder.paymentOnDeliveryMethod != null) extracted.add("payment_on_delivery_method")
            if (dispatchOrder.deliveryPhone1 != null) extracted.add("delivery_phone_1")
            if (dispatchOrder.deliveryPhone2 != null) extracted.add("delivery_phone_2")
            if (dispatchOrder.deliveryPhone3 != null) extracted.add("delivery_phone_3")
            if (dispatchOrder.deliveryZip != null) extracted.add("delivery_zip")
            if (dispatchOrder.deliveryState != null) extracted.add("delivery_state")
            if (dispatchOrder.deliveryCity != null) extracted.add("delivery_city")
            if (dispatchOrder.deliveryAddress != null) extracted.add("delivery_address")
            if (dispatchOrder.delivery_contact != null) extracted.add("delivery_contact")
            if (dispatchOrder.deliveryName != null) extracted.add("delivery_name")
            if (dispatchOrder.deliveryContractDateEndType != null) extracted.add("delivery_contract_date_end_type")
            if (dispatchOrder.deliveryContractDateEnd != null) extracted.add("delivery_contract_date_end")
            if (dispatchOrder.deliveryContractDateStartType != null) extracted.add("delivery_contract_date_start_type")
            if (dispatchOrder.deliveryContractDateStart != null) extracted.add("delivery_contract_date_start")
            if (dispatchOrder.deliveryCustomerNotPresent != null) extracted.add("delivery_customer_not_present")
            if (dispatchOrder.pickupPhone1 != null) extracted.add("pickup_phone_1")
            if (dispatchOrder.pickupPhone2 != null) extracted.add("pickup_phone_2")
            if (dispatchOrder.pickupPhone3 != null) extracted.add("pickup_phone_3")
            if (dispatchOrder.pickupZip != null) extracted.add("pickup_zip")
            if (dispatchOrder.pickupState != null) extracted.add("pickup_state")
            if (dispatchOrder.pickupCity != null) extracted.add("pickup_city")
            if (dispatchOrder.pickupAddress != null) extracted.add("pickup_address")
            if (dispatchOrder.pickupContact != null) extracted.add("pickup_contact")
            if (dispatchOrder.pickupName != null) extracted.add("pickup_name")
            if (dispatchOrder.pickupContractDateEndType != null) extracted.add("pickup_contract_date_end_type")
            if (dispatchOrder.pickupContractDateEnd != null) extracted.add("pickup_contract_date_end")
            if (dispatchOrder.pickupContractDateStartType != null) extracted.add("pickup_contract_date_start_type")
            if (dispatchOrder.pickupContractDateStart != null) extracted.add("pickup_contract_date_start")
            if (dispatchOrder.pickupCustomerNotPresent != null) extracted.add("pickup_customer_not_present")
            val arr = extracted.toTypedArray()
            // AppUtils2.joinNonEmpty receives the keys as varargs; an order with no fields set
            // passes an empty array.
            eventParams["Parsed Values"] = AppUtils2.joinNonEmpty(*arr)
            // The event merges properties built from the hub's primary value, cast to Order?, with
            // these parse details; the cast throws if primary holds another type.
            Analytics.getInstance().tracker.trackMap(
                "OI Parse",
                DelegatingHandler.mergeMaps(
                    AppServiceHub.buildOrderProperties(mgr.primary as Order?),
                    eventParams
                ) as Map<String, Any>
            )
            Unit
        }
        17 -> {
            val order = p1 as Order
            try {
                // Removes any PDF stored by branch 18. A SecurityException from delete is reported
                // to Crashlytics rather than thrown.
                TempFileHolder.pdfFile?.delete()
            } catch (e: SecurityException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // Clearing in finally drops the reference even when delete throws, so a later call
                // does not retry the same file.
                TempFileHolder.pdfFile = null
            }
            val client = AppServiceHub.getInstance()
            Analytics.getInstance().tracker.run {
                // Reports the finished order and, inside the same run block, marks order lists for
                // reload.
                trackMap("OI Finish", AppServiceHub.buildOrderProperties(order) as Map<String, Any>)
                LoadboardFlags.reloadRequested = true
            }
            Unit
        }
        18 -> {
            // A null argument fails this cast before the try, so the catch below only sees
            // failures from building the File.
            val path = p1 as String
            try {
                TempFileHolder.pdfFile = File(path)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } finally {
                // The pending URI is cleared whether or not the File was stored.
                TempFileHolder.pendingUri = null
            }
            Unit
        }
        19 -> Unit
        20 -> true
        21 -> p1 == null
        22 -> {
            val isValid = ShipperChatActivity.DEFAULT_POSITION
            val msgId = (p1 as NewMessageChatNotificationEvent).message.id
            // True only for a message id that is non-null and contains a non-whitespace character.
            msgId != null && !msgId.isBlank()
        }
        23 -> Unit
        24 -> (p1 as Shipper).id
        25 -> {
            // getBoolean yields false when the key has no value, so by default the token request
            // is skipped.
            if (FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_enabled")) {
                val appScope = AppProviders.appScope
                val orderHub = OrderApi.INSTANCE
                val callback = ErrorHandlerAction(11)
                val call: Call<MonkAITokenResponse> = OrderApi.apiService.monkAIToken()
                // Queues the token call with the error-handler action of id 11 and false; the
                // branch returns before any response arrives.
                OrderApi.executor.enqueue(call, callback, false)
            }
            Unit
        }
        26 -> {
            val v = p1 as View
            val defaultIndex = SurveyGenericActivity.DEFAULT_INDEX
            val tag = v.getTag()
            // Only a tag equal to Boolean true selects the text; a null or non-Boolean tag gives
            // null. In the true case the view must be a ViewGroup whose child at index 1 is a
            // TextView, or the casts throw.
            if ((tag as? Boolean) == true)
                ((v as ViewGroup).getChildAt(1) as TextView).text.toString()
            else
                null
        }
        27 -> {
            val error = p1 as Throwable?
            if (error?.cause != null) {
                // Errors without a cause, and a null argument, are ignored. Errors with a cause
                // are recorded and stop the sync manager.
                FirebaseCrashlytics.getInstance().recordException(error)
                SyncManager.instance.forceStop()
            }
            Unit
        }
        else -> {
            val authManager = AppProviders.provideAuthManager()
            // Reached for every id without its own branch, e.g. 13.
            TripsViewModel(
                AppProviders.provideAnalytics(),
                authManager
            )
        }
    }
}
