/*
 * Routes one-argument callbacks from several screens through a single Function1, where the
 * constructor's caseIndex picks the branch and target is the object that branch works on: a
 * lambda, an activity, a presenter or a plain value. Each branch casts input and target to the
 * types it expects and then filters a list, updates a view, starts or finishes an activity, or
 * builds an Rx Single. Some branches read or write shared singletons (CreateOrderHelper, the order
 * holder) before touching views. Case 7 builds further instances of this class, so one instance
 * can schedule another to run later.
 */
package unnamed

import unnamed.FunctionAdapter as SubscriberAction
import rx.android.schedulers.AndroidSchedulers
import unnamed.ActiveOrderHolder as OrderStore
import rx.Single
import unnamed.MultiCallback as ImportTask
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox

import com.zaltatia.epod.module_data.model.EditOrderRequest
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter
import com.zaltatia.epod.module_data.model.ImportOrderRequest
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AIInspectionStateMutator
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionResponse
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyViewModel
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model.NewOrderAddVehicleSetModelActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_year.NewOrderAddVehicleSetYearActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage.OtherTypeAddEditDamageActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity
import com.zaltatia.epod.module_presentation.feature.settings.SettingsActivity
import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity
import com.zaltatia.epod.module_presentation.widgets.RectSearchView

import io.intercom.android.sdk.overlay.OverlayPresenter

import java.io.File

import kotlin.Triple
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update

import retrofit2.Call

import rx.schedulers.Schedulers

// Dispatches to one of several callbacks, selected by caseIndex.
class SwitchedFunction(val target: Any?, val caseIndex: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The input must match the type the branch casts to, or a ClassCastException is thrown;
     * generic casts such as Triple<String, String, String> check only the outer class. Most
     * branches return Unit, while cases 3, 12 and 21 return a value the caller uses.
     */
    override fun invoke(input: Any?): Any? {
        when(caseIndex) {
            0 -> {
                val triplet = input as Triple<String, String, String>

                val fn = target as (Triple<String, String, String>) -> Unit

                fn(triplet)

                return Unit
            }
            // Returns a Boolean. If there is no current order, the right side is null, so the
            // result is true only when this vehicle's id is null too.
            3 -> {
                val vehicle = input as EditOrderRequest.NullableEditOrderRequestVehicle

                return (vehicle.id == CreateOrderHelper.getOrder()?.currentVehicle?.id)
            }
            4 -> {
                val q = input as CharSequence
                val presenter = (target as NewOrderAddVehicleSetMakeActivity).presenter
                val searchTerm = q.toString()
                // Matching is a case-insensitive prefix test: with items Ford, Fiat and Honda, the
                // term "f" keeps Ford and Fiat, and an empty term keeps all three. If the
                // presenter has no items, the adapter still receives an empty list.
                var items: List<Any?> = presenter.items?.filter { (it as String).startsWith(searchTerm, true) } ?: emptyList()
                if (presenter.isViewAttached()) {
                    val view = presenter.view as NewOrderAddVehicleSetMakeActivity

                    ViewUtils.hideView((view.`textViewNoData$delegate` as Lazy<*>).value as View)
                    view.adapter?.updateItems(items)

                    // The stored make is selected only if it is among the filtered items (compared
                    // ignoring case); otherwise the branch returns early and nothing is selected.
                    val make = CreateOrderHelper.getVehicle()?.make ?: return Unit
                    val first = items.firstOrNull { (it as String).equals(make, true) } ?: return Unit

                    view.selectMake(make)
                }

                return Unit
            }
            5 -> {
                val q = input as CharSequence
                val presenter = (target as NewOrderAddVehicleSetModelActivity).presenter
                val searchTerm = q.toString()
                // Unlike case 4, a null item list skips the whole view update, because the let
                // block never runs.
                presenter.items?.filterTo(ArrayList()) { (it as String).startsWith(searchTerm, true) }?.let { items ->
                    if (presenter.isViewAttached()) {
                        val view = presenter.view as NewOrderAddVehicleSetModelActivity

                        view.setModels(items as List<String>)

                        // The saved model is selected again only while it survives the filter. For
                        // example, searching "ci" keeps "Civic" selected, but "ac" hides it and
                        // leaves no selection.
                        val model = CreateOrderHelper.getVehicle()?.model ?: return Unit
                        val first = items.firstOrNull { (it as String).equals(model, true) } ?: return Unit

                        view.selectModel(model)
                    }
                }

                return Unit
            }
            6 -> {
                val q = input as CharSequence
                val presenter = (target as NewOrderAddVehicleSetYearActivity).presenter
                val searchTerm = q.toString()
                // This uses the same prefix filter as the make and model searches, but no stored
                // year is selected afterwards.
                val items: List<Any?> = presenter.items?.filter { (it as String).startsWith(searchTerm, true) } ?: emptyList()
                if (presenter.isViewAttached()) {
                    val view = presenter.view as NewOrderAddVehicleSetYearActivity
                    view.adapter?.updateItems(items)
                }

                return Unit
            }
            7 -> {
                val it = input as Order
                val presenter = target as NewOrderPaymentPresenter

                val wrappedFn = { presenter.onOrderCreated(it) }
                // The presenter and order go into the callable, so the work runs only on
                // subscribe, off the main thread.
                val wrappedMaybe = Single.fromCallable(TaskCallable2App(5, presenter, it))
                // The callable runs on the io scheduler and the result is observed on the main
                // scheduler. On success, case 8 of this class runs wrappedFn; a failed move runs it
                // too, as the order is created already.
                wrappedMaybe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubscriberAction(SwitchedFunction(wrappedFn, 8), 21), rx.functions.Action1<Throwable> { wrappedFn() })

                return Unit
            }
            8 -> {
                // The Unit input carries no data; the branch only triggers the stored lambda.
                val tag = input as Unit
                (target as () -> Unit)()

                return Unit
            }
            9 -> {
                val p = input as Triple<String, String, String>
                val fn = target as (Triple<String, String, String>) -> Unit

                fn(p)

                return Unit
            }
            12 -> {
                val orig = input as Order
                val request = ImportOrderRequest.from(orig)
                // The emitter task runs only when the returned Single is subscribed, so calling
                // this branch starts no import by itself.
                return Single.fromEmitter(ImportTask(request, 15) as rx.functions.Action1<rx.SingleEmitter<Any?>>)
            }
            13 -> {
                val photo = input as File

                val activity = target as OtherTypeAddEditDamageActivity

                val vm = activity.viewModel

                // The temporary file reference is cleared before the photo is committed to the
                // state.
                vm.tempFile = null

                // The new file becomes the damage's photo. The screen closes
                // only after the state holds it.
                vm.state.update {
                    vm.state.value.copy(damage = vm.state.value.damage.copy(photoFile = photo))
                }

                // Going back after the update means the previous screen sees the new photo when
                // the state is read.
                activity.onBackPressed()

                return Unit
            }
            16 -> {
                val q = input as CharSequence
                RectSearchView.updateClearButtonVisibility(target as RectSearchView, q)

                return Unit
            }
            17 -> {
                val child = input as View

                val selectedItems = target as ArrayList<String>

                // Only checked CheckBox views add their label, and other views are ignored. The
                // list does not skip duplicates, so visiting the same checked box twice adds its
                // text twice.
                if (child is CheckBox && child.isChecked) {
                    selectedItems.add(child.getText().toString())
                }

                return Unit
            }
            19 -> {
                val vehicle = input as Vehicle
                val data = Intent()
                // The caller reads the chosen vehicle's id from this extra once the activity
                // finishes with RESULT_OK.
                data.putExtra("KEY_SELECTED_VEHICLE_ID", vehicle.id)
                (target as SelectVehicleActivity).setResult(Activity.RESULT_OK, data)
                (target).finish()

                return Unit
            }
            20 -> {
                val evt = input as LoadScoutDataReceivedEvent
                // component1 is the event's first constructor property. It is handed to the drawer
                // only while the settings view is attached, otherwise it is dropped.
                val it = evt.component1()
                (target as SettingsPresenter).apply {
                    if (isViewAttached()) (view as SettingsActivity).selectDrawerItem(it)
                }

                return Unit
            }
            21 -> {
                // The input is ignored and the stored WebView is returned as is, including null.
                return target as WebView?
            }
            22 -> {
                val webView = input as WebView
                // The page URL comes from the launching intent's extra. If the extra is absent, an
                // empty string is loaded instead.
                webView.loadUrl((target as ShipCarsWebViewActivity).intent.getStringExtra("EXTRA_PAGE_URL") ?: "")

                return Unit
            }
            24 -> {
                val q = input as CharSequence

                (target as SurveyGenericActivity).apply {
                    // The typed text itself is not read. Any change recomputes whether submit is
                    // allowed and clears the error on the other-input field.
                    updateSubmitState()
                    otherInputField.showError(null)
                }

                return Unit
            }
            25 -> {
                val it = input as Order
                // The order is put in the shared holder before the details screen starts, so that
                // screen can read it from there.
                OrderStore.instance.setOrder(it)
                AppProviders.provideSessionStore()
                val tripFragment = target as TripDetailsFragment
                val context = tripFragment.requireContext()

                Intent(context, OrderDetailsActivity::class.java).apply {
                    putExtra("EXTRA_ATTACHMENT_ID", null as String?)
                    putExtra("EXTRA_IMPORTED_ORDER", false)
                    putExtra("EXTRA_SHOW_ACTION", null as String?)

                    OrderStore.instance.setOrder(it)

                    context.startActivity(this)
                }

                return Unit
            }
            28 -> {
                val obj = input as AIInspectionStateMutator
                // Copies the id from the create-inspection response into the state being built.
                obj.id = (target as CreateAIInspectionResponse).id

                return Unit
            }
            else-> {
                // Every index not listed above ends here, so the input must be a Vehicle; the
                // target is called with null as its first argument.
                val obj = input as Vehicle
                (target as (Any?, Vehicle) -> Any?).invoke(null, obj)

                return Unit
            }
        }

    }

}
