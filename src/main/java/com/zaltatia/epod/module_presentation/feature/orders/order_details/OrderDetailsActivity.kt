/*
 * Shows one order taken from the shared SelectedOrderStore and lets the user act on it: accept it,
 * mark it picked up or delivered, assign a driver, cancel, edit, pay and share location.
 * OrderDetailsPresenter, created in onCreate with this activity as its view, does the loading and
 * network work, while this class binds results to cards and toolbar entries and turns taps into
 * presenter or OrderApi calls. Child screens report back through onActivityResult, where each
 * request code leads to a refresh, an update, a VIN scan or an inspection. Nearly every method
 * reads presenter!!, so onCreate must assign it first.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import cars.ship.epod.mobile.R

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.module_data.model.DeclineReason
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_data.model.json_requests.DriverRequestBody
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent
import com.zaltatia.epod.module_presentation.feature.orders.edit_order.EditOrderActivity
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder.NOVehicle
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity.Companion.UpdateVehicleIntentResult
import com.zaltatia.epod.module_presentation.feature.orders.order_details.assign_driver.AssignDriverCard
import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBaseActivity
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderActivity
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity
import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity.Companion.VinScanMode
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator
import com.zaltatia.epod.module_presentation.widgets.TimerView
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

import com.zaltatia.epod.module_presentation.feature.orders.widget.ContactsLayout
import rx.schedulers.Schedulers

import unnamed.ActionAdapter
import unnamed.DialogFactory2
import unnamed.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import unnamed.track
import unnamed.AssignDriverActionListener
import unnamed.AssignDriverCallback
import unnamed.AssignDriverConfirmAction
import unnamed.AssignDriverDialogs
import unnamed.AssignDriverTimeout
import unnamed.BannerOnSubscribe
import unnamed.BannerStateProvider
import unnamed.ResponseCallback
import unnamed.CancelReasonListener
import unnamed.ComposeDismissAction
import unnamed.ConfirmStatusContent
import unnamed.DateParser
import unnamed.DeliveryConfirmAction
import unnamed.DialogActionListener
import unnamed.DialogFactory
import unnamed.DismissClickListener
import unnamed.DriverAssignListener
import unnamed.DriverCardClickListener
import unnamed.DriverInstructionsClick
import unnamed.ChooseDriverFragment
import unnamed.FabClickListener
import unnamed.IgnoreResultCallback
import unnamed.InAppNotifier
import unnamed.TabConfigurator
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import unnamed.LocationCallback
import unnamed.LocationDialogAction
import unnamed.LocationPrompt
import unnamed.LocationSharingDialogFragment as LocationSharingEnableDialog
import unnamed.ManualInputAction
import unnamed.Network
import unnamed.InAppNotificationBuilder as NotificationMessage
import unnamed.DeclineReasonDialog
import unnamed.OrderActionListener
import unnamed.OrderDetailsPresenter
import unnamed.OrderDetailsView
import unnamed.OrderSeenState
import unnamed.OrderUtils
import unnamed.OrderStages
import unnamed.OrderApi
import unnamed.PaymentListener
import com.zaltatia.epod.module_presentation.feature.orders.order_details.payment.PaymentView
import unnamed.PermissionDialogs
import unnamed.PickupConfirmAction
import unnamed.DetailsRequestCallback
import unnamed.PresenterOrderCallback
import unnamed.ReloadOrderAction
import unnamed.ReloadOrderFilter
import unnamed.AppEventBus as RxBus
import unnamed.ActiveOrderHolder as SelectedOrderStore
import unnamed.ServiceLocator
import unnamed.MessageDialogFragment
import unnamed.ToolbarMenuItem
import unnamed.TopBannerVisibilityAction
import unnamed.UiUtils
import unnamed.UserActionListener
import unnamed.UserRoles
import unnamed.VehicleEditHolder
import unnamed.VehicleEditState
import unnamed.VinActionCallback
import unnamed.VinNotFoundContent
import unnamed.VinResult as VinScanResult
import unnamed.ViewBinder
import unnamed.ViewVisibility
import unnamed.openAddVehicle
import unnamed.openFreezeModeInfo
import unnamed.openVehicleEditor
import unnamed.SessionManager
import androidx.constraintlayout.widget.ConstraintSet
import rx.Observable
import rx.subscriptions.CompositeSubscription

/**
 * The screen is both the presenter's view and the listener for the driver card, message dialogs,
 * driver picking, payment and cancel-reason callbacks, so those components call back into the
 * methods below. The presenter type and the action button, toolbar menu helpers and timerView used
 * here come from the PendingBaseActivity chain.
 */
class OrderDetailsActivity : PendingBaseActivity<OrderDetailsPresenter>(), OrderDetailsView,
    AssignDriverActionListener, DialogActionListener, DriverAssignListener, PaymentListener,
    CancelReasonListener, OrderActionListener {

    init {
        ViewBinder.bind<View>(this, R.id.content_root)
    }

    /**
     * Views are held as Lazy values and read through .value at the point of use; in the shown code
     * none of them is read before onCreate runs.
     */
    val contactsLayout: Lazy<ContactsLayout> = ViewBinder.bind(this, R.id.layout_contacts)

    val contactsDeliveryLayout: Lazy<ContactsLayout> = ViewBinder.bind(this, R.id.layout_contacts_delivery)

    @JvmField
    val shipperCardLayout: Lazy<ContactsLayout> = ViewBinder.bind(this, R.id.layout_shipper_card)

    val fab: Lazy<FloatingActionButton> = ViewBinder.bind(this, R.id.fab)

    val orderCanceledCard: Lazy<CardView> = ViewBinder.bind(this, R.id.order_canceled_card)

    /**
     * The signature-not-required card, background, icon and text come in two sets, one plain and
     * one with the Delivery suffix, each bound to its own id.
     */
    val customerSignatureNotRequired: Lazy<CardView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required)

    val customerSignatureNotRequiredDelivery: Lazy<CardView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_delivery)

    val orderCanceledBg: Lazy<ImageView> = ViewBinder.bind(this, R.id.order_canceled_bg)

    val orderCanceledIcon: Lazy<ImageView> = ViewBinder.bind(this, R.id.order_canceled_icon)

    val customerSignatureNotRequiredBg: Lazy<ImageView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_bg)

    val customerSignatureNotRequiredBgDelivery: Lazy<ImageView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_bg_delivery)

    val customerSignatureNotRequiredIcon: Lazy<ImageView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_icon)

    val customerSignatureNotRequiredIconDelivery: Lazy<ImageView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_icon_delivery)

    val customerSignatureNotRequiredText: Lazy<TextView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_text)

    val customerSignatureNotRequiredTextDelivery: Lazy<TextView> =
        ViewBinder.bind(this, R.id.customer_signature_not_required_text_delivery)

    val assignDriverView: Lazy<AssignDriverCard> = ViewBinder.bind(this, R.id.assign_driver_view)

    val loadingView: Lazy<LoadingTextIndicator> = ViewBinder.bind(this, R.id.loading_view)

    val paymentView: Lazy<PaymentView> = ViewBinder.bind(this, R.id.payment_view)

    val topBanner: Lazy<View> = ViewBinder.bind(this, R.id.top_banner)

    /**
     * The shared store holding the order on show. Every read casts its order with as Order, which
     * throws when the store holds no order, so the order has to be in the store before this screen
     * is created.
     */
    @JvmField
    val orderHolder = SelectedOrderStore.instance
    /**
     * Collects the banner subscription made on each onResume and the location-dialog click
     * subscriptions; onDestroy clears it, which unsubscribes them all. The reload subscription is
     * not kept here but on the presenter, and onStop ends it.
     */
    @JvmField
    val subscriptions = CompositeSubscription()
    /**
     * Keeps showFreezeDialog from stacking dialogs: set when the freeze dialog is shown and
     * cleared again in handleAction.
     */
    var freezeDialogShown = false
    @JvmField
    var driverPickerDialog: ChooseDriverFragment? = null
    var optionsDialog: DeclineReasonDialog? = null
    /** The accepted "Location Sharing Required" dialog's next step, run once the sharing has started. */
    var sharingAccepted: unnamed.OrderDetailsClickHandler? = null

    override fun getLayoutId() = R.layout.activity_load_details

    // region activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so the tutorial count is already set when the base
        // class's creation runs; without saved state the field keeps its default.
        if (savedInstanceState != null) {
            timesTutorialShown = savedInstanceState.getInt("KEY_TIMES_TUTORIAL_SHOWN")
        }

        super.onCreate(savedInstanceState)
        setActionButtonText(R.string.start_pu_btn)

        // The presenter gets the navigator, the orders and settings managers, the user session and
        // the saved state, and this activity as its view; every later presenter!! in this class
        // depends on this assignment having run.
        presenter = OrderDetailsPresenter(
            ServiceLocator.navigator(),
            ServiceLocator.ordersManager(),
            ServiceLocator.userSession(),
            ServiceLocator.settingsManager(),
            savedInstanceState
        ).also { it.view = this }

        // Vehicle statuses are synced on the order before the presenter refreshes with it.
        val order = orderHolder.order as Order
        VehicleChooserPresenter.syncVehicleStatuses(order)

        presenter!!.refreshOrder(order)
        // The first sharing check passes false; the checks that follow a return from the location
        // settings screen or a granted permission pass true.
        presenter!!.checkLocationSharing(false)

        // Only non-drivers fetch the shipper's company info. Offline with the view attached, a
        // message shows and nothing is sent; in every other case an order with a shipperId
        // requests getCompanyInfo, with PresenterOrderCallback built with 0 taking the answer.
        if (!UserRoles.isDriver(presenter!!.currentUser)) {
            val ga0 = presenter!!
            if (!Network.isConnected() && ga0.isViewAttached()) {
                val view = ga0.view as OrderDetailsActivity
                view.showMessage(view.getString(R.string.cannot_perform_action))
            } else if (order.shipperId != null) {
                val shipperId = order.shipperId
                val callback = PresenterOrderCallback(ga0, order, 0)
                val companyInfo = OrderApi.apiService.getCompanyInfo(shipperId)
                OrderApi.executor.execute(companyInfo, callback, false)
            }
        }

        // region SEEN BY DRIVER
        val ga0 = presenter!!
        // The order counts as unseen when seenByDriverTime is null or empty, and only the assigned
        // driver, matched by driver_id ignoring case, marks it seen. The server's answer is
        // ignored, and OrderSeenState.orderSeen is set at once without waiting for it.
        val holder = ga0.orderHolder
        val seenByDriverTime = (holder.order as Order).seenByDriverTime
        if (seenByDriverTime.isNullOrEmpty()
            && ga0.currentUser.id.equals((holder.order as Order).driver_id, ignoreCase = true)
        ) {
            val orderId = (holder.order as Order).id
            val call = OrderApi.apiService.markOrderAsSeen(orderId)
            OrderApi.executor.execute(call, IgnoreResultCallback(7), true)

            OrderSeenState.orderSeen = true
            val analytics = Analytics.getInstance()
            analytics.loadCurrentOrder()
            // The event is tracked only when the analytics copy of the order still has a null seen
            // time; an empty string passes the check above but not this one, so the order is
            // marked seen without an Order Seen event.
            if ((analytics.currentOrder as Order).seenByDriverTime == null) {
                (OrderScreenAnalytics.getInstance().client as MixpanelAPI).track(
                    "Order Seen",
                    OrderScreenAnalytics.mergeProperties(analytics.getCurrentOrderProperties())
                )
            }
        }
        // endregion

        presenter!!.loadDriver(order.driver_id, false)

        // Reads the order and user through the presenter, so it must come after the presenter is
        // created above.
        updateActionButtonsState()

        // A tap on the floating button goes to FabClickListener, built with this activity and the
        // value 1.
        fab.value.setOnClickListener(FabClickListener(this, 1))

        // An attachment id in the launch intent opens the documents at that attachment; the
        // toolbar entries open documents with null instead.
        val attachmentId = this.intent.getStringExtra("EXTRA_ATTACHMENT_ID")
        if (attachmentId != null) {
            presenter!!.openDocuments(attachmentId)
        }

        // When the launch asks for the vehicle chooser, an inspection-finished event is tracked
        // first if every vehicle of the order is inspected, and the chooser then opens whether or
        // not they all are. The stage is always pickup or delivery, so the empty event name is
        // never picked.
        if (this.intent.getBooleanExtra("EXTRA_TO_OPEN_VEHICLE_CHOOSER", false)) {
            if (OrderUtils.allInspected((presenter!!.orderHolder.order as Order).vehicles)) {
                val analytics = Analytics.getInstance()
                val stage =
                    if (OrderStages.isPickupStage(presenter!!.orderHolder.order as Order)) "pickup" else "delivery"

                val eventType = when (stage) {
                    "pickup" -> "OPU Inspection Finished"
                    "delivery" -> "ODL Inspection Finished"
                    else -> ""
                }

                (OrderScreenAnalytics.getInstance().client as MixpanelAPI).track(
                    eventType,
                    OrderScreenAnalytics.mergeProperties(analytics.getCurrentOrderProperties())
                )
            }

            presenter!!.openVehicleChooser()
        }

        // This runs in onCreate, so the success dialog shows each time the activity is created
        // from an intent carrying the flag.
        if (this.intent.getBooleanExtra("EXTRA_IMPORTED_ORDER", false)) {
            DialogFactory.showResultDialog(
                supportFragmentManager,
                "Success!",
                "Order successfully imported",
                R.raw.lottie_success,
                "View Order",
                null
            )
        }

        val showAction = this.intent.getStringExtra("EXTRA_SHOW_ACTION")
        // Only the exact value open_chat opens the shipper chat, on top of this screen.
        if (showAction != null && showAction == "open_chat") {
            startActivity(Intent(this, ShipperChatActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        // The Crashlytics custom key is set to N/A each time this screen starts, so until
        // something sets it again, reports carry N/A for the vehicle.
        FirebaseCrashlytics.getInstance().setCustomKey("Vehicle ID", "N/A")

        val ga0 = presenter!!
        // The presenter is attached as a listener of the shared order store on every start.
        SelectedOrderStore.instance.attachListener(ga0)

        // Driver location updates run from onStart to onStop, where the paired call passes false.
        presenter!!.subscribeDriverLocation(true)

        val reloadPresenter = presenter!!
        // Reload events from the app bus are filtered by ReloadOrderFilter, delivered on the
        // computation scheduler and handled by ReloadOrderAction, with TabConfigurator(24) taking
        // errors. Because of observeOn, the handler runs on a computation thread, not the main
        // thread. The subscription is stored on the presenter so onStop can end it.
        val reloadEvents = RxBus.observe(NeedToReloadSingleOrderEvent::class.java)
            .filter(ReloadOrderFilter(reloadPresenter, 1))
        val scheduler = Schedulers.computation()
        reloadPresenter.reloadSubscription = reloadEvents.observeOn(scheduler)
            .subscribe(ReloadOrderAction(reloadPresenter, 1), TabConfigurator(24))

        presenter!!.refreshState()

        // The top banner shows only when the ai_inspection_enabled remote flag is on, the order is
        // assigned and the current user is its assigned driver; then the stored preference
        // decides, showing it by default. For example, flag on and order assigned but another
        // driver logged in fails the inner check and the banner is hidden. The return skips the
        // final hide.
        val bannerPresenter = presenter!!
        val bannerAction = TopBannerVisibilityAction(this)
        if (FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_enabled")) {
            val holder = bannerPresenter.orderHolder
            if (OrderUtils.isAssigned(holder.order as Order)
                && (holder.order as Order).isThisTheAssignedDriver(bannerPresenter.currentUser)
            ) {
                bannerAction.setBannerVisible(
                    getSharedPreferences("app_preferences", 0).getBoolean("PREF_AI_PROMO_BANNER_VISIBLE", true)
                )
                return
            }
        }
        bannerAction.setBannerVisible(false)
    }

    override fun onStop() {
        super.onStop()
        // Stops the driver location updates started in onStart.
        presenter!!.subscribeDriverLocation(false)
        val ga0 = presenter!!
        val reloadSubscription = ga0.reloadSubscription
        // The subscription is ended only when it exists and is still subscribed.
        if (reloadSubscription != null && !reloadSubscription.isUnsubscribed) {
            reloadSubscription.unsubscribe()
        }
    }

    override fun onResume() {
        super.onResume()

        val holder = orderHolder
        // vehicleDataSaved works as a one-shot flag: the notice shows once and the flag is cleared
        // so the next resume does not repeat it.
        if (holder.vehicleDataSaved) {
            InAppNotifier.show(
                this,
                InAppNotification(
                    NotificationMessage(
                        getString(R.string.vehicle_data_saved_notification),
                        2
                    )
                )
            )

            holder.vehicleDataSaved = false
        }

        // The order is refreshed on every resume, including returns from screens that changed the
        // store's order.
        presenter!!.refreshOrder(holder.order as Order)

        // A new banner observable is made on each resume, passing the state from
        // BannerStateProvider to TopBannerVisibilityAction; its subscription joins the composite
        // and lives until onDestroy.
        val bannerState = BannerStateProvider()
        val subscription = Observable.create(BannerOnSubscribe(bannerState, 0))
            .doOnNext(TopBannerVisibilityAction(this))
            .subscribe()
        subscriptions.add(subscription)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val holder = orderHolder
        // Request codes pick the follow-up: 52, 79, 398 and 43 refresh the order, 45 and 42 update
        // it, 18 rechecks location sharing, 101 repeats the action button on success, and 0, 571
        // and 712 carry vehicle results that lead to scanning, editing or inspection. Codes 45 and
        // 43 also close any freeze or review message dialog first.
        when (requestCode) {
            0 -> {
                if (data != null) {
                    // Only an OK result in TO_UPDATE_VEHICLE mode is handled; another mode, a
                    // cancel or missing data leaves the screen as it was.
                    val vinScanMode = data.getSerializableExtra("KEY_MODE") as VinScanMode?

                    if (resultCode == RESULT_OK && vinScanMode == VinScanMode.TO_UPDATE_VEHICLE) {
                        val vinScanResult = data.getParcelableExtra<VinScanResult>("KEY_VIN_RESULT")
                        val scannedVehicleId = data.getStringExtra("KEY_UPDATE_VEHICLE_ID")

                        // A skipped scan acts only in inspection mode: without a vehicle id the
                        // add-vehicle screen opens, with one the inspection starts for that
                        // vehicle alone. Outside inspection mode a skip does nothing.
                        if (data.getBooleanExtra("KEY_SKIPPED", false)) {
                            if (isInspectionMode()) {
                                if (scannedVehicleId == null) {
                                    ServiceLocator.navigator().openAddVehicle(this)
                                    return
                                }

                                val vehicles: MutableList<Vehicle> = mutableListOf()
                                vehicles.add(
                                    OrderUtils.findVehicleById(
                                        presenter!!.orderHolder.order as Order, scannedVehicleId
                                    )
                                )

                                presenter!!.startInspection(vehicles)
                                return
                            }
                        } else {
                            // A scan tied to a vehicle id opens the vehicle editor: the order and
                            // a copy of the vehicle go into VehicleEditHolder, with the year
                            // turned into text or null, and the editor receives the scanned VIN.
                            // The !! on findVehicleById means the id must belong to a vehicle of
                            // this order.
                            if (scannedVehicleId != null) {
                                val order = presenter!!.orderHolder.order as Order
                                VehicleEditHolder.setOrder(order)
                                VehicleEditState.openedFromOrderDetails = true

                                val vehicleForUpdate = OrderUtils.findVehicleById(
                                    presenter!!.orderHolder.order as Order, scannedVehicleId
                                )!!
                                val year = vehicleForUpdate.year
                                val operable: Boolean = vehicleForUpdate.operable

                                VehicleEditHolder.setVehicle(
                                    NOVehicle(
                                        vehicleForUpdate.id,
                                        vehicleForUpdate.url,
                                        year?.toString(),
                                        vehicleForUpdate.model,
                                        vehicleForUpdate.make,
                                        vehicleForUpdate.type,
                                        vehicleForUpdate.color,
                                        vehicleForUpdate.vin,
                                        vehicleForUpdate.additionalNotes,
                                        operable
                                    )
                                )

                                ServiceLocator.navigator().openVehicleEditor(
                                    this,
                                    vinScanResult!!.vin,
                                    !isInspectionMode()
                                )
                                return
                            }

                            // With no vehicle id, the scanned VIN is looked up on the order. The
                            // not-found overlay appears only when all of these hold: not found,
                            // online, pickup stage, vehicle updates not forbidden and the order
                            // assigned.
                            val online = Network.isConnected()
                            val forbidVehicleUpdate = (holder.order as Order).forbid_vehicle_update
                            val pickupStage = OrderStages.isPickupStage(holder.order as Order)
                            val scanResult = vinScanResult!!
                            val vehicleFound = OrderUtils.findVehicleByVin(holder.order as Order, scanResult) != null
                            val assigned = OrderUtils.isAssigned(holder.order as Order)

                            if (!vehicleFound && online && pickupStage && !forbidVehicleUpdate && assigned) {
                                val root = window.decorView.rootView as ViewGroup
                                val vin = scanResult.vin
                                val onManualInput = ManualInputAction(4)
                                val onVinAction = VinActionCallback(5, this, scanResult)
                                val composeView = ComposeView(root.context)
                                val content = VinNotFoundContent(root, vin, onManualInput, composeView, onVinAction, 2)
                                composeView.setContent {
                                    content.Content()
                                }
                                root.addView(composeView)
                                return
                            }

                            // Past the overlay, a found vehicle starts its inspection, a missing
                            // one in pickup stage opens add-vehicle, and anything else gets a
                            // toast. For example, not found while offline at pickup skips the
                            // overlay and opens add-vehicle.
                            if (vehicleFound) {
                                val vehicles: MutableList<Vehicle> = mutableListOf()
                                vehicles.add(
                                    OrderUtils.findVehicleByVin(presenter!!.orderHolder.order as Order, scanResult)
                                )

                                presenter!!.startInspection(vehicles)
                                return
                            }

                            if (pickupStage) {
                                ServiceLocator.navigator().openAddVehicle(this)
                                return
                            }

                            Toast.makeText(
                                this,
                                getString(R.string.vin_not_found),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            18 -> {
                // On return from the screen opened with request 18 in startLocationSharing, the
                // sharing check runs again with true.
                presenter!!.checkLocationSharing(true)
            }

            45 -> {
                MessageDialogFragment.dismissByTag(this, "freeze")
                MessageDialogFragment.dismissByTag(this, "review")

                presenter!!.updateOrder(holder.order as Order)
            }

            52 -> {
                presenter!!.refreshOrder(holder.order as Order)
            }

            79 -> {
                presenter!!.refreshOrder(holder.order as Order)
            }

            // Only an OK result repeats the action-button flow; a cancel leaves the order as it
            // was.
            101 -> {
                if (resultCode == RESULT_OK) {
                    onActionButtonClick()
                }
            }

            398 -> {
                presenter!!.refreshOrder(holder.order as Order)
            }

            571 -> {
                if (resultCode == RESULT_OK) {
                    // An OK result must carry data. KEY_TO_SCAN_VIN switches to a new VIN scan;
                    // otherwise the vehicle named by KEY_SELECTED_VEHICLE_ID, which must be
                    // present, is inspected.
                    val resultData = data!!
                    val shouldLaunchVINScanner = resultData.getBooleanExtra("KEY_TO_SCAN_VIN", false)
                    val vehicleUpdatableId = resultData.getStringExtra("KEY_SELECTED_VEHICLE_ID")

                    if (shouldLaunchVINScanner) {
                        //launch VIN Scanner
                        val chooserDialog = supportFragmentManager.findFragmentByTag("VehicleChooserDialog")
                        if (chooserDialog != null && chooserDialog is VehicleChooserDialog) {
                            chooserDialog.dismiss()
                        }

                        ServiceLocator.navigator().openVinScanner(this, VinScanMode.TO_UPDATE_VEHICLE, null)
                        Analytics.getInstance().trackVinScanStarted("Old \u201cScan VIN\u201d flow")
                        return
                    }

                    val vehicles: MutableList<Vehicle> = mutableListOf()
                    vehicles.add(
                        OrderUtils.findVehicleById(
                            presenter!!.orderHolder.order as Order, vehicleUpdatableId!!
                        )
                    )

                    presenter!!.startInspection(vehicles)
                }
            }

            712 -> {
                presenter!!.refreshOrder(holder.order as Order)
                // Here data is required whatever the result code, since it is read with !! and the
                // update result is cast without a null check. The order is refreshed before the
                // result is acted on.
                val resultData = data!!
                val vehicleUpdatedId = resultData.getStringExtra("KEY_VEHICLE_UPDATED_ID")
                val updateResult =
                    resultData.getSerializableExtra("KEY_VEHICLE_UPDATE_RESULT") as UpdateVehicleIntentResult

                // The enum's position decides: 0 does nothing more, 1 saves the order through
                // updateOrder, 2 opens the VIN scanner for the updated vehicle, 3 inspects that
                // vehicle in inspection mode only; any other position throws.
                when (updateResult.ordinal) {
                    0 -> {
                    }

                    1 -> {
                        presenter!!.updateOrder(presenter!!.orderHolder.order as Order)
                    }

                    2 -> {
                        ServiceLocator.navigator().openVinScanner(
                            this,
                            VinScanMode.TO_UPDATE_VEHICLE,
                            resultData.getStringExtra("KEY_VEHICLE_UPDATED_ID")
                        )
                        Analytics.getInstance().trackVinScanStarted("Vehicle Edit Screen")
                    }

                    3 -> {
                        if (isInspectionMode()) {
                            val vehicles: MutableList<Vehicle> = mutableListOf()
                            vehicles.add(
                                OrderUtils.findVehicleById(
                                    presenter!!.orderHolder.order as Order, vehicleUpdatedId!!
                                )
                            )

                            presenter!!.startInspection(vehicles)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            42 -> {
                // After the accept screen started from onActionButtonClick returns, the order is
                // updated whatever the result code.
                presenter!!.updateOrder(holder.order as Order)
            }

            43 -> {
                MessageDialogFragment.dismissByTag(this, "freeze")
                MessageDialogFragment.dismissByTag(this, "review")

                presenter!!.refreshOrder(holder.order as Order)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty arrays, so both are checked before index 0 is
        // read; only the first permission of each request is looked at.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            // Request 17 goes on to the vehicle chooser once fine location is granted; a denial
            // shows the denied dialog.
            if (requestCode == 17 &&
                permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION
            ) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter!!.openVehicleChooser()
                } else {
                    PermissionDialogs.showLocationPermissionDenied(this)
                }
            }

            // Request 18 comes from startLocationSharing: a grant repeats the sharing check with
            // true, a denial shows the denied dialog.
            if (requestCode == 18 &&
                permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION
            ) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter!!.checkLocationSharing(true)
                    return
                }
                PermissionDialogs.showLocationPermissionDenied(this)
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the banner and dialog subscriptions end before the
        // activity is torn down.
        subscriptions.clear()
        super.onDestroy()
    }
    // endregion

    // region options menu
    override fun onEditOptionSelected(item: MenuItem) {
        // All three menu callbacks share handleMenuItem, which tells entries apart by their title
        // text alone.
        handleMenuItem(item)
    }

    override fun onToggleActivationSelected(item: MenuItem) {
        handleMenuItem(item)
    }

    override fun onExtraOptionSelected(item: MenuItem) {
        handleMenuItem(item)
    }

    fun handleMenuItem(item: MenuItem) {
        // The documents entry is matched against this fixed title, while cancel and edit are
        // matched against their string resources.
        if (java.lang.String.valueOf(item.title) == "Show order documents") {
            presenter!!.openDocuments(null)
            return
        }

        // Cancelling needs a connection; online, a loading message shows while the cancel reasons
        // are requested, with DetailsRequestCallback built with 3 taking the answer.
        if (java.lang.String.valueOf(item.title) == getString(R.string.cancel_order)) {
            val ga0 = presenter!!
            if (!Network.isConnected()) {
                val view = ga0.view as OrderDetailsActivity
                view.showMessage(view.getString(R.string.cannot_perform_action))
                return
            }

            if (ga0.isViewAttached()) {
                val view = ga0.view as OrderDetailsActivity
                view.showLoadingMessage(view.getString(R.string.loader_message_loading))
            }

            OrderApi.loadCancelReasons(DetailsRequestCallback(ga0, 3))
            return
        }

        if (java.lang.String.valueOf(item.title) == getString(R.string.edit_order)) {
            val analytics = Analytics.getInstance()
            val order = presenter!!.orderHolder.order as Order
            val properties = HashMap<String, Any>()
            // The hours since creation use integer division, so partial hours are dropped: an
            // order created 5 h 40 min ago gives 20,400,000 ms / 3,600,000 = 5, sent as 5 hours.
            val creationDate = Date(DateParser.toMillis(order.create_time))
            properties["Time between edit and order creation"] =
                ((Date().time - creationDate.time) / 3600000).toInt().toString() + " hours"
            properties["Order Status"] = analytics.getOrderStatus(order)

            (OrderScreenAnalytics.getInstance().client as MixpanelAPI).track(
                "OC Edit Started",
                OrderScreenAnalytics.mergeProperties(analytics.getOrderProperties(order), properties)
            )

            // Request 79 brings a refresh in onActivityResult when the editor closes.
            startActivityForResult(
                Intent(
                    this,
                    EditOrderActivity::class.java
                ),
                79
            )
        }
    }
    // endregion

    fun showMessage(message: String) {
        DialogFactory2.showMessage(this, message)
    }

    /**
     * Passes 4 with the message to the notification builder, where onResume passes 2 for the
     * saved-vehicle notice.
     */
    fun showInAppNotification(message: String) {
        InAppNotifier.show(
            this,
            InAppNotification(NotificationMessage(message, 4))
        )
    }

    /** Calls a contact of the order (the phone permission is asked for first when missing). */
    fun startPhoneCall(phone: String) = dialNumber(phone)

    fun hideLoading() {
        loadingView.value.hide()
    }

    fun showLoadingMessage(message: String) {
        loadingView.value.show(message)
    }

    fun updateActionButtons(order: Order) {
        // Builds the toolbar subtitle from the status and labels joined by " / ". For status S and
        // one label L the builder holds "S / L / " and the last three characters are cut, giving
        // "S / L"; with no status and no labels the builder is empty and so is the subtitle.
        val titleList = ArrayList<String>()
        val builder = StringBuilder()
        if (order.status != null) {
            titleList.add(UiUtils.capitalize(order.status))
        }

        if (order.labels != null) {
            titleList.addAll(order.labels)
        }

        for (title in titleList) {
            builder.append(UiUtils.capitalize(title))
            builder.append(" / ")
        }

        val subtitle = if (builder.toString().length > 3) {
            builder.toString().substring(0, builder.length - 3)
        } else {
            ""
        }

        setToolbarTitle(0, "#" + order.shipperLoadId, subtitle)

        // Editing is offered only for orders without a shipperId that are not canceled.
        // Dispatchers, supervisors and company owners may always edit; anyone else only when their
        // id matches, ignoring case, the actor of the first load_manually_created entry in the
        // activity log. With no such entry the creator id is null, the comparison is false and the
        // edit item is not added.
        if (order.shipperId == null && !OrderUtils.isCanceled(order)) {
            val currentUser = presenter!!.currentUser
            val canEdit = if (!UserRoles.hasRole(currentUser, "Dispatcher")
                && !UserRoles.hasRole(currentUser, "Supervisor")
                && (currentUser == null || !currentUser.isCompanyOwner)
            ) {
                val userId = presenter!!.currentUser.id
                val activityLog = order.activityLog
                val creatorId = (if (activityLog == null || activityLog.isEmpty()) emptyList() else activityLog)
                    .firstOrNull {
                        it.eventType.equals("load_manually_created", ignoreCase = true)
                    }?.actorId

                userId.equals(creatorId, ignoreCase = true)
            } else {
                true
            }

            if (canEdit) {
                addMenuItem(
                    R.drawable.ic_edit_wih_pencil,
                    2,
                    getString(R.string.edit_order)
                )
            }
        }

        // Once the order is past pending, the timer is hidden and the documents entry is added.
        if (!OrderStages.isPending(order)) {
            timerView.visibility = View.GONE

            addMenuItem(
                R.drawable.ic_files,
                2,
                getString(R.string.show_order_documents)
            )
        }

        // The first group repeats the rule updateActionButtonsState uses to show the action
        // button: a driver or an in-progress order, not delivered, accepted or canceled, in
        // progress or assigned to this user, and with vehicles. Dispatchers, supervisors, company
        // owners and the assigned driver get the status actions even when that rule fails.
        val ga0 = presenter!!
        val currentOrder = ga0.orderHolder.order as Order
        val user = ga0.currentUser
        val notDriverAndNotInProgress = !UserRoles.hasRole(user, "Driver") && !OrderStages.isInProgress(currentOrder)
        val deliveredAcceptedOrCanceled = OrderUtils.isDelivered(currentOrder)
                || currentOrder.status.equals("accepted", ignoreCase = true)
                || OrderUtils.isCanceled(currentOrder)
        val notInProgressAndNotAssignedDriver =
            !OrderStages.isInProgress(currentOrder) && !currentOrder.isThisTheAssignedDriver(user)
        val noVehicles = currentOrder.vehicles.isEmpty()

        if (!notDriverAndNotInProgress && !deliveredAcceptedOrCanceled && !notInProgressAndNotAssignedDriver && !noVehicles
            || UserRoles.hasRole(user, "Dispatcher")
            || UserRoles.hasRole(user, "Supervisor")
            || user != null && user.isCompanyOwner
            || order.isThisTheAssignedDriver(user)
        ) {
            // Picked-up is offered only for assigned orders and delivered for assigned or
            // picked-up ones, so an assigned order gets both.
            if (OrderUtils.isAssigned(order)) {
                addToolbarAction(
                    getString(R.string.toolbar_update_as_picked_up),
                    R.drawable.ic_truck_loaded_large,
                    0,
                    true,
                    -1
                )
            }

            if (OrderUtils.isAssigned(order) || OrderUtils.isPickedUp(order)) {
                addToolbarAction(
                    getString(R.string.toolbar_update_as_delivered),
                    R.drawable.ic_truck_unloaded_large,
                    0,
                    true,
                    -1
                )
            }
        }

        // Non-drivers see a red cancel action on accepted or assigned orders, and the return keeps
        // the removal below from running. The role here is read from SessionManager's user, not
        // from the presenter's.
        if (!UserRoles.isDriver(SessionManager.currentUser)
            && (order.status.equals("accepted", ignoreCase = true) || OrderUtils.isAssigned(order))
        ) {
            addToolbarAction(
                getString(R.string.cancel_order),
                R.drawable.ic_files,
                0,
                true,
                R.color.dope_danger
            )
            return
        }

        // Otherwise cancel entries are removed: entries equal to a freshly built item with the
        // same title, icon and 0 are dropped, and the menu is redrawn only when something was
        // removed.
        val cancelItem = ToolbarMenuItem(
            getString(R.string.cancel_order),
            R.drawable.ic_files,
            0
        )

        val items = menuItems
        if (items != null && items.isNotEmpty()) {
            val iterator = menuItems.iterator()
            var removed = false
            while (iterator.hasNext()) {
                if (iterator.next() == cancelItem) {
                    iterator.remove()
                    removed = true
                }
            }

            if (removed) {
                invalidateOptionsMenu()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val order = presenter!!.orderHolder.order as Order
        val title = java.lang.String.valueOf(item.title)

        // a user whose only role is supervisor or dispatcher goes straight to the manual status update
        val user = presenter!!.currentUser
        // Both checks need a logged-in user with exactly one role, so a user holding Supervisor
        // and Dispatcher together has two roles and falls through to the checks below.
        val isSingleRoleManager =
            (UserRoles.isLoggedIn(user) && user.roles.size == 1 && UserRoles.hasRole(user, "Supervisor"))
                    || presenter!!.currentUser.let {
                UserRoles.isLoggedIn(it) && it.roles.size == 1 && UserRoles.hasRole(it, "Dispatcher")
            }

        if (isSingleRoleManager
            && (title == getString(R.string.toolbar_update_as_delivered)
                    || title == getString(R.string.toolbar_update_as_picked_up))
        ) {
            // Delivered maps to PICKED_UP_TO_DELIVERED for picked-up orders and
            // ASSIGNED_TO_DELIVERED otherwise; picked-up always maps to ASSIGNED_TO_PICKED_UP.
            val type = if (title == getString(R.string.toolbar_update_as_delivered)) {
                if (OrderUtils.isPickedUp(order)) {
                    OrderUpdateType.PICKED_UP_TO_DELIVERED
                } else {
                    OrderUpdateType.ASSIGNED_TO_DELIVERED
                }
            } else {
                OrderUpdateType.ASSIGNED_TO_PICKED_UP
            }

            Analytics.getInstance().trackManualStatusUpdate()
            ServiceLocator.manualUpdateNavigator().open(this, order, type)
            return true
        }

        // When isStatusManuallyChangedOnBackend is set, delivered goes straight to the manual
        // update screen and skips the confirmation.
        if (title == getString(R.string.toolbar_update_as_delivered) && order.isStatusManuallyChangedOnBackend) {
            Analytics.getInstance().trackManualStatusUpdate()
            ServiceLocator.manualUpdateNavigator().open(this, order, OrderUpdateType.PICKED_UP_TO_DELIVERED)
            return true
        }

        if (title == getString(R.string.toolbar_update_as_picked_up)) {
            // A driver who is not the assigned one updates through the manual screen; everyone
            // else confirms in a Compose overlay added onto the window's root view, whose confirm
            // action, PickupConfirmAction, carries the order.
            if (UserRoles.hasRole(presenter!!.currentUser, "Driver")
                && !order.isThisTheAssignedDriver(presenter!!.currentUser)
            ) {
                Analytics.getInstance().trackManualStatusUpdate()
                ServiceLocator.manualUpdateNavigator().open(this, order, OrderUpdateType.ASSIGNED_TO_PICKED_UP)
                return true
            }

            val root = window.decorView.rootView as ViewGroup
            val confirmTitle = getString(R.string.toolbar_update_as_picked_up)
            val message = getString(R.string.start_pickup)
            val onCancelClick = ComposeDismissAction(this, 4)
            val onConfirmClick = PickupConfirmAction(20, this, order)
            val composeView = ComposeView(root.context)
            val content = ConfirmStatusContent(confirmTitle, root, composeView, message, onCancelClick, onConfirmClick)
            composeView.setContent { content.Content() }
            root.addView(composeView)
            return true
        }

        if (title == getString(R.string.toolbar_update_as_delivered)) {
            val type = if (OrderUtils.isPickedUp(order)) {
                OrderUpdateType.PICKED_UP_TO_DELIVERED
            } else {
                OrderUpdateType.ASSIGNED_TO_DELIVERED
            }

            // The confirm overlay is used only for picked-up-to-delivered by a non-driver or the
            // assigned driver. For example, an assigned order not yet picked up gives
            // ASSIGNED_TO_DELIVERED and always goes to the manual update screen, as does a driver
            // who is not the assigned one.
            if (type != OrderUpdateType.ASSIGNED_TO_DELIVERED
                && (!UserRoles.hasRole(presenter!!.currentUser, "Driver")
                        || order.isThisTheAssignedDriver(presenter!!.currentUser))
            ) {
                val root = window.decorView.rootView as ViewGroup
                val confirmTitle = getString(R.string.toolbar_update_as_delivered)
                val message = getString(R.string.start_delivery)
                val onCancelClick = ComposeDismissAction(this, 0)
                val onConfirmClick = DeliveryConfirmAction(this, order, type, 11)
                val composeView = ComposeView(root.context)
                val content = ConfirmStatusContent(confirmTitle, root, composeView, message, onCancelClick, onConfirmClick)
                composeView.setContent { content.Content() }
                root.addView(composeView)
                return true
            }

            Analytics.getInstance().trackManualStatusUpdate()
            ServiceLocator.manualUpdateNavigator().open(this, order, type)
            return true
        }

        // Titles not matched above go to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onCancelReasonSelected(reasonPosition: Int, tag: String) {
        // Cancelling needs a connection. The reason is taken by position from the presenter's
        // declineReasons, which must already be loaded since the !! throws otherwise; the same
        // position is handed to ResponseCallback.
        val ga0 = presenter!!
        if (!Network.isConnected()) {
            val view = ga0.view as OrderDetailsActivity
            view.showMessage(view.getString(R.string.cannot_perform_action))
            return
        }

        val view = ga0.view as OrderDetailsActivity
        view.showLoadingMessage(view.getString(R.string.loader_message_canceling_order))

        val orderId = (ga0.orderHolder.order as Order).id
        val reason = ga0.declineReasons!!.declineReasonList[reasonPosition] as DeclineReason
        OrderApi.cancelLoad(orderId, reason, ResponseCallback(ga0, reasonPosition, 0))
    }

    fun bindAssignedDriver(order: Order, driver: User?) {
        // The card gets this order and listener, then reset clears its user and sets its click
        // listeners again, before any view is shown or hidden.
        val card = assignDriverView.value
        card.order = order
        card.listener = this
        card.reset()

        // Without a driver only the empty state and the assign button are shown, and the method
        // stops there.
        if (driver == null) {
            ViewVisibility.hide(card.unverifiedBadge)
            ViewVisibility.hide(card.verificationTimer)
            ViewVisibility.hide(card.verificationLabel)
            ViewVisibility.hide(card.driverName)
            ViewVisibility.hide(card.driverAvatar)
            ViewVisibility.hide(card.seenContainer)
            ViewVisibility.hide(card.truckContainer)
            ViewVisibility.show(card.emptyState)
            ViewVisibility.show(card.assignButton)
            return
        }

        ViewVisibility.show(card.driverName)
        ViewVisibility.show(card.driverAvatar)
        ViewVisibility.show(card.truckContainer)
        ViewVisibility.show(card.seenContainer)
        ViewVisibility.hide(card.emptyState)
        card.driver = driver

        val fullName = driver.fullName
        var seenLabel = ""
        // A null full name shows as empty text.
        card.driverName.text = if (fullName != null) driver.fullName else ""

        // A missing profile picture falls back to a fixed drawable resource id.
        if (driver.profilePicture != null) {
            UiUtils.loadImage(Uri.parse(driver.profilePicture), card.driverAvatar)
        } else {
            card.driverAvatar.setImageResource(2131230867)
        }

        // A confirmed phone fills and shows the phone row; an unconfirmed one only fills the text,
        // leaving the row's visibility as it was; with neither, the row is hidden.
        if (driver.phoneNumber != null && !TextUtils.isEmpty(driver.phoneNumber)) {
            card.phoneText.text = driver.phoneNumber
            ViewVisibility.show(card.phoneRow)
        } else if (driver.unconfirmedPhoneNumber != null && !TextUtils.isEmpty(driver.unconfirmedPhoneNumber)) {
            card.phoneText.text = driver.unconfirmedPhoneNumber
        } else {
            ViewVisibility.hide(card.phoneRow)
        }

        if (driver.email != null && !TextUtils.isEmpty(driver.email)) {
            card.emailText.text = driver.email
            ViewVisibility.show(card.emailRow)
        } else {
            ViewVisibility.hide(card.emailRow)
        }

        ViewVisibility.show(card.capacityRow)
        // A missing truck capacity shows as 0.
        card.capacityText.text = if (driver.truckCapacity != null) driver.truckCapacity else "0"

        if (driver.isTruckEnclosed) {
            card.trailerIcon.setImageResource(R.drawable.ic_enclosed)
        } else {
            card.trailerIcon.setImageResource(R.drawable.ic_open)
        }

        // The seen state is shown only before pickup, delivery or cancellation. After those, the
        // seen row is hidden and the name's top margin is set to 0 so the name moves up into the
        // space the row used.
        if (!OrderUtils.isPickedUp(order) && !OrderUtils.isDelivered(order) && !OrderUtils.isCanceled(order)) {
            // An assigned order with a seen time shows the open eye and the date as weekday,
            // month, day and year at size 12 in regular type; otherwise, including an unassigned
            // order with a seen time, the crossed eye and the not-seen label show at size 10 in
            // medium type.
            if (order.seenByDriverTime != null && OrderUtils.isAssigned(order)) {
                ViewVisibility.show(card.seenIcon)
                ViewVisibility.show(card.seenText)
                card.seenIcon.setImageResource(R.drawable.ic_eye)
                val seenByDriverTime = order.seenByDriverTime
                if (seenByDriverTime != null) {
                    val date = UiUtils.parseDate(seenByDriverTime)
                    seenLabel = SimpleDateFormat("EEE, MMM dd, yyyy").format(date)
                }
                card.seenText.text = seenLabel
                card.seenText.setTextSize(1, 12.0f)
                card.seenText.typeface = ResourcesCompat.getFont(card.context, R.font.roboto_regular)
            } else {
                ViewVisibility.show(card.seenIcon)
                ViewVisibility.show(card.seenText)
                card.seenIcon.setImageResource(R.drawable.ic_eye_crossed)
                card.seenText.setText(R.string.label_order_not_seen)
                card.seenText.setTextSize(1, 10.0f)
                card.seenText.typeface = ResourcesCompat.getFont(card.context, R.font.roboto_medium)
            }
        } else {
            ViewVisibility.hide(card.seenContainer)
            (card.driverName.layoutParams as LayoutParams).topMargin = 0
            card.driverName.requestLayout()
        }

        // The unverified badge shows for an unverified driver unless the order is canceled.
        if (!driver.isVerified && !OrderUtils.isCanceled(order)) {
            ViewVisibility.show(card.unverifiedBadge)
        } else {
            ViewVisibility.hide(card.unverifiedBadge)
        }

        // While the assigned driver's verification is pending on an order that is not canceled,
        // the countdown runs to driver_verification_expiration in darkish pink and taps go to
        // DriverCardClickListener; otherwise the timer is hidden, its tap removed and its ticking
        // stopped.
        if (!order.isTheAssignedDriverVerified && !OrderUtils.isCanceled(order)) {
            ViewVisibility.show(card.verificationTimer)
            ViewVisibility.show(card.verificationLabel)
            card.verificationTimer.start(order.driver_verification_expiration)
            card.verificationTimer.setOnClickListener(DriverCardClickListener(card, this, driver, 0))
            card.verificationTimer.setTextColor(ContextCompat.getColor(card.context, R.color.darkishPink))
            card.verificationTimer.colorRes = R.color.darkishPink
        } else {
            ViewVisibility.hide(card.verificationTimer)
            ViewVisibility.hide(card.verificationLabel)
            card.verificationTimer.setOnClickListener(null)
            card.verificationTimer.stop()
        }

        // The button reads REASSIGN DRIVER unless the driver has the Accountant role or the order
        // is delivered or canceled. In those cases the button is hidden and the avatar's bottom is
        // tied to the parent's bottom with a 20 dp margin, so the card's height no longer hangs on
        // the hidden button.
        if (!UserRoles.hasRole(driver, "Accountant")
            && !OrderUtils.isDelivered(card.order)
            && !OrderUtils.isCanceled(card.order)
        ) {
            card.assignButton.text = "REASSIGN DRIVER"
            return
        }

        ViewVisibility.hide(card.assignButton)
        val constraints = ConstraintSet()
        constraints.clone(card.assignButton.parent as ConstraintLayout)
        constraints.connect(card.driverAvatar.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, UiUtils.dpToPx(20))
        constraints.applyTo(card.assignButton.parent as ConstraintLayout)
    }

    override fun markPaid(order: Order) {
        // Marking paid uses the last path segment of the order URL as the id;
        // PresenterOrderCallback built with 1 takes the answer, where onCreate's company request
        // uses 0.
        val ga0 = presenter!!
        if (ga0.isViewAttached()) {
            val view = ga0.view as OrderDetailsActivity
            view.showLoadingMessage(view.getString(R.string.loader_message_updating_order))
        }

        val orderId = OrderUtils.extractLastPathSegment(order.url)
        val callback = PresenterOrderCallback(ga0, order, 1)
        val call = OrderApi.apiService.markLoadPayment(orderId)
        OrderApi.executor.execute(call, callback, true)
    }

    override fun onDriverAssigned(
        driver: User,
        order: Order,
        asBackup: Boolean,
        requestId: String?
    ) {
        // The picker closes before either path runs.
        driverPickerDialog?.dismiss()

        // A backup assignment goes through the reassign endpoint with a 10-second timeout: the
        // completed flag is reset, any timeout already queued on the handler is removed and a new
        // one posted, so this path never leaves two queued.
        if (asBackup) {
            val ga0 = presenter!!
            // The offline stop applies only while the view is attached; offline and detached, the
            // request is still sent.
            if (!Network.isConnected() && ga0.isViewAttached()) {
                val view = ga0.view as OrderDetailsActivity
                view.showMessage(view.getString(R.string.cannot_perform_action))
                return
            }

            if (ga0.isViewAttached()) {
                val view = ga0.view as OrderDetailsActivity
                view.showLoadingMessage(view.getString(R.string.loader_message_assigning_driver))
            }

            AssignDriverTimeout.completed = false
            val handler = AssignDriverTimeout.handler
            val timeout = AssignDriverTimeout.timeoutRunnable
            handler.removeCallbacks(timeout)
            handler.postDelayed(timeout, 10000L)

            val orderId = OrderUtils.extractLastPathSegment(order.url)
            val driverUrl = driver.url
            val callback = AssignDriverCallback(ga0, driver, 1)
            val body = DriverRequestBody(driverUrl, requestId)
            val call = OrderApi.apiService.reassignDriverToLoad(orderId, body)
            OrderApi.executor.execute(call, callback, false)
            return
        }

        // A normal assignment goes through OrderApi.assignDriver with AssignDriverCallback built
        // with 0, and no timeout is armed.
        val ga0 = presenter!!
        if (!Network.isConnected() && ga0.isViewAttached()) {
            val view = ga0.view as OrderDetailsActivity
            view.showMessage(view.getString(R.string.cannot_perform_action))
            return
        }

        if (ga0.isViewAttached()) {
            val view = ga0.view as OrderDetailsActivity
            view.showLoadingMessage(view.getString(R.string.loader_message_assigning_driver))
        }

        val orderId = OrderUtils.extractLastPathSegment(order.url)
        val driverUrl = driver.url
        val callback = AssignDriverCallback(ga0, driver, 0)
        OrderApi.assignDriver(orderId, driverUrl, requestId, callback)
    }

    fun showAssignDriverDialog(driver: User, order: Order, asBackup: Boolean) {
        // An order needing an enclosed trailer and a driver without one gets a warning first,
        // whose positive button goes on through AssignDriverConfirmAction. Otherwise the
        // assignment dialog opens directly and is not cancelable by back or outside taps.
        if (order.requiresEnclosedTrailer() && !driver.isTruckEnclosed) {
            DialogFactory2.createDialog(
                this,
                getString(R.string.driver_notes_confirm_cancel_action_title),
                getString(R.string.enclosed_trailer_type_warning_text),
                getString(R.string.driver_notes_confirm_cancel_action_positive_label),
                AssignDriverConfirmAction(this, driver, order, asBackup, 1),
                getString(R.string.driver_notes_confirm_cancel_action_negative_label),
                DismissClickListener(14)
            ).show()
            return
        }

        val dialog = AssignDriverDialogs.create(this, driver, order, asBackup)
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, "ox")
    }

    fun showUnverifiedUserDialog(driver: User, message: String) {
        // The yes button goes to UserActionListener with the driver; the no button only dismisses.
        DialogFactory2.createDialog(
            this,
            null,
            message,
            getString(R.string.user_not_verified_yes_button),
            UserActionListener(
                3,
                this,
                driver
            ),
            getString(R.string.user_not_verified_no_button),
            DismissClickListener(15)
        ).show()
    }

    override fun confirmDriverAssignment(driver: User, order: Order, asBackup: Boolean, unverified: Boolean) {
        // For an unverified driver the message depends on forced assignment, and the normal
        // message uses the driver's name twice. Confirming goes through AssignDriverConfirmAction;
        // a verified driver skips straight to showAssignDriverDialog.
        if (unverified) {
            val message = if (order.isForce_driver_assignment())
                getString(
                    R.string.driver_not_verified_message_on_force_assign,
                    driver.fullName
                )
            else
                getString(
                    R.string.driver_not_verified_message,
                    driver.fullName,
                    driver.fullName
                )

            DialogFactory2.createDialog(
                this,
                getString(R.string.driver_not_verified_title),
                message,
                getString(R.string.driver_not_verified_yes_button),
                AssignDriverConfirmAction(
                    this,
                    driver,
                    order,
                    asBackup,
                    0
                ),
                getString(R.string.driver_not_verified_no_button),
                DismissClickListener(13)
            ).show()
            return
        }

        showAssignDriverDialog(driver, order, asBackup)
    }

    fun bindDriverInstructions(order: Order) {
        val cardView = findViewById<View>(R.id.card_driver_instructions)
        val user = SessionManager.currentUser
        val isDriver = UserRoles.hasRole(user, "Driver")
        val defaultTitle = R.string.card_title_driver_instructions

        // read-only card: drivers, accountants, or canceled orders without instructions
        val readOnly = isDriver
                || (UserRoles.hasRole(user, "Accountant")
                && !UserRoles.hasRole(user, "Dispatcher")
                && !UserRoles.hasRole(user, "Supervisor"))
                || (OrderUtils.isCanceled(order) && order.driverInstructions.isNullOrEmpty())

        // Dispatchers and supervisors never take the read-only path, even on a canceled order
        // without instructions. On that path an empty string hides the card, while null keeps it
        // visible with empty text; drivers get their own title.
        if (readOnly && !UserRoles.hasRole(user, "Dispatcher") && !UserRoles.hasRole(user, "Supervisor")) {
            val driverInstructions = order.driverInstructions
            if (driverInstructions != null && driverInstructions.length == 0) {
                cardView.visibility = View.GONE
                return
            }

            cardView.visibility = View.VISIBLE
            cardView.findViewById<TextView>(R.id.text_view_card_instructions_title)
                .setText(if (UserRoles.isDriver(user)) R.string.card_title_driver_instructions_driver else defaultTitle)
            cardView.findViewById<TextView>(R.id.text_view_instructions_text).text = order.driverInstructions
            return
        }

        // On the editable path the text and hints are filled only when instructions exist; the tap
        // listener is set unless the order is canceled, in which case the hints are hidden
        // instead.
        val driverInstructions = order.driverInstructions
        if (driverInstructions != null && driverInstructions.length != 0) {
            cardView.findViewById<TextView>(R.id.text_view_card_instructions_title)
                .setText(R.string.card_title_driver_instructions)
            cardView.findViewById<TextView>(R.id.text_view_instructions_text).text = order.driverInstructions

            cardView.findViewById<View>(R.id.driver_notes_hint)
                .visibility = View.VISIBLE
            cardView.findViewById<View>(R.id.driver_notes_hint_icon)
                .visibility = View.VISIBLE
        }

        if (!OrderUtils.isCanceled(order)) {
            cardView.setOnClickListener(DriverInstructionsClick(this, order, 2))
            return
        }

        cardView.findViewById<View>(R.id.driver_notes_hint)
            .visibility = View.GONE
        cardView.findViewById<View>(R.id.driver_notes_hint_icon)
            .visibility = View.GONE
    }

    override fun handleAction(tag: String) {
        // The review tag opens the revision screen with request 52, which refreshes the order on
        // return.
        if ("review".equals(tag, ignoreCase = true)) {
            val intent = Intent(
                this,
                RevisionActivity::class.java
            )
            intent.addFlags(0)
            startActivityForResult(
                intent,
                52
            )
        }

        // The freeze tag shows drivers the freeze-mode information; for anyone else the order is
        // refreshed.
        if ("freeze".equals(tag, ignoreCase = true)) {
            if (UserRoles.isDriver(presenter!!.currentUser)) {
                ServiceLocator.navigator().openFreezeModeInfo(this)
            } else {
                presenter!!.refreshOrder(orderHolder.order as Order)
            }
        }

        // Every handled tag, matched or not, allows the next freeze dialog.
        freezeDialogShown = false
    }

    fun showReviewIfNeeded(order: Order) {
        // Nothing is shown here; the review dialog is closed only once the order is no longer in
        // active revision.
        if (!order.isInActiveRevision) {
            MessageDialogFragment.dismissByTag(
                this,
                "review"
            )
        }
    }

    fun showFreezeDialog(title: String, message: String) {
        // One freeze dialog at a time until handleAction clears the flag; dialogs under the freeze
        // and review tags are closed first so the new one is the only message dialog under those
        // tags.
        if (freezeDialogShown) return
        freezeDialogShown = true

        MessageDialogFragment.dismissByTag(
            this,
            "freeze"
        )
        MessageDialogFragment.dismissByTag(
            this,
            "review"
        )

        MessageDialogFragment.newInstance(
            title,
            message,
            getString(R.string.dialog_button_text_ok),
            "freeze"
        ).show(supportFragmentManager, "freeze")
    }

    fun requestDriverLocation() {
        // The permission check goes through LocationPrompt, with LocationCallback built with 5
        // handed over inside a WeakReference.
        LocationPrompt(13).checkLocationPermission(this, WeakReference(LocationCallback(this, 5)))
    }

    fun startLocationSharing(hasLocationPermissionsForOrder: Boolean, mayUserTurnOnLocationServices: Boolean) {
        // Checks run in order: location services first, then fine-location permission, then the
        // sharing start. Both early exits use request 18, whose answers in onActivityResult and
        // onRequestPermissionsResult call checkLocationSharing(true) again.
        if (!mayUserTurnOnLocationServices) {
            LocationPrompt(13).showEnableLocationServices(this, null, 18)
            return
        }

        if (!hasLocationPermissionsForOrder) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                18
            )
            return
        }

        val ga0 = presenter!!
        val analytics = Analytics.getInstance()
        val holder = ga0.orderHolder
        val order = holder.order as Order
        // The sharing status is tracked on every start, the started event only when the
        // presenter's trackLocationSharing is set; DetailsRequestCallback built with 5 takes the
        // server's answer.
        val status = order.location_sharing_state.status
        analytics.trackLocationSharingStatus(status, order, true)
        if (ga0.trackLocationSharing) {
            Analytics.getInstance().trackLocationSharingStarted(holder.order as Order, "Order Details", true)
        }

        (ga0.view as OrderDetailsActivity).showLoadingMessage("Starting location sharing...")

        val orderId = (holder.order as Order).id
        OrderApi.startLocationSharing(orderId, DetailsRequestCallback(ga0, 5))
    }

    fun showLocationSharingEnableDialog() {
        // An existing dialog under the tag is reused instead of shown again, so at most one is
        // added; a new one is marked as for an order, with location and services not stopped.
        val fragmentManager = supportFragmentManager
        val existingDialog = fragmentManager.findFragmentByTag("LocationSharingEnableDialog")
        val dialog: LocationSharingEnableDialog
        if (existingDialog != null) {
            dialog = existingDialog as LocationSharingEnableDialog
        } else {
            dialog = LocationSharingEnableDialog()
            val arguments = Bundle()
            arguments.putBoolean("EXTRA_IS_FOR_ORDER", true)
            arguments.putBoolean("EXTRA_IS_LOCATION_STOPPED", false)
            arguments.putBoolean("EXTRA_IS_LOCATION_SERVICES_STOPPED", false)
            dialog.arguments = arguments
            dialog.show(fragmentManager, "LocationSharingEnableDialog")
        }

        // Each call subscribes to the dialog's clicks again: accept goes to LocationCallback built
        // with 0, enable to one built with 1, and the subscriptions stay until onDestroy.
        val onPositive = LocationCallback(this, 0)
        val positiveSubscription = dialog.acceptClicks.subscribe(onPositive)
        val dialogSubscriptions = subscriptions
        dialogSubscriptions.add(positiveSubscription)
        val onNegative = LocationCallback(this, 1)
        dialogSubscriptions.add(dialog.enableClicks.subscribe(onNegative))
    }

    fun showLocationSharingDialog(
        hasLocationPermissionsForOrder: Boolean,
        mayUserTurnOnLocationServices: Boolean
    ) {
        val fragmentManager = supportFragmentManager
        // Services count as stopped when either flag is false; for example, permission granted but
        // services not allowed gives true. A reused dialog keeps the arguments it was created
        // with.
        val servicesStopped = !hasLocationPermissionsForOrder || !mayUserTurnOnLocationServices
        val existingDialog = fragmentManager.findFragmentByTag("LocationSharingEnableDialog")
        val dialog: LocationSharingEnableDialog
        if (existingDialog != null) {
            dialog = existingDialog as LocationSharingEnableDialog
        } else {
            dialog = LocationSharingEnableDialog()
            val arguments = Bundle()
            arguments.putBoolean("EXTRA_IS_FOR_ORDER", true)
            arguments.putBoolean("EXTRA_IS_LOCATION_STOPPED", true)
            arguments.putBoolean("EXTRA_IS_LOCATION_SERVICES_STOPPED", servicesStopped)
            dialog.arguments = arguments
            dialog.show(fragmentManager, "LocationSharingEnableDialog")
        }

        // Both click streams go to LocationDialogAction with the two flags, told apart by 0 and 1.
        val onPositive = LocationDialogAction(this, hasLocationPermissionsForOrder, mayUserTurnOnLocationServices, 0)
        val positiveSubscription = dialog.acceptClicks.subscribe(onPositive)
        val dialogSubscriptions = subscriptions
        dialogSubscriptions.add(positiveSubscription)
        val onNegative = LocationDialogAction(this, hasLocationPermissionsForOrder, mayUserTurnOnLocationServices, 1)
        dialogSubscriptions.add(dialog.enableClicks.subscribe(onNegative))
    }

    fun setAssignDriverVisible(visible: Boolean) {
        // The listener is set only when the card is shown; hiding leaves the earlier listener in
        // place.
        assignDriverView.value.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            assignDriverView.value.setActionListener(this)
        }
    }

    fun showCanceledCard(text: String?, user: String?, date: String?, reason: DeclineReason?) {
        orderCanceledCard.value.visibility = View.VISIBLE
        orderCanceledCard.value.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dope_white))

        orderCanceledBg.value
            .setImageResource(R.drawable.background_rectangular_red)

        orderCanceledIcon.value
            .setImageResource(R.drawable.ic_icon_order_canceled)

        orderCanceledCard.value
            .findViewById<TextView>(
                R.id.order_canceled_title
            ).text = text

        val canceledText = orderCanceledCard.value
            .findViewById<TextView>(
                R.id.order_canceled_text
            )

        // The detail line joins only the parts present: "by U", " on D", " at hh:mm a" and " with
        // reason "R".". For example, user U, no date and reason R give "by U with reason "R".",
        // and nothing present gives empty text.
        val builder = StringBuilder()
        if (user != null && user.length != 0) {
            builder.append(
                java.lang.String.format(
                    "by %s",
                    *arrayOf(user)
                )
            )
        }
        if (date != null && date.length != 0) {
            builder.append(
                java.lang.String.format(
                    " on %s",
                    *arrayOf(UiUtils.formatDate(date))
                )
            )
            // The time is read as flexibly as the day above and printed in 12-hour form with AM/PM.
            val canceledAt = UiUtils.parseDate(date)
            builder.append(
                java.lang.String.format(
                    " at %s",
                    *arrayOf(SimpleDateFormat("hh:mm a").format(canceledAt))
                )
            )
        }
        if (reason != null) {
            val fullText = reason.fullText
            if (fullText != null && fullText.length != 0) {
                builder.append(
                    java.lang.String.format(
                        " with reason \"%s\".",
                        *arrayOf(reason.fullText)
                    )
                )
            }
        }

        canceledText.text = builder.toString()
    }

    override fun onActionButtonClick() {
        val ga0 = presenter!!
        // The verification check uses the current user when a driver, else the assigned driver; a
        // null assigned driver skips the check.
        var user = ga0.currentUser
        if (!UserRoles.isDriver(user)) {
            user = ga0.assignedDriver
        }

        if (user != null && !user.isVerified) {
            showUnverifiedUserDialog(user, getString(R.string.user_not_verified_message_order_details_screen))
            return
        }

        // Pending orders open the accept screen with request 42, for non-drivers always and for
        // drivers only when their company allows driver acceptance. Otherwise a driver goes on to
        // the location permission check, and a non-driver on a non-pending order gets nothing.
        val isDriver = UserRoles.isDriver(presenter!!.currentUser)
        val driversEnabledAccept = presenter!!.currentUser.company.isDrivers_enabled_accept
        val pending = OrderStages.isPending(orderHolder.order as Order)
        if (!isDriver && pending || isDriver && driversEnabledAccept && pending) {
            val activity = presenter!!.view as OrderDetailsActivity
            activity.startActivityForResult(Intent(activity, AcceptOrderActivity::class.java), 42)
            return
        }

        if (UserRoles.hasRole(presenter!!.currentUser, "Driver")) {
            requestDriverLocation()
        }
    }

    fun updateActionButtonsState() {
        // The button hides when the user has no Driver role and the order is not in progress, the
        // order is delivered, accepted or canceled, it is not in progress and the user is not its
        // assigned driver, or it has no vehicles. For example, a dispatcher on an in-progress
        // order with vehicles passes every check.
        val order = presenter!!.orderHolder.order as Order
        val user = presenter!!.currentUser
        if (!UserRoles.hasRole(user, "Driver") && !OrderStages.isInProgress(order)
            || OrderUtils.isDelivered(order)
            || order.status.equals("accepted", ignoreCase = true)
            || OrderUtils.isCanceled(order)
        ) {
            hideActionButton()
            return
        }

        if (!OrderStages.isInProgress(order) && !order.isThisTheAssignedDriver(user)) {
            hideActionButton()
            return
        }

        if (order.vehicles.size == 0) {
            hideActionButton()
            return
        }

        showActionButton()

        // The warning shows only together with the button, never when it is hidden.
        if (order.isStatusManuallyChangedOnBackend) {
            showWarning(
                getString(R.string.order_status_manually_changed_message)
            )
        }
    }

    /** The review dialog of a revision was shown once on this screen; it is not shown again. */
    var isRevisionDialogShown = false

    /** An order list's answer for this order: the order was updated, so it is shown as it is now. */
    override fun onOrderUpdated(order: Order) {
        presenter!!.refreshOrder(order)
    }

    /** The order is gone, so its screen closes. */
    override fun onOrderDeleted(order: Order) {
        finish()
    }

    /** The driver card's assign button: the company's drivers are loaded and offered to pick from. */
    override fun assignDriver(order: Order, reassign: Boolean) {
        presenter!!.loadDrivers(order, reassign)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val INITIAL_STATE = 0

        /** The screen's presenter, for callbacks that hold only the activity. */
        @JvmStatic
        fun getPresenter(activity: OrderDetailsActivity): OrderDetailsPresenter = activity.presenter!!

        @JvmStatic
        fun bindToolbarActions(activity: OrderDetailsActivity) {
            // Each toolbar view is looked up by its menu item's id; a failed lookup is swallowed
            // and leaves the button null, so an absent entry gets no listener.
            var editButton: View? = null
            var documentsButton: View? = null
            try {
                documentsButton = activity.toolbar.findViewById<View>(
                    activity.getMenuItemId(activity.getString(R.string.show_order_documents))
                )
            } catch (e: Exception) {
                // the toolbar item may not be there
            }
            try {
                editButton = activity.toolbar.findViewById<View>(
                    activity.getMenuItemId(activity.getString(R.string.edit_order))
                )
            } catch (e: Exception) {
                // the toolbar item may not be there
            }

            // Taps on both toolbar buttons open what their menu entries open.
            documentsButton?.setOnClickListener { activity.presenter!!.openDocuments(null) }
            // Uses request 79 as handleMenuItem does, so the order is refreshed on return, but
            // this path tracks no edit event.
            editButton?.setOnClickListener {
                activity.startActivityForResult(Intent(activity, EditOrderActivity::class.java), 79)
            }
        }
    }
}

// The assigned-driver card's views under the names this screen gives them.
private val AssignDriverCard.unverifiedBadge get() = notVerifiedLabel
private val AssignDriverCard.verificationTimer get() = expireTimer
private val AssignDriverCard.verificationLabel get() = timerIcon
private val AssignDriverCard.driverAvatar get() = driverImage
private val AssignDriverCard.seenContainer get() = seenLayout
private val AssignDriverCard.truckContainer get() = driverAdditionalInfo
private val AssignDriverCard.emptyState get() = notAssignedLabel
private val AssignDriverCard.phoneText get() = driverPhone
private val AssignDriverCard.phoneRow get() = driverPhoneHolder
private val AssignDriverCard.emailText get() = driverEmail
private val AssignDriverCard.emailRow get() = driverEmailHolder
private val AssignDriverCard.capacityRow get() = truckCapacityHolder
private val AssignDriverCard.capacityText get() = truckCapacitySize
private val AssignDriverCard.trailerIcon get() = trailerTypeImage
private val AssignDriverCard.seenText get() = seenTime
/**
 * Reads and writes the card's user; reset sets it to null and bindAssignedDriver sets it again for
 * a present driver.
 */
private var AssignDriverCard.driver: User?
    get() = user
    set(value) {
        user = value
    }
/**
 * Stored as the card's actionListener; bindAssignedDriver sets it before reset, so
 * setupClickListeners runs with the listener in place.
 */
private var AssignDriverCard.listener: AssignDriverActionListener?
    get() = actionListener
    set(value) {
        actionListener = value
    }

/**
 * Clears what the card showed for an earlier binding and sets up its taps again.
 */
private fun AssignDriverCard.reset() {
    // The user is cleared before the click listeners are set up again.
    user = null
    setupClickListeners()
}

// The verification countdown of the driver card.
private fun TimerView.start(expiration: String?) = startCountdown(expiration)
private fun TimerView.stop() = stopTicking()
/**
 * Maps to the timer's idleColor; the verification countdown sets it to darkish pink along with the
 * text colour.
 */
private var TimerView.colorRes: Int
    get() = idleColor
    set(value) {
        idleColor = value
    }
