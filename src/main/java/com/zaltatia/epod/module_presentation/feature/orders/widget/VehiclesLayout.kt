/*
 * Builds a vertical stack of vehicle cards for one order and keeps each card's sync status up to
 * date while the layout is attached. generateVehicleCard inflates one card per vehicle, fills it
 * from the Vehicle and Order data, and tags the card view with the vehicle id. onAttachedToWindow
 * subscribes to SyncStatusUiEvent on the app event bus and uses that tag to find the card to
 * restyle. Scan-VIN buttons follow a connectivity flow collected in this view's coroutine scope.
 * onDetachedFromWindow ends the Rx subscription and cancels those collectors, so attach and detach
 * must pair up for updates to flow.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cars.ship.epod.mobile.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zaltatia.epod.module_data.model.Attachment
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent
import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.AppEventBus
import unnamed.AppProviders
import unnamed.AttachmentAction
import unnamed.AttachmentCallback
import unnamed.AttachmentListAdapter
import unnamed.CallbackPair
import rx.subscriptions.CompositeSubscription
import androidx.core.content.ContextCompat
import unnamed.VehicleCopyClickListener as CopyClickListener
import unnamed.ErrorAction
import unnamed.Logger2 as Logger
import rx.android.schedulers.AndroidSchedulers
import unnamed.OnBolClickListener
import unnamed.OnPhotosClickListener
import unnamed.OnScanVinClickListener
import unnamed.OnVehicleClickListener
import unnamed.OrderUtils
import unnamed.SessionManager
import unnamed.SideSheetSettleRunnable
import unnamed.SyncAnimationRunnable
import unnamed.UiThread
import unnamed.UserRoles
import unnamed.VehicleActionListener
import unnamed.ClickListener2App as VehicleCardClickListener
import unnamed.VehicleClickListener
import unnamed.VehicleDetailsViewHolder
import unnamed.OrderTypeMapper
import unnamed.ViewTextHelper
import unnamed.UiUtils.dpToPx

import java.util.ArrayList

/**
 * The two-argument constructor is the one Android calls when the view is inflated from XML, so
 * this view is expected to be declared in a layout file.
 */
class VehiclesLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    @JvmField var onPhotosClickListener: OnPhotosClickListener? = null
    @JvmField var onBolClickListener: OnBolClickListener? = null
    @JvmField var onScanVinClickListener: OnScanVinClickListener? = null
    /**
     * Stays null until the first attach, and is replaced with a new composite when a detach has
     * unsubscribed the previous one.
     */
    private var subscription: CompositeSubscription? = null
    /**
     * Used only to read a vehicle's pods when deciding whether the photos row is shown.
     */
    private val vehicleStore: SessionManager = AppProviders.provideSessionManager()
    /**
     * SupervisorJob keeps one failed connectivity collector from cancelling the others, and
     * Dispatchers.Main lets the collectors change button views directly.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    init {
        // Vertical orientation stacks the cards added by generateVehicleCard one below another.
        orientation = VERTICAL
    }

    /**
     * Appends one card for each vehicle in vehicleList and never removes existing children, so
     * calling it twice shows every vehicle twice; an empty list adds nothing. The order decides
     * scan-button and status styling, and callback is passed to the other-documents adapter.
     */
    fun generateVehicleCard(vehicleList: ArrayList<Vehicle>, order: Order, callback: CallbackPair) {
        for (vehicle in vehicleList) {
            // The card is inflated without a parent, so it gets no layout params from a root, and
            // they are set by hand below.
            val view = LayoutInflater.from(context).inflate(R.layout.card_vehicle, null, false)
            // The vehicle id tag lets the sync-event handler in onAttachedToWindow find this card
            // with findViewWithTag(event.vehicleId).
            view.tag = vehicle.id

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are 8dp on the left and right, half of that in pixels on top, and 12dp at
            // the bottom; the halving is integer division of the pixel value, so an odd pixel
            // count rounds down.
            val leftRight = dpToPx(8)
            val bottom = dpToPx(12)
            layoutParams.setMargins(leftRight, leftRight / 2, leftRight, bottom)
            view.layoutParams = layoutParams

            // The flag is true only when the minimum weight is exactly 0.0f, and the holder gets
            // its negation; for example, a minimum of 0.0 passes false and a minimum of 1500.0
            // passes true.
            val hasGVWR = vehicle.specificationsData.weight.min == 0.0f
            val vehicleViewHolder = VehicleDetailsViewHolder(view, !hasGVWR)

            Glide.with(view.context)
                .load(vehicle.logo)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_no_image_placeholder)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(vehicleViewHolder.brandLogo)

            // Year, make and model are joined with single spaces into the card's title text.
            val brandLetter: String =
                vehicle.year?.toString() + " " + vehicle.make + " " + vehicle.model
            vehicleViewHolder.yearBrandModel.text = brandLetter
            // TextUtils.isEmpty is true for both null and "", so either case shows N/A instead of
            // a blank VIN.
            if (!TextUtils.isEmpty(vehicle.vin)) {
                vehicleViewHolder.vinText.text = vehicle.vin
            } else {
                vehicleViewHolder.vinText.text = "N/A"
            }

            // A missing buyer number hides the whole row rather than showing an empty value.
            if (!TextUtils.isEmpty(vehicle.buyerNumber)) {
                vehicleViewHolder.buyerNumberText.text = vehicle.buyerNumber
            } else {
                vehicleViewHolder.buyerNumberRow.visibility = GONE
            }

            //Set type value
            if (vehicle.type != null && vehicle.type.equals("suv", true)) {
                vehicleViewHolder.typeText.text = "SUV"
            } else {
                ViewTextHelper.setLabelAndValue(vehicleViewHolder.typeRow, vehicleViewHolder.typeText, vehicle.type)
            }

            //Set color value
            ViewTextHelper.setLabelAndValue(vehicleViewHolder.colorRow, vehicleViewHolder.colorText, vehicle.color)

            //set "Operable/Inoperable" value
            val operableValue = if (vehicle.operable) {
                context.getString(R.string.vehicle_attribute_operable)
            } else {
                context.getString(R.string.vehicle_attribute_inoperable)
            }

            ViewTextHelper.setLabelAndValue(vehicleViewHolder.operableRow, vehicleViewHolder.operableText, operableValue)
            //set "Operable/Inoperable" icon
            if (vehicle.operable) {
                vehicleViewHolder.operableIcon.setImageResource(R.drawable.ic_operable)
            } else {
                vehicleViewHolder.operableIcon.setImageResource(R.drawable.ic_inoperable)
            }


            //set icon and adjust paddings
            if (vehicle.type != null) {
                when (OrderTypeMapper.typeIndex(vehicle.type)) {
                    1 -> vehicleViewHolder.specsIcon.setImageResource(R.drawable.rectangle_car_model)
                    2 -> {
                        vehicleViewHolder.specsIcon.setImageResource(R.drawable.rectangle_pickup_model)
                        ViewTextHelper.adjustPaddings(vehicleViewHolder.specsArrow, 30, 178, -24)
                    }

                    3 -> {
                        vehicleViewHolder.specsIcon.setImageResource(R.drawable.rectangle_heavy_duty_truck_model)
                        ViewTextHelper.adjustPaddings(vehicleViewHolder.specsArrow, 15, 177, -10)
                    }

                    4 -> {
                        vehicleViewHolder.specsIcon.setImageResource(R.drawable.rectangle_van_model)
                        ViewTextHelper.adjustPaddings(vehicleViewHolder.specsArrow, 30, 178, -23)
                    }

                    5 -> {
                        vehicleViewHolder.specsIcon.setImageResource(R.drawable.rectangle_panel_truck_model)
                        ViewTextHelper.adjustPaddings(vehicleViewHolder.specsArrow, 22, 176, -16)
                    }

                    6 -> {
                        vehicleViewHolder.specsIcon.setImageResource(R.drawable.rectangle_moto_model)
                        ViewTextHelper.adjustPaddings(vehicleViewHolder.specsArrow, 30, 178, -24)
                    }
                }
            }

            //set specs
            var format = context.getString(R.string.specs_measures_format)
            // Width, length and height share one format string, each filled with its min and max
            // values; weight uses a separate format further down.
            val WIDTH: String = String.format(
                format,
                vehicle.specificationsData.width.min,
                vehicle.specificationsData.width.max
            )
            vehicleViewHolder.measuresWidth.text = WIDTH

            val LONG: String = String.format(
                format,
                vehicle.specificationsData.length.min,
                vehicle.specificationsData.length.max
            )
            vehicleViewHolder.measuresLength.text = LONG

            val TALL: String = String.format(
                format,
                vehicle.specificationsData.height.min,
                vehicle.specificationsData.height.max
            )

            vehicleViewHolder.measuresHeight.text = TALL

            // The format variable is reused here, so the weight line uses the weight format and
            // not the measures format.
            format = context.getString(R.string.specs_weight_format)
            val weight: String = String.format(
                format,
                vehicle.specificationsData.weight.min,
                vehicle.specificationsData.weight.max
            )
            vehicleViewHolder.curbWeight.text = weight

            //Set onClick listener for the Vehicle specifications
            val specListener = VehicleCardClickListener(11, vehicle, context)
            vehicleViewHolder.searchSpecifications.setOnClickListener(specListener)

            ViewTextHelper.setLabelAndValue(vehicleViewHolder.parkingNumberRow, vehicleViewHolder.parkingNumberText, vehicle.lotNumber)


            // vinBlank means null or zero length, the same test TextUtils.isEmpty made above for
            // the N/A text.
            val vinBlank =
                vehicle.vin == null || vehicle.vin?.length == 0
            val vinExists = !vinBlank
            // Make/model counts only when it is non-null, non-empty and does not start with
            // "Vehicle"; the prefix test is case-sensitive. For example, "Vehicle 3" gives false,
            // while "2019 Ford F-150" gives true.
            val makeModelExists =
                vehicle.yearMakeModel != null && vehicle.yearMakeModel?.length != 0 && vehicle.yearMakeModel?.startsWith(
                    "Vehicle",
                    false
                ) == false
            val copyButton = vehicleViewHolder.copyButton
            // The copy button is hidden only when neither the VIN nor the make/model exists.
            // Otherwise the listener gets both flags and works out what to copy.
            if (vinBlank && !makeModelExists) {
                copyButton.visibility = GONE
            } else {
                copyButton.setOnClickListener(
                    CopyClickListener(
                        vinExists,
                        makeModelExists,
                        vehicleViewHolder,
                        this,
                        vehicle
                    )
                )
            }

            // When the order is not assigned, the scan button is hidden. When it is assigned but
            // the vehicle fails isAssignedOrNew, the button stays visible with the disabled icon
            // and no listener.
            val isAssigned = OrderUtils.isAssigned(order)
            val scanVinButton = vehicleViewHolder.scanVinButton

            if (isAssigned) {
                if (!OrderUtils.isAssignedOrNew(vehicle)) {
                    scanVinButton.setImageResource(R.drawable.ic_scan_vin_disabled)
                } else {
                    // One listener instance is created here, and the connectivity collector below
                    // reattaches that same instance each time the device comes back online.
                    val vinButtonClickListener = VehicleActionListener(this, vehicle)
                    scanVinButton.setOnClickListener(vinButtonClickListener)

                    // The scan button follows the connectivity flow. When offline, its listener is
                    // removed and the disabled icon is shown; when back online, both are restored.
                    // collectLatest handles only the newest state, and the job ends when the scope's
                    // jobs are cancelled on detach.
                    coroutineScope.launch {
                        NetworkConnectionMonitor.isConnectedFlow().collectLatest { connected ->
                            scanVinButton.setOnClickListener(if (connected) vinButtonClickListener else null)
                            scanVinButton.setImageResource(
                                if (connected) R.drawable.ic_scan_vin_enabled
                                else R.drawable.ic_scan_vin_disabled
                            )
                        }
                    }
                }
            } else {
                scanVinButton.visibility = GONE
            }


            // Status codes pick the strip colour and icon. Codes 1 and 2 always show the
            // scan-signature icon. Code 3 shows a next arrow when the order is assigned or
            // accepted, and code 4 shows it when it is not. In those arrow cases a user with the
            // Driver role sees the card dimmed to 0.5 alpha. Any other code keeps the inflated
            // look.
            val isOrderAssigned = OrderUtils.isAssignedOrAccepted(order)
            val statusCode = OrderUtils.getStatusCode(vehicle)
            val statusIcon = vehicleViewHolder.statusIcon
            val statusItem = vehicleViewHolder.statusView
            val vehicleCard = vehicleViewHolder.vehicleCard
            when (statusCode) {
                1, 2 -> {
                    statusItem.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.dope_primary)
                    )
                    statusIcon.setImageResource(R.drawable.ic_vehicles_scan_signature)
                }

                3 -> {
                    statusItem.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.deep_lilac)
                    )
                    if (isOrderAssigned) {
                        statusIcon.setImageResource(R.drawable.ic_arrow_next)
                        // The role check reads the user from SessionManager.getInstance() rather
                        // than from the vehicleStore field.
                        if (UserRoles.hasRole(SessionManager.getInstance().user, "Driver")) {
                            vehicleCard.alpha = 0.5f
                        }
                    } else {
                        statusIcon.setImageResource(R.drawable.ic_vehicles_ready_to_scan)
                    }
                }

                4 -> {
                    statusItem.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.dope_secondary)
                    )
                    if (!isOrderAssigned) {
                        statusIcon.setImageResource(R.drawable.ic_arrow_next)
                        if (UserRoles.hasRole(SessionManager.getInstance().user, "Driver")) {
                            vehicleCard.alpha = 0.5f
                        }
                    } else {
                        statusIcon.setImageResource(R.drawable.ic_checked_black)
                    }
                }
            }


            // A vehicle that needs a sync or cannot be synced gets the not-syncing look when its
            // card is built; later sync events may restyle it again.
            if (vehicle.needSync() || vehicle.cantBeSynced()) {
                setNotSyncingStatus(vehicleViewHolder)
            }

            // Tapping the card body opens a listener that gets the holder, this layout and the
            // vehicle.
            val clickAction = VehicleCardClickListener(vehicleViewHolder, this, vehicle)
            vehicleViewHolder.cardContent.setOnClickListener(clickAction)


            //[start] Set Pickup Bol
            if (vehicleViewHolder.pickupBolLayout != null) {
                // With a pickup BOL file, the divider is 1dp and the row is 40dp tall. Without
                // one, both collapse to zero height, but the click listener is still set with a
                // null file. This block passes 0 to VehicleClickListener, and the delivery block
                // passes 1.
                var hasBolFile = false
                val bolFile = OrderUtils.getBolFile(vehicle, true)
                if (bolFile != null) {
                    hasBolFile = true
                }
                val pickupDivider = vehicleViewHolder.bolsDivider
                val pickupDividerLayoutParams = pickupDivider.layoutParams
                pickupDividerLayoutParams.height = dpToPx(if (hasBolFile) 1 else 0)
                pickupDivider.layoutParams = pickupDividerLayoutParams


                val pickupLayout = vehicleViewHolder.pickupBolLayout
                val pickupLayoutParams = pickupLayout.layoutParams
                pickupLayoutParams.height = dpToPx(if (hasBolFile) 40 else 0)
                pickupLayout.layoutParams = pickupLayoutParams
                pickupLayout.setOnClickListener(
                    VehicleClickListener(
                        this,
                        vehicle,
                        bolFile,
                        0
                    )
                )
            }
            //[end] Set Pickup Bol


            //[start] Set Delivery Bol
            if (vehicleViewHolder.deliveryBolLayout != null) {

                var hasBolFile = false
                val bolFile = OrderUtils.getBolFile(vehicle, false)
                if (bolFile != null) {
                    hasBolFile = true
                }
                // Here the divider's width, not its height, toggles between 1dp and 0. Both casts
                // assume the divider and the row sit in LinearLayout parents, and a different
                // parent type would throw ClassCastException.
                val deliveryDivider = vehicleViewHolder.deliveryBolDivider
                val deliveryDividerLayoutParams: LinearLayout.LayoutParams =
                    deliveryDivider.layoutParams as LayoutParams
                deliveryDividerLayoutParams.width = dpToPx(if (hasBolFile) 1 else 0)
                deliveryDivider.layoutParams = deliveryDividerLayoutParams

                val deliveryLayout = vehicleViewHolder.deliveryBolLayout
                val deliveryLayoutParams: LinearLayout.LayoutParams =
                    deliveryLayout.layoutParams as LayoutParams
                deliveryLayoutParams.height = dpToPx(if (hasBolFile) 40 else 0)
                // A weight of 1 lets the delivery row share the width only when a file exists. A
                // weight of 0 together with zero height collapses it.
                deliveryLayoutParams.weight = (if (hasBolFile) 1 else 0).toFloat()
                deliveryLayout.layoutParams = deliveryLayoutParams
                deliveryLayout.setOnClickListener(
                    VehicleClickListener(
                        this,
                        vehicle,
                        bolFile,
                        1
                    )
                )
            }
            //[end] Set Delivery Bol

            //[start] Set Photos
            val pickupPhotos = OrderUtils.filterPhotos(vehicle, true)
            // Pickup photos come first in allPhotos, then delivery photos. The photos listener
            // gets this combined list and not the pods.
            val deliveryPhotos = OrderUtils.filterPhotos(vehicle, false)

            val allPhotos: MutableList<Any?> = ArrayList()
            allPhotos.addAll(pickupPhotos)
            allPhotos.addAll(deliveryPhotos)

            val allPods = vehicleStore.getPods(vehicle.id)
            // The photos row shows when there is any photo or any pod stored for the vehicle id,
            // so pods alone are enough to reveal it.
            val hasPhoto = allPhotos.isNotEmpty() || allPods.isNotEmpty()


            val photosDivider = vehicleViewHolder.photosDivider
            val photosDividerLayoutParams = photosDivider.layoutParams
            photosDividerLayoutParams.height = dpToPx(if (hasPhoto) 1 else 0)
            photosDivider.layoutParams = photosDividerLayoutParams

            val photosLayout = vehicleViewHolder.photosLayout
            val photosLayoutParams = photosLayout.layoutParams
            // As with the BOL rows, 40dp shows the row and 0 collapses it, while its divider
            // switches between 1dp and 0.
            photosLayoutParams.height = dpToPx(if (hasPhoto) 40 else 0)
            photosLayout.layoutParams = photosLayoutParams

            val clickListener = VehicleActionListener(this, vehicle, allPhotos)
            photosLayout.setOnClickListener(clickListener)
            //[end] Set Photos


            val isNewOrder = OrderUtils.isNewOrder(order)
            val otherDocuments = vehicleViewHolder.propsLayout
            // The other-documents list is filled only for orders that are not new. It lists the
            // vehicle's attachments whose type equals "other", ignoring case, and the page
            // callback is wrapped in attachment callback and action objects.
            if (!isNewOrder) {
                //[start] Set Other documents
                val user = SessionManager.getInstance().user
                val otherPods = ArrayList<Attachment>()
                for (attachment in vehicle.attachments) {
                    if (attachment.type.equals("other", true)) {
                        otherPods.add(attachment)
                    }
                }
                val adapter = AttachmentListAdapter(
                    otherDocuments.context,
                    otherPods,
                    AttachmentCallback(callback, 21),
                    AttachmentAction(callback, 2),
                    user
                )
                vehicleViewHolder.otherDocumentsList.adapter = adapter
            }
            //[end] Set Other documents

            otherDocuments.post(SideSheetSettleRunnable(vehicleViewHolder, 25))


            // Each card is added in list order, so the stack order on screen follows vehicleList.
            addView(vehicleCard)
        }
    }


    /**
     * Each attach adds one event-bus subscription to the composite, observed on the Android main
     * thread because the handler changes views.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.debug(TAG, "onAttachedToWindow: ")
        // The composite is created on first attach and again whenever the previous one was unsubscribed.
        if (subscription == null || subscription!!.isUnsubscribed) {
            subscription = CompositeSubscription()
        }
        subscription!!.add(
            AppEventBus.observe(SyncStatusUiEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (TextUtils.isEmpty(event.orderId)) {

                        //Reset all
                        val syncingTextViews: ArrayList<View> = ArrayList()
                        findViewsWithText(
                            syncingTextViews,
                            context.getString(R.string.syncing),
                            1
                        ) //FIND_VIEWS_WITH_TEXT
                        for (tv in syncingTextViews) {
                            if (tv is TextView) {
                                tv.setText(context.getString(R.string.not_syncing))
                            }
                        }
                        // findViewWithTag returns the first match in the hierarchy, and only the
                        // SYNCING branch below sets this tag.
                        val animationView = findViewWithTag<View>("sync-animation-view-tag")
                        if (animationView != null) {
                            // 0 plays the sync animation, 1 stops it
                            UiThread.post(SyncAnimationRunnable(animationView as SyncAnimationView, 1))
                        }
                        return@subscribe
                    }

                    //Update vehicle sync status
                    val vehicleView = findViewWithTag<View>(event.vehicleId)
                    Logger.debug(TAG, "New syncStatusUiEvent: $event, " + vehicleView)
                    if (vehicleView != null) {
                        val syncingStatus: String
                        // Only percentages from 1 to 100 inclusive show the percentage text. For
                        // example, 45 gives the formatted string with 45, while 0 or 150 give the
                        // plain syncing text.
                        if (1 <= event.vehiclePercent && event.vehiclePercent < 101) {
                            syncingStatus =
                                context.getString(
                                    R.string.syncing_with_percentage,
                                    event.vehiclePercent
                                )
                        } else {
                            syncingStatus = context.getString(R.string.syncing)
                        }
                        val status: String? = event.syncStatus
                        // A null status or an unlisted one, NOT_SYNCING included, leaves the
                        // not-syncing text.
                        var statusText: String = context.getString(R.string.not_syncing)
                        when (status) {
                            "SYNCED", "VEHICLE_SYNCED" -> statusText =
                                context.getString(R.string.synced)

                            "PENDING_SYNC" -> statusText =
                                context.getString(R.string.pending_sync)

                            "SYNCING" -> statusText = syncingStatus
                        }

                        // For every status, the found card first gets the warning look: content at
                        // 0.5 alpha, a warning-coloured strip and text, and a visible need-sync
                        // layout. The second when then changes only the background and the
                        // animation.
                        val warningColor =
                            ContextCompat.getColor(
                                context,
                                R.color.dope_warning
                            )
                        vehicleView.findViewById<View>(R.id.card_content)
                            .alpha = 0.5f
                        vehicleView.findViewById<View>(R.id.view_status).setBackgroundColor(warningColor)
                        vehicleView.findViewById<View>(R.id.layout_need_sync_status).visibility =
                            VISIBLE
                        (vehicleView.findViewById<View>(R.id.text_view_status_text) as TextView).setTextColor(
                            warningColor
                        )
                        (vehicleView.findViewById<View>(R.id.text_view_status_text) as TextView).text =
                            statusText

                        // SYNCED, PENDING_SYNC and VEHICLE_SYNCED post a stop to the card's
                        // animation. SYNCING posts a start and tags the animation view so that a
                        // later global reset can find it. PENDING_SYNC alone uses the bordered
                        // background.
                        when (status) {
                            "SYNCED" -> {
                                vehicleView.setBackgroundResource(R.color.dope_white)
                                UiThread.post(
                                    SyncAnimationRunnable(
                                        vehicleView.findViewById<View>(R.id.sync_animation_view) as SyncAnimationView,
                                        1
                                    )
                                )
                            }

                            "PENDING_SYNC" -> {
                                vehicleView.setBackgroundResource(R.drawable.shape_order_list_item_content_border)
                                UiThread.post(
                                    SyncAnimationRunnable(
                                        vehicleView.findViewById<View>(R.id.sync_animation_view) as SyncAnimationView,
                                        1
                                    )
                                )
                            }

                            "SYNCING" -> {
                                vehicleView.setBackgroundResource(R.color.dope_white)
                                UiThread.post(
                                    SyncAnimationRunnable(
                                        vehicleView.findViewById<View>(R.id.sync_animation_view) as SyncAnimationView,
                                        0
                                    )
                                )
                                // The tag is set after the start is posted, and it is never
                                // cleared here, so the tag stays on a view once it has synced.
                                vehicleView.findViewById<View>(R.id.sync_animation_view)
                                    .tag = "sync-animation-view-tag"
                            }

                            "VEHICLE_SYNCED" -> {
                                vehicleView.setBackgroundResource(R.color.dope_white)
                                UiThread.post(
                                    SyncAnimationRunnable(
                                        vehicleView.findViewById<View>(R.id.sync_animation_view) as SyncAnimationView,
                                        1
                                    )
                                )
                            }
                        }


                        // The order is reloaded by the event's order id so that the other vehicle
                        // cards of the same order can be adjusted in the loop below.
                        val updatedOrder: Order? = SessionManager.getInstance().getOrder(event.orderId)
                        for (vehicle in updatedOrder!!.vehicles) {
                            // For NOT_SYNCING, the event's own card is restyled as not syncing,
                            // but only if it already shows some status text. This check runs once
                            // for each vehicle in the order, and each pass gives the holder the
                            // event vehicle's weight rule.
                            if (event.syncStatus == "NOT_SYNCING") {
                                val vehicleItem = findViewWithTag<View>(event.vehicleId)
                                if (vehicleItem != null) {
                                    val vehicleStatusText: TextView =
                                        vehicleItem.findViewById<View>(R.id.text_view_status_text) as TextView
                                    if (!TextUtils.isEmpty(vehicleStatusText.text)) {
                                        val eventVehicle = updatedOrder.vehicles.firstOrNull { it.id == event.vehicleId } ?: vehicle
                                        val hasGVWR =
                                            eventVehicle.specificationsData.weight.min == 0.0f
                                        setNotSyncingStatus(
                                            VehicleDetailsViewHolder(
                                                vehicleItem,
                                                !hasGVWR
                                            )
                                        )
                                    }
                                }
                            } else {
                                // For any other status, every other vehicle in the order whose
                                // card has non-empty text that is not the synced text is switched
                                // to pending-sync text. The event's own card is skipped because it
                                // was just set above.
                                if (vehicle.id != event.vehicleId) {
                                    val vehicleItem = findViewWithTag<View>(vehicle.id)
                                    if (vehicleItem != null) {
                                        val vehicleStatusText: TextView =
                                            vehicleItem.findViewById<View>(R.id.text_view_status_text) as TextView
                                        if (!TextUtils.isEmpty(vehicleStatusText.text)
                                            && vehicleStatusText.text != context.getString(R.string.synced)
                                        ) {
                                            vehicleStatusText.text =
                                                context.getString(R.string.pending_sync)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, ErrorAction(5))
        )
    }


    /**
     * Gives a card the not-syncing look: the content is dimmed to 0.5 alpha, the card gets the
     * bordered background, and the strip and status text use the warning colour. The need-sync
     * layout is shown and the sync-status layout is hidden. It is used both when building cards
     * and for NOT_SYNCING events.
     */
    private fun setNotSyncingStatus(vehicleViewHolder: VehicleDetailsViewHolder) {
        val highlightColor = ContextCompat.getColor(
            context, R.color.dope_warning
        )
        vehicleViewHolder.cardContent.alpha = 0.5f
        vehicleViewHolder.vehicleCard.setBackgroundResource(R.drawable.shape_order_list_item_content_border)
        vehicleViewHolder.statusView.setBackgroundColor(highlightColor)
        vehicleViewHolder.needSyncStatusLayout.visibility = VISIBLE
        vehicleViewHolder.syncStatusLayout.visibility = GONE
        vehicleViewHolder.statusText.setTextColor(highlightColor)
        vehicleViewHolder.statusText.setText(R.string.not_syncing)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.debug(TAG, "onDetachedFromWindow: ")
        // Unsubscribing clears the composite for good, which is why onAttachedToWindow creates a
        // new one on the next attach.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
        // Cancelling the scope's children stops every connectivity collector that generateVehicleCard
        // launched, while the scope stays usable for later cards.
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Each of these setters only stores the listener in the matching public field.
     */
    fun setOnPhotosClickListener(onPhotosClickListener: OnPhotosClickListener?) {
        this.onPhotosClickListener = onPhotosClickListener
    }

    fun setOnBolClickListener(onBolClickListener: OnBolClickListener?) {
        this.onBolClickListener = onBolClickListener
    }

    fun setOnScanVinClickListener(onScanVinClickListener: OnScanVinClickListener?) {
        this.onScanVinClickListener = onScanVinClickListener
    }

    fun setVinScannerEnabled(enabled: Boolean) {
    }


    fun setOnClickListener(l: OnVehicleClickListener?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Log tag passed to Logger.debug in the attach, detach and event handlers.
         */
        private const val TAG = "VehiclesLayout"
    }
}
