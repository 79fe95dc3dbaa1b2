/*
 * Binds one order to the order details screen and moves the driver from that screen into vehicle
 * inspection, payment, summary or customer-missing screens. refreshOrder is the central step: it
 * saves the order, rebuilds the update watcher and redraws every card, including location sharing,
 * vehicles, pickup and delivery contacts, instructions, payment, shipper, activity log,
 * resolution, action buttons and the customer-not-present badges. When the watcher's callback
 * fires, it calls confirmOrderUpdate, which fetches the order by id, stores it in
 * ActiveOrderHolder and calls refreshOrder again. Many methods cast view to OrderDetailsActivity
 * without a null check, so they must run while the screen is attached, that is, before release
 * clears view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.core.location.LocationManagerCompat
import unnamed.DispatcherApp as Dispatcher

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.DeclineReason
import com.zaltatia.epod.module_data.model.DeclineReasonList
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Payment
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.choose_payment.ChoosePaymentActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_missing.CustomerMissingActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.vehicles_chooser_summary.VehicleChooserSummaryActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.ContactsLayout
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout

import java.lang.ref.WeakReference
import rx.Subscription
import unnamed.ActiveOrderHolder as OrderStore
import unnamed.ActiveOrderHolder
import androidx.core.content.ContextCompat
import rx.android.schedulers.AndroidSchedulers
import com.zaltatia.epod.module_presentation.feature.dashboard.NotSyncedStatuses
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.OrderDetailsCallbacksApp as OrderDetailsCallbacks

/**
 * Presenter for OrderDetailsActivity. The saved-state Bundle and the screens object go to
 * PendingBasePresenter, and orderHolder and view come from that base class. Several methods read
 * the order from orderHolder rather than from their argument, so the holder should already contain
 * the order being shown.
 */
class OrderDetailsPresenter(val screens: AppScreens, val repository: OrderApi, val fileListProvider : SessionManager, val prefs : PrefsManager, state: Bundle?) : PendingBasePresenter(screens, state) {
    /**
     * Guards confirmOrderUpdate. It is set to true before the fetch and set back to false in both
     * the success callback and the error callback, so a failed fetch never leaves it stuck at
     * true.
     */
    val isOrderUpdating = AtomicBoolean(false)
    var reloadSubscription: Subscription? = null
    /**
     * Set to true by refreshOrder whenever the order is in pickup. Nothing in this class sets it
     * back to false, so once a pickup order has been shown, later refreshes still log stage 1.
     */
    var pickupStarted = false
    /**
     * Rebuilt on each refreshOrder call for the order being shown. release stops it, and
     * refreshState restarts it. Its callback is the only path in this class that calls
     * confirmOrderUpdate automatically.
     */
    var orderLoader: Dispatcher? = null
    @JvmField
    var declineReasons: DeclineReasonList? = null
    @JvmField
    val currentUser = AppProviders.provideAuthManager().currentUser
    var assignedDriver: User? = null
    var isRefreshing = false
    /**
     * Holds the subscription made by fetchOrderFromService. release clears it, so a result that
     * arrives after the screen is gone is not delivered.
     */
    val disposables = rx.subscriptions.CompositeSubscription()

    @JvmField
    val backgroundExecutor: OrderApi = OrderApi.INSTANCE
    val usersCache: UsersCache = UsersCache
    /**
     * Bound with the current order as the last binding step of refreshOrder.
     */
    val lazyHelper = LazyHelper(OrderDetailsCallbacks(this, 6))

    /**
     * Needs an attached Activity view. When view is null, as it is after release, the cast throws
     * instead of returning a string.
     */
    fun getString(resId: Int): String {
        return (view as Activity).getString(resId)
    }

    /**
     * Finds the reason with the given slug in the list
     */
    fun findDeclineReason(slug: String?, list: DeclineReasonList): DeclineReason? {
        // Linear scan that returns the first reason whose slug equals the given one. It returns
        // null when the slug is null, the inner list is null, or nothing matches. Example: slug
        // "damaged" against reasons with slugs [null, "late", "damaged"] skips the null slug and
        // returns the third reason.
        if (list.declineReasonList != null && slug != null) {
            for (reason in list.declineReasonList) {
                if (reason.slug != null && reason.slug == slug) {
                    return reason
                }
            }
        }
        return null
    }

    /**
     * Receives the order from the server
     * @param order Order object
     * @param callback execution result
     */
    fun fetchOrderFromService(order: Order, callback: rx.functions.Action1<Order>) {
        // The stage is computed once and used twice: it selects which not-synced status stream to
        // read, and it is passed on to the handler so the handler knows that stage too.
        val orderIsPickup: Boolean = OrderStages.isPickup(order)
        // Results are moved to the main thread before the handler touches the UI. Errors go to the
        // error action instead of breaking the chain, and the subscription is kept in disposables
        // so that release can cancel it.
        disposables.add(NotSyncedStatuses.forStage(orderIsPickup)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ MultiRoleHandlerApp(9, order, callback, orderIsPickup).onOrderLoaded(it) }, ErrorAction(24)))
    }

    fun openVehicleChooser() {
        // Reads the order from the ActiveOrderHolder singleton, not from this presenter's
        // orderHolder.
        val order: Order = OrderStore.instance.value as Order

        // A pickup whose shipper requires location sharing is blocked until sharing is set up: the
        // user gets the enable dialog and no inspection starts.
        if (OrderStages.isPickup(order) &&
            order.isLocationSharingRequiredByShipper &&
            !order.isLocationSharingSet) {

            (view as OrderDetailsActivity).showLocationSharingEnableDialog()
        } else {
            val orderDetailsActivity = view as OrderDetailsActivity
            // When there are no vehicles to process, nothing happens. startInspection runs on the
            // activity's own presenter, which is expected to be this instance.
            val vehicles = OrderStages.getVehiclesToProcess(order)
            if (vehicles.size > 0) {
                (orderDetailsActivity.presenter as OrderDetailsPresenter).startInspection(
                    vehicles
                )
            }
        }
    }

    /**
     * Check whether assign driver card should be visible and initialize
     */
    fun updateAssignDriverCard() {
        if (!isActive) return
        val user = this.currentUser
        // The card is considered only for a signed-in user who is not driver-only, and then only
        // when the user is a Dispatcher or Supervisor, or the order has no driver, or the order's
        // driver is someone other than this user. order.driver is compared with the user's URL.
        // Example: a user without either role who is the order's driver fails this test, so the
        // card is hidden.
        if (user != null && !UserRoles.isDriverOnly(user) && (UserRoles.hasRole(user, "Dispatcher") || UserRoles.hasRole(user, "Supervisor") || ((orderHolder.value as Order).driver == null || user.getUrl() != (orderHolder.value as Order).driver))) {
            val order = orderHolder.value as Order
            // A locked assignment hides the card before any driver lookup starts.
            if (OrderStages.isAssignmentLocked(order)) {
                (view as OrderDetailsActivity).setAssignDriverVisible(false)
                return
            }
            if (order.driver != null) {
                // With a driver set, the card is not bound here. loadDriver loads the driver and
                // binds the card with it from its callback.
                loadDriver(order.driver_id, true)
            } else {
                (view as OrderDetailsActivity).assignDriverView.value.setOrder(order)
                (view as OrderDetailsActivity).bindAssignedDriver(order, null)
                // With no driver, the card is bound with a null driver. It stays visible only
                // until the order is delivered.
                if (!OrderUtils.isOrderDelivered(order)) (view as OrderDetailsActivity).setAssignDriverVisible(true) else  (view as OrderDetailsActivity).setAssignDriverVisible(
                    false
                )
            }
        } else (view as OrderDetailsActivity).setAssignDriverVisible(false)
    }

    /**
     * Reload driver information
     * @param user_id is driver id
     * @param needUpdateUI is need to update UI
     */
    fun loadDriver(user_id: String?, needUpdateUI: Boolean) {
        // A null id returns without showing or hiding anything.
        if (user_id == null) return
        if (needUpdateUI)
            (view as OrderDetailsActivity).showLoadingMessage((view as Context).getString(R.string.loader_message_updating_order))
        // The callback binds against orderHolder's order at the time the answer arrives, which may
        // be newer than the order that started the lookup. When needUpdateUI is false, the result
        // is not used here.
        usersCache.loadUser({ driver ->
            if (needUpdateUI) {
                (this@OrderDetailsPresenter.view as OrderDetailsActivity).hideLoading()
                (this@OrderDetailsPresenter.view as OrderDetailsActivity).bindAssignedDriver(orderHolder.value as Order, driver as User?)
            }
        }, user_id)
    }

    /**
     * Get drivers for dispatch
     * @param order order
     * @param needUpdateUI is need to update UI
     */
    fun loadDrivers(order: Order?, needUpdateUI: Boolean) {
        // The offline message is shown only while the presenter is active. When inactive, it
        // returns without loading drivers.
        if (!isActive) return
        // The second isActive check always passes after the return above. Offline, the user sees a
        // message and no request is made.
        if (!Network.isConnected() && isActive) {
            (view as OrderDetailsActivity).showMessage((view as Context).getString(R.string.cannot_perform_action))
            return
        }
        (view as OrderDetailsActivity).showLoadingMessage("Loading drivers...")
        // The loading message shown above is left for ChooseDriverCallback to hide, and
        // needUpdateUI is passed through to it.
        UsersCache.getUsers(ChooseDriverCallback(this, order, needUpdateUI, 0), true)
    }

    /**
     * Release resources
     */
    override fun release() {
        // view is cleared first. After this call, any method here that casts view fails, and
        // confirmOrderUpdate's callbacks skip the UI because they use safe casts.
        view = null
        disposables.clear()
        orderLoader?.stop()
    }

    /**
     * Open order files screen
     * @param attachmentId id of the attachment passed to the screen
     */
    fun openDocuments(attachmentId: String?) {
        val activity: Activity = view as Activity
        val intent = Intent(activity, OrderFilesActivity::class.java)
        intent.putExtra("EXTRA_ATTACHMENT_ID", attachmentId)
        // The activity receives the result in onActivityResult under request code 45.
        activity.startActivityForResult(intent, 45)
    }

    /**
     * If 1 vehicle is selected and it is not inspected yet, start its inspection, otherwise open the next processing screen
     * @param vehicles Array of selected vehicles for the order
     */
    fun startInspection(vehicles: List<Vehicle>) {
        // Computed once for the whole list. It is used only when the count is not one.
        val vehiclesAreUnProcessed: Boolean = OrderStages.areVehiclesUnprocessed(vehicles)
        when (vehicles.size) {
            // With exactly one vehicle, an uninspected vehicle goes straight to its inspection. An
            // inspected one moves on to the summary, payment or customer-missing screen.
            1 -> if (!vehicles[0].isInspected) {
                val chooser = VehicleChooserPresenter()
                chooser.initialize(null, view as Activity, VehicleChooserView.VehiclesListType.FOR_INSPECTION)
                chooser.startPickupOrDelivery(vehicles[0])
            } else {
                val order: Order? = orderHolder.value as Order
                // When a summary is required, it comes before any payment screen.
                if (OrderStages.isSummaryRequired(order)) {
                    (view as Context).startActivity(Intent(view as Context, VehicleChooserSummaryActivity::class.java))
                } else {
                    val payment: Payment? = OrderUtils.buildPayment(order)
                    // The payment type is lowercased with the default locale and checked for a
                    // substring. Pickup needs "cop". Delivery needs "cod" and a method other than
                    // 4. Example: a delivery with type "COD" and method 4 skips payment and opens
                    // CustomerMissingActivity. payment!! throws if no payment can be built for a
                    // pickup or delivery order.
                    if (OrderStages.isPickup(order) && payment!!.type.lowercase(Locale.getDefault()).contains("cop")) {
                        (view as Context).startActivity(Intent(view as Context, ChoosePaymentActivity::class.java))
                    } else if (OrderStages.isDelivery(order) && payment!!.type.lowercase(
                            Locale.getDefault()
                        ).contains("cod") && payment.method != 4
                    ) {
                        (view as Context).startActivity(Intent(view as Context, ChoosePaymentActivity::class.java))
                    } else {
                        (view as Context).startActivity(
                            Intent(
                                view as Context,
                                CustomerMissingActivity::class.java
                            )
                        )
                    }
                }
            }
            else -> if (vehiclesAreUnProcessed) {
                (view as Context).startActivity(Intent(view as Context, VehicleChooserSummaryActivity::class.java))
            } else {
                val vehicleChooserDialog = VehicleChooserDialog()
                vehicleChooserDialog.show((view as BaseActivity2).getSupportFragmentManager(), "VehicleChooserDialog")
            }
        }
    }

    /**
     * Binds the order to the screen
     * @param order order
     */
    fun refreshOrder(order: Order) {

        val data = AppServiceHub.getInstance()
        // The order is saved before anything is bound, so the stored copy matches what the screen
        // is about to show.
        data.saveOrder(order)
        var hasWaitingSubscriber = false

        // The run block executes only when the old loader has a non-null subscriptions value. That
        // marks that it had listeners, and only then is the new loader started right away.
        // Otherwise the new loader stays idle until refreshState starts it.
        orderLoader?.subscriptions?.run {
            hasWaitingSubscriber = true
        }

        // The old loader is stopped and its listener removed. Without this it could still fire
        // confirmOrderUpdate with the order captured by an earlier refresh.
        if (orderLoader != null) {
            orderLoader?.stop()
            orderLoader!!.listener = null
        }
        // The callback captures this call's order. confirmOrderUpdate then fetches by that order's
        // id.
        orderLoader = Dispatcher(5, order.url) { confirmOrderUpdate(order) }

        if (hasWaitingSubscriber) orderLoader!!.start()

        val activity = view as OrderDetailsActivity

        val locationSharingCard = activity.findViewById<View>(R.id.location_sharing_card)
        // The run block lets the NOT_STARTED branch return early and skip the click listener at
        // the end of the block.
        if (order.isLocationSharingRequiredByShipper) run {
            ViewVisibility.show(locationSharingCard)

            val logo = locationSharingCard.findViewById<ImageView>(R.id.location_sharing_logo)
            val title = locationSharingCard.findViewById<TextView>(R.id.location_sharing_title)
            val warning = locationSharingCard.findViewById<View>(R.id.location_sharing_warning)
            val info = locationSharingCard.findViewById<View>(R.id.location_sharing_info)
            val arrow = locationSharingCard.findViewById<View>(R.id.location_sharing_arrow)

            // Each known status sets the logo, the title and which of the warning, info and arrow
            // views show. Example: STOPPED shows the warning and the arrow, hides the info, and
            // leaves the card clickable.
            when (order.location_sharing_state.status) {
                LocationSharingStateStatus.IN_PROGRESS -> {
                    logo.setImageResource(R.drawable.ic_single_order_sharing_in_progress)
                    title.text = "Location Sharing is in progress."

                    ViewVisibility.hide(warning)
                    ViewVisibility.hide(info)
                    ViewVisibility.show(arrow)
                }
                LocationSharingStateStatus.STOPPED -> {
                    logo.setImageResource(R.drawable.ic_single_order_sharing_stopped)
                    title.text = "Location Sharing has been disabled."

                    ViewVisibility.show(warning)
                    ViewVisibility.hide(info)
                    ViewVisibility.show(arrow)
                }
                LocationSharingStateStatus.COMPLETED -> {
                    logo.setImageResource(R.drawable.ic_single_order_sharing_completed)
                    title.text = "Location record has been completed."

                    ViewVisibility.hide(warning)
                    ViewVisibility.hide(info)
                    ViewVisibility.show(arrow)
                }
                LocationSharingStateStatus.NOT_STARTED -> {
                    logo.setImageResource(R.drawable.ic_single_order_sharing_not_started)
                    title.text = "Location Sharing hasn't started yet."

                    ViewVisibility.hide(warning)
                    ViewVisibility.show(info)
                    ViewVisibility.hide(arrow)

                    // Not started: the previous listener is removed and the card cannot be
                    // clicked.
                    locationSharingCard.setOnClickListener(null)
                    return@run
                }
                else -> {}
            }

            locationSharingCard.setOnClickListener(
                OrderDetailsClickListener(
                    activity,
                    order,
                    0))
        } else {
            ViewVisibility.hide(locationSharingCard)
        }

        val layoutVehicles = activity.findViewById<VehiclesLayout>(R.id.layout_vehicles_list)

        // Order data controls whether VIN scanning is offered: it is off when vehicle updates are
        // forbidden.
        layoutVehicles.setVinScannerEnabled(!order.forbid_vehicle_update)

        // Old cards are removed first, so repeated refreshes never stack duplicate vehicle cards.
        layoutVehicles.removeAllViews()
        val vehicles = order.vehicles
        layoutVehicles.generateVehicleCard(vehicles, order, CallbackPair(
            (activity.presenter as OrderDetailsPresenter).orderHolder.value as Order,
            activity,
            (activity.presenter as OrderDetailsPresenter).currentUser,
            ArgsInvoker(activity, 9),
            OrderFileResultHandler(activity, 0),
            OrderFileResultHandler(activity, 1)))
        layoutVehicles.isClickable = false
        layoutVehicles.setOnBolClickListener(VehicleCardRowListener(activity, 5))
        layoutVehicles.setOnPhotosClickListener(VehicleCardRowListener(activity, 0))
        layoutVehicles.setOnScanVinClickListener(VehicleCardRowListener(activity, 0))

        // bind contacts info
        val contacts = ArrayList<Any>()
        contacts.add(
            DoubleLabelInfo(
                order.pickupAddress,
                AppUtils2.formatCityStateZip(
                    order.pickupCity,
                    order.pickupState,
                    order.pickupZip
                ),
                activity.getString(R.string.contact_card_title_address)
            )
        )
        contacts.add(
            LabelInfo(
                order.pickupContact,
                activity.getString(R.string.contact_card_title_customer),
                5
            )
        )
        contacts.add(
            LabelInfo(
                order.pickupName,
                activity.getString(R.string.contact_card_title_company),
                6
            )
        )
        // Phones are formatted for display. Only the second and third rows get " 2" and " 3" after
        // the label, so a pickup with phone1 and phone3 set shows the labels "<phone>" and
        // "<phone> 3".
        if (!TextUtils.isEmpty(order.pickupPhone1)) {
            contacts.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.pickupPhone1),
                    activity.getString(R.string.contact_card_phone),
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.pickupPhone2)) {
            contacts.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.pickupPhone2),
                    activity.getString(R.string.contact_card_phone) + " 2",
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.pickupPhone3)) {
            contacts.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.pickupPhone3),
                    activity.getString(R.string.contact_card_phone) + " 3",
                    1
                )
            )
        }

        // An estimate exists when either the date or the timeframe is set. Example: a date with no
        // timeframe gives the formatted date followed by one space.
        val estimatedTime: String? =
            if (order.pickup_estimate_date != null || order.pickup_estimate_timeframe != null) {
                OrderDateUi.formatDate(order.pickup_estimate_date) + " " +
                        if (order.pickup_estimate_timeframe != null) order.pickup_estimate_timeframe
                        else ""
            } else {
                null
            }

        // A recorded pickup date takes priority over the estimate.
        val actualTime = if (order.pickupDate != null) OrderDateUi.formatDate(order.pickupDate) else estimatedTime

        val pickupTimeView = ComposeView(activity)

        val contractDateStart = OrderDateUi.formatContractDate(order.pickup_contract_date_start)

        val contractDateStartType = contractDateLabel(order.pickup_contract_date_start_type)

        val contractDateEnd = OrderDateUi.formatContractDate(order.pickup_contract_date_end)

        val contractDateEndType = contractDateLabel(order.pickup_contract_date_end_type)

        // The pickup and delivery calls differ only in their data and in this flag, which is true
        // here and false for delivery.
        OrderDateUi.bindDateView(
            pickupTimeView,
            actualTime,
            !OrderUtils.isOrderNew(order),
            (order.pickupDate != null),
            true,
            OrderUtils.isOrderDelivered(order),
            contractDateStart,
            contractDateStartType,
            contractDateEnd,
            contractDateEndType,
            ContactDateCallback(activity, 2)
        )

        // Cleared before the card is added, for the same reason as the vehicles list.
        with (activity.contactsLayout.value) {
            removeAllViews()
            addCard(activity.getString(R.string.contact_card_title_pick_up), contacts, pickupTimeView)
            setOnContactActionListener(OrderDetailsCallbacks(activity, 5))
        }
        // Built by the same rules as the pickup contacts, from the delivery fields.
        val deliveryContacts = ArrayList<Any>()
        deliveryContacts.add(
            DoubleLabelInfo(
                order.deliveryAddress,
                AppUtils2.formatCityStateZip(
                    order.deliveryCity,
                    order.deliveryState,
                    order.deliveryZip
                ),
                activity.getString(R.string.contact_card_title_address)
            )
        )
        deliveryContacts.add(
            LabelInfo(
                order.delivery_contact,
                activity.getString(R.string.contact_card_title_customer),
                5
            )
        )
        deliveryContacts.add(
            LabelInfo(
                order.deliveryName,
                activity.getString(R.string.contact_card_title_company),
                6
            )
        )
        if (!TextUtils.isEmpty(order.deliveryPhone1)) {
            deliveryContacts.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.deliveryPhone1),
                    activity.getString(R.string.contact_card_phone),
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.deliveryPhone2)) {
            deliveryContacts.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.deliveryPhone2),
                    activity.getString(R.string.contact_card_phone) + " 2",
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.deliveryPhone3)) {
            deliveryContacts.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.deliveryPhone3),
                    activity.getString(R.string.contact_card_phone) + " 3",
                    1
                )
            )
        }

        // Same rule as the pickup estimate: either field being set produces a string, and
        // otherwise the result is null.
        val deliveryEstimatedTime: String? =
            if (order.delivery_estimate_date != null || order.delivery_estimate_timeframe != null) {
                OrderDateUi.formatDate(order.delivery_estimate_date) + " " +
                        if (order.delivery_estimate_timeframe != null) order.delivery_estimate_timeframe else ""
            } else {
                null
            }

        // A recorded delivery date takes priority over the estimate.
        val actualDeliveryTime =
            if (order.deliveryDate != null)
                OrderDateUi.formatDate(order.deliveryDate)
            else deliveryEstimatedTime

        val deliveryTimeView = ComposeView(activity)

        val deliveryContractDateStart = OrderDateUi.formatContractDate(order.delivery_contract_date_start)

        val deliveryContractDateStartType = contractDateLabel(order.delivery_contract_date_start_type)

        val deliveryContractDateEnd = OrderDateUi.formatContractDate(order.delivery_contract_date_end)

        val deliveryContractDateEndType =
            contractDateLabel(
                order.delivery_contract_date_end_type
            )

        OrderDateUi.bindDateView(
            deliveryTimeView,
            actualDeliveryTime,
            !OrderUtils.isOrderNew(order),
            (order.deliveryDate != null),
            false,
            OrderUtils.isOrderDelivered(order),
            deliveryContractDateStart,
            deliveryContractDateStartType,
            deliveryContractDateEnd,
            deliveryContractDateEndType,
            ContactDateCallback(activity, 3)
        )

        with(activity.contactsDeliveryLayout.value) {
            removeAllViews()
            addCard(
                activity.getString(R.string.contact_card_title_delivery),
                deliveryContacts, deliveryTimeView
            )
            setOnContactActionListener(OrderDetailsCallbacks(activity, 5))
        }

        activity.bindDriverInstructions(order)

        // bind dispatch instructions
        run {
            val instCard = activity.findViewById<View>(R.id.card_dispatch_instructions)
            // The card is hidden when the order has no instructions.
            if (!TextUtils.isEmpty(order.instructions)) {
                instCard.visibility = View.VISIBLE
                val title =
                    instCard.findViewById<TextView>(R.id.text_view_card_instructions_title)
                title.setText(R.string.card_title_dispatch_instructions)
                val textView = instCard.findViewById<TextView>(R.id.text_view_instructions_text)
                textView.text = order.instructions
            } else {
                instCard.visibility = View.GONE
            }
        }

        // toggle payment
        val currentUser: User = this.currentUser!!
        activity.paymentView.value.setListener(activity)

        // the FAB is enabled for logistics orders in pickup
        // when the current user is the assigned driver
        var orderCanBeAddedToPayment = false
        // Only the first "logistics" label, matched without regard to case, is checked, and the
        // loop stops there. Example: labels ["Logistics", "logistics"] on a pickup order whose
        // assigned driver is the current user enable the FAB.
        if (order.labels != null) {
            for (label in order.labels) {
                if (label.equals("logistics", ignoreCase = true)) {
                    if (OrderStages.isPickup(order)
                        && order.isThisTheAssignedDriver(currentUser)) {

                        orderCanBeAddedToPayment = true
                    }
                    break
                }
            }
        }

        // bind card payment
        activity.paymentView.value.bindPayment(
            order,
            currentUser,
            OrderUtils.buildPayment((activity.presenter as OrderDetailsPresenter).orderHolder.value as Order?)
        )

        // toggle FAB button
        if (orderCanBeAddedToPayment) {
            // The FAB is enabled together with being shown and disabled together with being
            // hidden, so a hidden FAB never stays enabled.
            activity.fab.value.isEnabled = true
            activity.fab.value.show()
        } else {
            activity.fab.value.isEnabled = false
            activity.fab.value.hide()
        }

        // bind shipper info
        val shipperDetails: ArrayList<Any> = ArrayList<Any>()
        // "N/A" stands in for a missing customer name or DOT number. The shipper id is passed as
        // the row's third value.
        shipperDetails.add(
            LabelInfo(
                if (order.customerName != null) order.getCustomerName() else "N/A",
                activity.getString(
                    R.string.usdot_placeholder,
                    if (order.shipperDotNumber != null) order.getShipperDotNumber() else "N/A"
                ),
                order.getShipperId()
            )
        )
        shipperDetails.add(
            LabelInfo(
                order.getCustomerContact(),
                activity.getString(R.string.contact_card_title_customer),
                5
            )
        )
        shipperDetails.add(
            DoubleLabelInfo(
                order.getCustomerAddress(),
                AppUtils2.formatCityStateZip(
                    order.getCustomerCity(),
                    order.getCustomerState(),
                    order.getCustomerZip()
                ),
                activity.getString(R.string.contact_card_title_address)
            )
        )
        // Customer phones follow the same labelling rule as the pickup phones. The email row is
        // added only when an email exists.
        if (!TextUtils.isEmpty(order.getCustomerPhone1())) {
            shipperDetails.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.getCustomerPhone1()),
                    activity.getString(R.string.contact_card_phone),
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.getCustomerPhone2())) {
            shipperDetails.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.getCustomerPhone2()),
                    activity.getString(R.string.contact_card_phone) + " 2",
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.getCustomerPhone3())) {
            shipperDetails.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.getCustomerPhone3()),
                    activity.getString(R.string.contact_card_phone) + " 3",
                    1
                )
            )
        }
        if (!TextUtils.isEmpty(order.getCustomerEmail())) {
            shipperDetails.add(
                LabelInfo(
                    PhoneNumberUtils.formatNumber(order.getCustomerEmail()),
                    "Email",
                    2
                )
            )
        }

        // Cleared before rebuilding, which also removes any chat button added by an earlier
        // refresh.
        activity.shipperCardLayout.value.removeAllViews()
        activity.shipperCardLayout.value.addCard(activity.getString(R.string.shipper_info), shipperDetails, null)

        // add chat button only if the current user is the driver assigned to the order
        if (UserRoles.hasRole(currentUser, "Driver") && order.driver_id != null && order.driver_id == currentUser.id && "ogxj" != order.shipperId) {
            val shipperId: String? = order.shipperId
            // A null or empty shipper id adds no button.
            if (shipperId != null && shipperId.length > 0) {
                val shipperLayout: ContactsLayout = activity.shipperCardLayout.value
                val chatButton = LayoutInflater.from(shipperLayout.context).inflate(R.layout.view_chat_button, shipperLayout, false)
                chatButton.setOnClickListener(ChatClickListener(activity, 0))
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(12), AppUtils.dpToPx(26))
                val container: ViewGroup = shipperLayout
                // Appended after the rows already in the card. The dp margins are converted to
                // pixels for the screen.
                container.addView(chatButton, container.childCount, params)
            }
        }

        with(activity.shipperCardLayout.value) {
            setOnContactActionListener(OrderDetailsCallbacks(activity, 5))
        }

        // toggle activity log card
        if (UserRoles.isDriverOnly(currentUser)) {
            activity.findViewById<View>(R.id.card_order_activity_log).visibility = View.GONE
        } else {
            val activityLogCard: View = activity.findViewById<View>(R.id.card_order_activity_log)
            activityLogCard.visibility = View.VISIBLE
            activityLogCard.setOnClickListener(
                OrderDetailsClickListener(
                    activity,
                    order,
                    1
                )
            )
        }
        // Only a resolution that is set and is not "done" shows a reason. A value outside the four
        // cases below binds nothing.
        if (order.resolution != null &&  order.resolution != "done") {
            val title: String? = order.customerName
            val resolution = order.resolution
            val resolutionTime: String? = order.updateTime
            when (resolution) {
                "declined" -> {
                    val declineReason: String? = order.declineReason
                    val companyTitle = currentUser.company.name
                    activity.showLoadingMessage(activity.getString(R.string.loader_message_loading))
                    OrderApi.loadDeclineReasons(
                        ResolutionReasonCallback(
                            this,
                            declineReason,
                            companyTitle,
                            resolutionTime,
                            1
                        )
                    )
                }
                "cancelled" -> {
                    val declineReason = order.cancelReason
                    val companyTitle = currentUser.company.name
                    activity.showLoadingMessage(activity.getString(R.string.loader_message_loading))
                    OrderApi.loadCancelReasons(
                        ResolutionReasonCallback(
                            this,
                            declineReason,
                            companyTitle,
                            resolutionTime,
                            0
                        )
                    )
                }
                "shipper_cancelled" -> {
                    val declineReason = order.cancelReason
                    val companyTitle = title
                    activity.showLoadingMessage(activity.getString(R.string.loader_message_loading))
                    OrderApi.loadCancelReasons(
                        ResolutionReasonCallback(
                            this,
                            declineReason,
                            companyTitle,
                            resolutionTime,
                            2
                        )
                    )
                }
                "broker_cancelled" -> {
                    val declineReason = order.cancelReason
                    val companyTitle = title
                    activity.showLoadingMessage(activity.getString(R.string.loader_message_loading))
                    OrderApi.loadCancelReasons(
                        ResolutionReasonCallback(
                            this,
                            declineReason,
                            companyTitle,
                            resolutionTime,
                            2
                        )
                    )
                }
            }
        }
        // These run after all cards are bound, so they see the finished layout and the current
        // order.
        updateAssignDriverCard()
        activity.updateActionButtons(order)
        activity.updateActionButtonsState()

        // expand first card
        if (OrderStages.isPickup(order)) {
            pickupStarted = true
            activity.contactsDeliveryLayout.value.toggleCard(0)
            activity.handleAction("Start pickup")
            val vehicles =
                OrderStages.getVehiclesToProcess(
                    (activity.presenter as OrderDetailsPresenter).orderHolder.value as Order?
                )
            // The pickup check also requires a non-empty vehicle list. The delivery check below
            // does not.
            if (!vehicles.isEmpty() && OrderStages.areVehiclesUnprocessed(vehicles)) {
                activity.handleAction("Continue Pickup")
            }
        } else if (OrderStages.isReadyForDelivery(order)) {
            activity.contactsLayout.value.toggleCard(0)
            activity.handleAction("Start delivery")
            val vehicles =
                OrderStages.getVehiclesToProcess(
                    (activity.presenter as OrderDetailsPresenter).orderHolder.value as Order?
                )
            if (OrderStages.areVehiclesUnprocessed(vehicles)) {
                activity.handleAction("Continue Delivery")
            }
        } else if (OrderUtils.isDelivered(order) || OrderUtils.isOrderDelivered(order)) {
            activity.contactsLayout.value.toggleCard(0)
            activity.contactsDeliveryLayout.value.toggleCard(0)
        }

        // bind customer not present for pickup job
        val isCustomerNotPresentAtPickup: Boolean = (orderHolder.value as Order).pickupCustomerNotPresent
        activity.customerSignatureNotRequired.value.visibility =
            if (isCustomerNotPresentAtPickup) View.VISIBLE else View.GONE
        activity.customerSignatureNotRequired.value.setCardBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.green
            )
        )
        activity.customerSignatureNotRequiredBg.value.setImageResource(R.drawable.background_customer_not_present_green)
        activity.customerSignatureNotRequiredIcon.value.setImageResource(R.drawable.ic_signature_not_required_green)
        activity.customerSignatureNotRequiredText.value.setText(R.string.on_pickup)

        // bind customer not present for delivery job
        val isCustomerNotPresentAtDelivery: Boolean =
            (orderHolder.value as Order).deliveryCustomerNotPresent
        // Delivery uses the same pattern with purple styling.
        activity.customerSignatureNotRequiredDelivery.value.visibility =
            if (isCustomerNotPresentAtDelivery) View.VISIBLE else View.GONE
        activity.customerSignatureNotRequiredDelivery.value.setCardBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.deep_lilac
            )
        )
        activity.customerSignatureNotRequiredBgDelivery.value.setImageResource(R.drawable.background_customer_not_present_purple)
        activity.customerSignatureNotRequiredIconDelivery.value.setImageResource(R.drawable.ic_signature_not_required_purple)
        activity.customerSignatureNotRequiredTextDelivery.value.setText(R.string.on_delivery)
        // Checked on every refresh. The dialog method itself decides whether a repeat is shown.
        if (order.isInActiveRevision()) {
            showOrderInRevisionDialog()
        }
        // A new order asks for terms acceptance from any user who is not driver-only, or from a
        // driver-only user whose company lets drivers accept.
        if (OrderUtils.isOrderNew(order) &&
            (!UserRoles.isDriverOnly(currentUser) || currentUser.company.isDrivers_enabled_accept)) {

            activity.handleAction(
                activity.
                getString(R.string.screen_title_terms_and_conditions))
        }
        activity.showReviewIfNeeded(order)
        lazyHelper.bind(order, null, false)
        // Logs stage 1 once any pickup has been shown by this presenter, and stage 2 otherwise.
        DebugLogger.setStage(if (pickupStarted) 1 else 2)
    }

    /**
     * Confirm order updated
     */
    fun confirmOrderUpdate(order: Order) {
        // The flag is checked and then set as two separate steps. While it is true, later calls
        // return at once, so a burst of update signals starts at most one fetch. The answer clears
        // it.
        if (isOrderUpdating.get()) return
        isOrderUpdating.set(true)
        // The loading message appears only while the screen is active, but the fetch runs either
        // way.
        if (isActive) {
            (view as OrderDetailsActivity).showLoadingMessage((view as Context).getString(R.string.loader_message_updating_order))
        }
        OrderApi.fetchLoadItem(
            order.id, object : ApiCallback<Any?> {
            // The flag is cleared before the UI work. The safe cast skips hiding the loader after
            // release. The new order is stored before the conditional refresh, so the holder is
            // current even when the screen is detached. The cast to Order throws if the result is
            // anything else.
            override fun onSuccess(loadedOrder: Any?) {
                isOrderUpdating.set(false)
                (view as? OrderDetailsActivity)?.hideLoading()
                ActiveOrderHolder.INSTANCE.setCurrentOrder(loadedOrder as Order)
                if (isViewAttached) refreshOrder(loadedOrder)
            }

            // Clears the flag so that the next update signal can try again. An exception without a
            // message shows an empty notification.
            override fun onError(exception: ApiException) {
                isOrderUpdating.set(false)
                (view as? OrderDetailsActivity)?.let {
                    it.hideLoading()
                    it.showInAppNotification(exception.message ?: "")
                }
            }
        })
    }

    /**
     * Returns quietly when the screen is detached.
     */
    fun showOrderInRevisionDialog() {
        val context = view as Context?
        if (context == null) return
        val title: String
        val message: String
        // Driver-only users get the freeze dialog on every call. Other users get the review dialog
        // only once per activity, because of the isRevisionDialogShown flag.
        if (UserRoles.isDriverOnly(currentUser)) {
            title = context.getString(R.string.order_suspended)
            message = context.getString(R.string.order_in_revision_explanation)
            (view as OrderDetailsActivity).showFreezeDialog(title, message)
        } else {
            title = context.getString(R.string.order_in_revision)
            message = context.getString(R.string.order_in_revision_explanation_so)
            val activity = view as OrderDetailsActivity
            if (!activity.isRevisionDialogShown) {
                activity.isRevisionDialogShown = true
                // Any freeze or review dialog already showing is dismissed before the new review
                // dialog is shown.
                MessageDialogFragment.dismissByTag(activity, "freeze")
                MessageDialogFragment.dismissByTag(activity, "review")
                MessageDialogFragment.newInstance(title, message, activity.getString(R.string.review), "review")
                    .show(activity.getSupportFragmentManager(), "review")
            }
        }
    }

    /**
     * Subscribes to location tracking of the order when the current user is its driver
     */
    fun subscribeDriverLocation(subscribe: Boolean) {
        val order: Order = orderHolder.value as Order
        // Only the order's driver subscribes, and the parameter is handed to the listener. Throws
        // if no user is signed in.
        if (order.driver_id != null && order.driver_id == currentUser!!.getId()) {
            // The tracker receives a WeakReference, so it does not keep the listener, and through
            // it this presenter, alive.
            TrackerHolder.subscribe(
                (view as Context),
                order,
                WeakReference(LocationSubscriptionListener(this, subscribe, 0))
            )
        }
    }

    /**
     * The drivers the order can be assigned to, filled when the driver chooser opens.
     */
    @JvmField
    val drivers = DriversState.INSTANCE

    /**
     * Whether starting location sharing from this screen is reported as its own event.
     */
    var trackLocationSharing = false

    /**
     * Fetches the order again and shows it, after a screen opened from here may have changed it.
     */
    fun updateOrder(order: Order) = confirmOrderUpdate(order)

    /**
     * Run from onStart: the order's updates are followed again while the screen is started.
     */
    fun refreshState() {
        // Stop and then start restarts the loader, including one that refreshOrder left idle.
        // Before the first refreshOrder there is no loader and nothing happens.
        orderLoader?.stop()
        orderLoader?.start()
    }

    /**
     * For the assigned driver of an order whose shipper asks for location sharing. After the
     * user granted the permission or turned location services on (afterUserAction), sharing
     * starts once both are in place; otherwise, while sharing for the order is stopped, the
     * driver is asked to turn it back on.
     */
    fun checkLocationSharing(afterUserAction: Boolean) {
        // Returns when the screen is not attached or the holder has no order.
        val activity = view as? OrderDetailsActivity ?: return
        val order = orderHolder.order as Order? ?: return
        if (!order.isLocationSharingRequiredByShipper || !order.isThisTheAssignedDriver(currentUser)) return
        // Both the permission and the system location switch are read fresh on each call.
        val hasPermission = PermissionUtils.hasPermissions(activity, *DialogFactory2.locationPermissions)
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val servicesEnabled = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
        // Example: after the user acts, granted permission with location services still off skips
        // the start. The driver then gets the dialog only if sharing is stopped, called with
        // (true, false).
        if (afterUserAction && hasPermission && servicesEnabled) {
            activity.startLocationSharing(true, true)
        } else if (order.location_sharing_state?.status == LocationSharingStateStatus.STOPPED) {
            activity.showLocationSharingDialog(hasPermission, servicesEnabled)
        }
    }

    /**
     * Why the order is fetched again: requested after a cancel; isAssignedDriver after a driver
     * change, for the user that is that driver.
     */
    class ReloadState {
        @JvmField
        var requested = false

        @JvmField
        var isAssignedDriver = false
    }

    /**
     * One instance per presenter. Both flags start as false.
     */
    @JvmField
    val reloadHandler = ReloadState()
}
