/*
 * Routes the result of an API request to one of many callers, chosen by the integer branch passed
 * in with the target object. In each case of onSuccess and onError, target is cast to the type
 * that branch expects, usually a presenter. Most cases return early when the presenter's view is
 * detached, so view work is skipped while any state updates placed before that check still happen.
 * Several success cases write shared state (ActiveOrderHolder, LoadboardFlags.changed,
 * CreateOrderHelper, SessionManager, UsersCache) before touching the view. A branch value that no
 * case matches falls to the else case, which treats target as a nullable function and handles a
 * users list.
 */
package unnamed

import unnamed.OrderFetchState as OrdersLoader
import unnamed.LocationSharingCallbackApp as LocationSharingCallback
import unnamed.DispatchLambda as SimpleAction
import unnamed.ContextHolder as AppContextHolder
import rx.android.schedulers.AndroidSchedulers
import unnamed.NewOrderPaymentPresenter as PaymentInfoPresenter
import unnamed.NewOrderPresenter as VehiclesListPresenter
import android.app.Activity
import com.zaltatia.epod.module_presentation.core.BaseActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter
import unnamed.InAppNotificationBuilder as NotificationContent
import unnamed.MakePresenter as VehicleOptionsPresenter
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.AIInspectionsLeft
import com.zaltatia.epod.module_data.model.Address
import com.zaltatia.epod.module_data.model.DeclineReasonList
import com.zaltatia.epod.module_data.model.LocationSharingState
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.OrdersListModel
import com.zaltatia.epod.module_data.model.UsersListModel
import com.zaltatia.epod.module_data.model.VehicleMake
import com.zaltatia.epod.module_data.model.VehicleModel
import com.zaltatia.epod.module_data.model.json_requests.LocationShareStatusFetchRequestBody
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity
import com.zaltatia.epod.module_presentation.feature.auth.login.DoLoginFragment
import com.zaltatia.epod.module_presentation.feature.auth.login.LoginPresenter
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model.NewOrderAddVehicleSetModelActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.HideLoadingRunnable
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.OrderLogActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesPresenter
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.SendBolFragment
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsPresenter
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification

import java.io.File

import retrofit2.Call

import rx.schedulers.Schedulers

/**
 * Function type that both else cases cast target to. It is called with null after a failure, an
 * empty users list or a null results list, and with the loaded users otherwise.
 */
private typealias Callback0 = (Any?) -> Any?

/*
 * Shared API callback: [branch] selects which caller's handling runs for [target].
 */
class RequestCallback(
    @JvmField val target: Any?, @JvmField val branch: Int
) : ApiCallback<Any?> {

    // Handles a failed request according to branch. Branches 17, 1, 5, 23, 9 and 21 drop the error
    // without doing anything.
    override fun onError(e: ApiException) {
        when (branch) {
            22 -> {
                (target as SendBolFragment).let {
                    // resultState is set to 0 before the resumed check, so the failure is recorded
                    // even when the fragment is not active; the success path sets it to 1.
                    it.resultState = 0
                    // When the fragment is not resumed, nothing is shown and only resultState
                    // records the failure.
                    if (it.resumed.not()) {
                        return
                    }

                    //No internet check
                    val noInternetText: String = Logger3.getNoNetworkHint(it.activity as BaseActivity?, R.string.no_network_hint_send_bol)
                    it.showFailure(noInternetText)
                    // The Boolean returned here is ignored, unlike branch 2, which uses it to
                    // decide whether to show its own toast.
                    Logger3.handleNoNetwork(it.activity as BaseActivity?, e.message, noInternetText)
                }

            }
            // A failed payment update hides loading through hideLoadingAndValidate and toasts the
            // raw exception message. The screen stays open, whereas the success path finishes it.
            13 -> {
                (target as PaymentInfoPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (it.view as NewOrderPaymentInfoActivity).hideLoadingAndValidate()

                    ViewUtils.toast(it.view as NewOrderPaymentInfoActivity, e.message, 0)
                }
            }
            // A failed user edit hides loading, then passes the exception message to the
            // activity's own error display.
            4 -> {
                (target as EditUserDetailsPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (it.view as EditUserDetailsActivity).hideLoading()
                    (it.view as EditUserDetailsActivity).showError(e.message)
                }
            }
            // A failed model-list fetch hides the loading indicator, then shows a fixed retry
            // message as an in-app notification instead of the exception text.
            11 -> {
                (target as VehicleOptionsPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderAddVehicleSetModelActivity).`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide()
                    InAppNotifier.show(it.view as NewOrderAddVehicleSetModelActivity,
                            InAppNotification(NotificationContent("There was a problem with the request. Please try again!", 4)))
                }
            }
            // Same handling as branch 11, but for the make-selection screen and its own delegate
            // field.
            10 -> {
                (target as VehicleOptionsPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderAddVehicleSetMakeActivity).`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide()
                    InAppNotifier.show(it.view as NewOrderAddVehicleSetMakeActivity,
                            InAppNotification(NotificationContent("There was a problem with the request. Please try again!", 4)))
                }
            }
            // A failed contact-info save hides loading and toasts the exception message, and the
            // screen stays open.
            14 -> {
                (target as ContactEditor).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderSetContactInfoActivity).loadingView as Lazy<*>).value as LoadingTextIndicator).hide()
                    ViewUtils.toast(it.view as NewOrderSetContactInfoActivity, e.message, 0)
                }
            }
            // A failed vehicles-list save is handled the same way as branch 14, on the
            // vehicles-list screen.
            15 -> {
                (target as VehiclesListPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderVehiclesListActivity).loadingView as Lazy<*>).value as LoadingTextIndicator).hide()
                    ViewUtils.toast(it.view as NewOrderVehiclesListActivity, e.message, 0)
                }
            }
            // A failed customer-info save shows a fixed server-connection message instead of
            // e.message.
            12 -> {
                (target as NewOrderPresenterContract).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderCustomerInfoActivity).`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide()
                    ViewUtils.toast(it.view as NewOrderCustomerInfoActivity, "Error connecting to server.", 0)
                }
            }
            // A failed decline-reason load shows the error only while attached. No early return is
            // needed because nothing follows.
            0 -> {
                (target as AcceptOrderPresenter).let {
                    if (it.isViewAttached()) {
                        AcceptOrderPresenter.showErrorMessage(it, e.message)
                    }
                }
            }
            17 -> {
            }
            1 -> {
            }
            5 -> {
            }
            // A failed orders fetch records the message under the "orders" key in the shared map,
            // then counts down the latch so whatever waits on it can go on and read that error.
            8 -> {
                (target as OrdersLoader).let {
                    // The map reference may hold null. The put is then skipped, but the latch is
                    // still counted down, so a waiter is never left blocked by this path.
                    val errors = it.mapRef.get() as MutableMap<String, String?>?
                    errors?.put("orders", e.message)
                    it.latch.countDown()
                }
            }
            // A failed order-log fetch only hides loading. The stored order is left unchanged.
            18 -> {
                (target as OrderLogPresenter).let {
                    if (it.isViewAttached()) {
                        val activity = it.view as OrderLogActivity
                        // Posting through runOnUiThread makes the view change run on the UI
                        // thread, whichever thread delivers this callback.
                        activity.runOnUiThread(HideLoadingRunnable(activity))
                    }
                }
            }
            // A failed free-inspections check is treated as none left: the paywall is shown with a
            // count of 0.
            6 -> {
                (target as InspectionImpedimentsPresenter).let {
                    if (it.isViewAttached()) {
                        val activity = it.view as InspectionImpedimentsActivity
                        (activity.bindings.fifth as LoadingTextIndicator).visibility = View.GONE
                        activity.showPayWall(0)
                    }

                    // Store zero remaining free loads for the user
                    val user = it.user
                    // This runs whether or not the view is attached, so the stored remaining count
                    // becomes 0 even after the screen is gone.
                    user.company.updateRemainingFreeLoads(0)
                    // Saved where the signed-in user is read from.
                    SessionManager.saveUser(user)
                }
            }
            // On failure, exactly as on success, the photo-requirements screen hides loading and
            // finishes.
            19 -> {
                (target as PhotoRequirementsPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (it.view as PhotoRequirementsActivity?)?.let { activity -> ((activity.`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide() }
                    (it.view as Activity).finish()
                }
            }
            23 -> {
            }
            20 -> {
                (target as RegisterPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    // A generic error is shown with both extra arguments null, so the exception
                    // message is not shown to the user.
                    ScreenWithBack.showError(it.view as Context, null, null)
                }

            }
            9 -> {
            }
            21 -> {
            }
            2 -> {
                (target as LoginPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    // Nothing happens unless the presenter still holds its login activity. When it
                    // does, the form is shown again so the user can retry.
                    if (it.loginActivity != null) {
                        (it.view as DoLoginFragment).showForm()

                        //No internet check
                        val activity = (it.view as Fragment).activity as BaseActivity?
                        val noInternetText: String = Logger3.getNoNetworkHint(activity, R.string.no_network_hint_login)
                        // handleNoNetwork returns whether it dealt with the failure as a network
                        // problem.
                        val handled: Boolean = Logger3.handleNoNetwork(activity, e.message, noInternetText)
                        // Only a failure that was not handled as a network problem is reported as
                        // bad credentials. For example, a server rejection while the network is up
                        // produces the toast.
                        if (!handled) {
                            Toast.makeText((it.view as DoLoginFragment).activity, "Wrong email address or password.", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            else -> {
                // Any unmatched branch treats the failure as a users load: the users cache is
                // cleared and the target function, if any, gets null.
                UsersCache.reset()
                (target as Callback0?)?.invoke(null)
            }
        }
    }

    // Handles a successful result according to branch. Where a case updates shared order or
    // session state, it usually does so before the attach check, so the update survives a closed
    // screen.
    override fun onSuccess(result: Any?) {
        when (branch) {
            // The fetched order becomes the active state before its attachments are shown. This
            // branch has no attach check, so showAttachments is always called.
            17 -> {
                val order: Order = result as Order
                ActiveOrderHolder.instance.updateState(order)
                (target as OrderFilesPresenter).showAttachments(order)

            }
            // resultState is set to 1 whether or not the fragment is resumed; success is shown
            // only while it is resumed.
            22 -> {
                (target as SendBolFragment).let {
                    it.resultState = 1
                    if (it.resumed) {
                        it.showSuccess()
                    }
                }

            }
            // The order state and the loadboard flag are updated before the attach check, so both
            // change even when the payment screen is already gone.
            13 -> {
                val order: Order = result as Order
                LoadboardFlags.changed = true
                ActiveOrderHolder.instance.updateState(order)

                (target as PaymentInfoPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (it.view as NewOrderPaymentInfoActivity).hideLoadingAndValidate()
                    (it.view as NewOrderPaymentInfoActivity).finishWithResult(true)
                }
            }
            // After success, auth is refreshed. The result of this request is not used.
            9 -> {
                (target as AuthManager).refresh(true)
                        .subscribe(ActionAdapter(SimpleAction(6), 17), ErrorAction(17))
            }
            // Turns the fetched models into a list of model names, keeping their order.
            11 -> {
                val vehicleModels: List<VehicleModel> = result as List<VehicleModel>
                val modelStrings = ArrayList<String?>(vehicleModels.size)
                for (vehicle in vehicleModels) {
                    modelStrings.add(vehicle.model)
                }
                val modelNames = ArrayList(modelStrings.toList() as Collection<String?>)
                (target as VehicleOptionsPresenter).let {
                    // items is assigned before the attach check, so the presenter keeps the names
                    // even when no view is shown.
                    it.items = modelNames
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderAddVehicleSetModelActivity).`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide()
                    // With no models, the no-data text is shown. If the vehicle being edited
                    // already has a model, the list is emptied and that model is still selected.
                    if (it.items!!.isEmpty()) {
                        ViewUtils.show(((it.view as NewOrderAddVehicleSetModelActivity).`textViewNoData$delegate` as Lazy<*>).value as TextView)
                        val clickedVehicle = CreateOrderHelper.getVehicle()
                        if (clickedVehicle != null) {
                            val selectedModel: String? = clickedVehicle.model
                            if (selectedModel != null) {
                                (it.view as NewOrderAddVehicleSetModelActivity).setModels(emptyList<String>())
                                (it.view as NewOrderAddVehicleSetModelActivity).selectModel(selectedModel)
                            }
                        }
                    } else {
                        // With models present, the list is filled first and then the vehicle's
                        // current model, if any, is selected, so selection acts on filled rows.
                        val modelNames1 = it.items!!
                        (it.view as NewOrderAddVehicleSetModelActivity).setModels(modelNames1)
                        val clickedVehicle = CreateOrderHelper.getVehicle()
                        if (clickedVehicle != null) {
                            val selectedModel: String? = clickedVehicle.model
                            if (selectedModel != null) {
                                (it.view as NewOrderAddVehicleSetModelActivity).selectModel(selectedModel)
                            }
                        }
                    }

                }

            }
            // Builds a list of make names from the result, in the same way branch 11 builds model
            // names.
            10 -> {
                val vehicleMakes: List<VehicleMake> = result as List<VehicleMake>
                val vehicleMakeStrings = ArrayList<String?>(vehicleMakes.size)
                for (make in vehicleMakes) {
                    vehicleMakeStrings.add(make.make)
                }
                val makeNames = ArrayList(vehicleMakeStrings)
                (target as VehicleOptionsPresenter).let {
                    it.items = makeNames
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderAddVehicleSetMakeActivity).`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide()
                    val vehicleMakes1 = it.items!!
                    // An empty make list shows the no-data text and skips selecting the vehicle's
                    // current make.
                    if (vehicleMakes1.isEmpty()) {
                        ViewUtils.show(((it.view as NewOrderAddVehicleSetMakeActivity).`textViewNoData$delegate` as Lazy<*>).value as TextView)
                    } else {
                        val vehicleMakes2 = it.items!!
                        val activity = it.view as NewOrderAddVehicleSetMakeActivity
                        // Unlike the model screen, a non-empty result explicitly hides the no-data
                        // text, in case an earlier empty load left it showing.
                        ViewUtils.hide((activity.`textViewNoData$delegate` as Lazy<*>).value as TextView)
                        // If the adapter is still null, the items update is skipped, but
                        // selectMake is still called below.
                        activity.adapter?.updateItems(vehicleMakes2)
                        val clickedVehicle = CreateOrderHelper.getVehicle()
                        if (clickedVehicle != null) {
                            val selectedMake: String? = clickedVehicle.make
                            if (selectedMake != null) {
                                (it.view as NewOrderAddVehicleSetMakeActivity).selectMake(selectedMake)
                            }
                        }
                    }
                }
            }
            // The saved contact info updates the order state and the loadboard flag, then finishes
            // the screen with a positive result only while it is attached.
            14 -> {
                val order: Order = result as Order
                LoadboardFlags.changed = true
                ActiveOrderHolder.instance.updateState(order)
                (target as ContactEditor).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderSetContactInfoActivity).loadingView as Lazy<*>).value as LoadingTextIndicator).hide()
                    (it.view as NewOrderSetContactInfoActivity).finishWithResult(true)
                }
            }
            // A successful order-log fetch hides loading and stores the order.
            18 -> {
                val order: Order = result as Order
                (target as OrderLogPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    val activity = it.view as OrderLogActivity
                    activity.runOnUiThread(HideLoadingRunnable(activity))
                    // The order is stored on the presenter and as active state only while
                    // attached, unlike branches 13, 14 and 15, which update before the check.
                    it.order = order
                    ActiveOrderHolder.instance.updateState(order)
                }
            }
            // Reads how many free inspections remain and decides whether to show the paywall or
            // continue.
            6 -> {
                val freeSuggestions: Int = (result as AIInspectionsLeft).remainingFreeInspections
                (target as InspectionImpedimentsPresenter).let {
                    if (it.isViewAttached()) {
                        val activity = it.view as InspectionImpedimentsActivity
                        (activity.bindings.fifth as LoadingTextIndicator).visibility = View.GONE
                        // Only exactly 1 or 5 shows the paywall with that count. For example, 3 or
                        // 0 goes straight to continueInspection.
                        if (freeSuggestions == 1 || freeSuggestions == 5) {
                            activity.showPayWall(freeSuggestions)
                        } else {
                            it.continueInspection()
                        }
                    }

                    // The count is saved to the user's company and persisted even when the view is
                    // detached.
                    val user = it.user
                    user.company.updateRemainingFreeLoads(freeSuggestions)
                    SessionManager.saveUser(user)
                }
            }
            // Only records a debug track for the customer-missing presenter's order. The result
            // itself is ignored.
            1 -> {
                Tracker.trackDebug(AppContextHolder.get(), (target as CustomerMissingPresenter).order, null)
            }
            // After a save, the vehicles list updates the order state and the flag, then finishes
            // with a positive result if attached.
            15 -> {
                val order: Order = result as Order
                LoadboardFlags.changed = true
                ActiveOrderHolder.instance.updateState(order)
                (target as VehiclesListPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderVehiclesListActivity).loadingView as Lazy<*>).value as LoadingTextIndicator).hide()
                    (it.view as NewOrderVehiclesListActivity).finishWithResult(true)

                }
            }
            // Orders are not delivered straight away: each page first needs its location-sharing
            // state.
            8 -> {
                val ordersListModel: OrdersListModel = result as OrdersListModel
                (target as OrdersLoader).let {
                    // An empty page is delivered at once, with no second request.
                    if (ordersListModel.results.isEmpty()) {
                        OrdersLoader.deliverOrders(it, ordersListModel.results)
                    } else {
                        val orders: List<Order> = ordersListModel.results
                        val orderIds = ArrayList<String>(orders.size)
                        for (order in orders) {
                            orderIds.add(order.id)
                        }
                        // For a page of, say, 3 orders, one request carries all 3 ids. Its
                        // callback gets the loader and the orders, so completing delivery is left
                        // to that callback.
                        val callback = LocationSharingCallback(5, it, orders)
                        val body = LocationShareStatusFetchRequestBody(orderIds)
                        val call: Call<List<LocationSharingState>> = OrderApi.apiService.getLocationSharingStateForOrders(body)
                        OrderApi.executor.enqueue(call, callback, false)
                    }
                }

            }
            // Here target is the Order itself, and it is only passed to the debug tracker.
            5 -> {
                Tracker.trackDebug(AppContextHolder.get(), (target as Order), null)
            }
            // A saved user hides loading and signals the save, only while the view is attached.
            4 -> {
                (target as EditUserDetailsPresenter).let {
                    if (it.isViewAttached()) {
                        (it.view as EditUserDetailsActivity).hideLoading()
                        (it.view as EditUserDetailsActivity).onUserSaved()
                    }
                }

            }
            // The decline reasons are replaced rather than appended, so repeated loads never
            // duplicate entries.
            0 -> {
                val declineReasons: DeclineReasonList = result as DeclineReasonList
                (target as AcceptOrderPresenter).let {
                    it.declineReasons.clear()
                    // There is no attach check; the nullable view cast simply skips
                    // showDeclineReasons when the view is null.
                    it.declineReasons.addAll(declineReasons.declineReasonList)
                    (it.view as AcceptOrderActivity?)?.showDeclineReasons()
                }
            }
            19 -> {
                (target as PhotoRequirementsPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    (it.view as PhotoRequirementsActivity?)?.let { acty -> ((acty.`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide() }

                    (it.view as Activity).finish()
                }
            }
            // A successful login updates the view only while attached and only when the presenter
            // holds its login activity.
            2 -> {
                (target as LoginPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    if (it.loginActivity != null) {
                        (it.view as DoLoginFragment).showForm()

                        val loginActivity: LoginActivity = it.loginActivity as LoginActivity

                        // The did-login flag is written with apply, which commits asynchronously,
                        // before the login callback runs.
                        val prefs = PrefsHolder.prefs.value as SharedPreferences
                        val editor = prefs.edit()
                        editor.putBoolean("PREF_USER_DID_LOGIN", true)
                        editor.apply()

                        // Login continues by calling a LoginCallback for the activity's presenter
                        // directly, with a null argument.
                        LoginCallback(loginActivity.presenter, 0).call(null)

                    }
                }
            }
            // A created order replaces the active order through setOrder, instead of merging it
            // through updateState as the other save branches do.
            12 -> {
                val order: Order = result as Order
                LoadboardFlags.changed = true
                ActiveOrderHolder.instance.setOrder(order)
                (target as NewOrderPresenterContract).let {
                    // The draft order is rebuilt from the server's order and persisted before the
                    // attach check, so the draft is stored even without a view.
                    CreateOrderHelper.draftOrder = OrderMapper.toNewOrder(order)
                    CreateOrderHelper.persistOrder()

                    if (!it.isViewAttached()) {
                        return
                    }

                    (((it.view as NewOrderCustomerInfoActivity).`loadingView$delegate` as Lazy<*>).value as LoadingTextIndicator).hide()
                    (it.view as NewOrderCustomerInfoActivity).finishWithResult(true)

                }
            }
            // After registration succeeds and the view is attached, auth is refreshed off the main
            // thread.
            20 -> {
                (target as RegisterPresenter).let {
                    if (!it.isViewAttached()) {
                        return
                    }

                    // The refresh runs on the io scheduler and is observed on the main thread. The
                    // first CompletionCallback handles success and the second, cast to Action1 of
                    // Throwable, handles errors.
                    AppProviders.provideAuthManager().refresh(true)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CompletionCallback(it, 0), CompletionCallback(it, 1) as rx.functions.Action1<Throwable>)
                }

            }
            else -> {
                // Any unmatched branch treats the result as a users page.
                val usersListModel: UsersListModel = result as UsersListModel
                val results = usersListModel.results
                // A non-null empty list resets the cache and passes null. A null list goes to the
                // else path instead: nothing is cached, loaded is set, the file may be written,
                // and the callback still gets null.
                val callback = target as Callback0?
                if (results != null && results.isEmpty()) {
                    UsersCache.reset()
                    callback?.invoke(null)
                } else {
                    val loadedUsers = usersListModel.results
                    if (loadedUsers != null) {
                        // Each user is put into the cache by id, so a repeated id keeps only the
                        // later entry.
                        for (user in loadedUsers) {
                            UsersCache.cache.put(user.id, user)
                        }
                    }
                    UsersCache.loaded = true
                    val currentUser = SessionManager.currentUser
                    // The file is written only when a signed-in user with a non-null id exists;
                    // otherwise the cache lives in memory only.
                    if (currentUser != null) {
                        val id = currentUser.id
                        if (id != null) {
                            // Persist the cached users in a per-user cache file
                            val fileName = id + "_users"
                            val cacheDir = AppContextHolder.get().cacheDir
                            FileStorage.writeToFile(File(cacheDir, fileName).path, UsersCache.cache.items)
                        }
                    }
                    // The callback receives the same results list that was cached, after the file
                    // write has been attempted.
                    callback?.invoke(usersListModel.results)
                }
            }
        }
    }

    // Takes the exception and does nothing with it; onError handles every branch inline instead.
    private fun handleLoadError(e: ApiException) {
    }

    private fun handleSaveError(e: ApiException) {

    }

    private fun handleUploadError(e: ApiException) {

    }

    private fun handleDeleteError(e: ApiException) {

    }

    private fun handleSyncError(e: ApiException) {

    }

    private fun handleFetchError(e: ApiException) {

    }

}
