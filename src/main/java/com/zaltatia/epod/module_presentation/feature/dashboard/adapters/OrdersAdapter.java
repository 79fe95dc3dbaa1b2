/*
 * Shows a list of orders as cards in a RecyclerView, one card per order. Each card holds its
 * vehicles, customer and load id, a status badge, countdown timers, contract or actual dates, the
 * route and the sync state. updateOrders swaps in a new list, can sort it with a comparator picked
 * from the tab's status, and calls notifyDataSetChanged. After that, onBindViewHolder reads the
 * list by position to fill each card. Much of the layout depends on whether the session user is
 * driver-only. The public searchText field is read during each bind to highlight matching text, so
 * it should be set before the list is rebound.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Payment;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView;
import com.zaltatia.epod.module_presentation.feature.dashboard.SortOrdersUseCase.OrderSortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import unnamed.SessionManager;
import com.bumptech.glide.Glide;
import unnamed.OrderItemClickListener;
import unnamed.OrderActionListener;
import unnamed.MultiKeyComparator;
import unnamed.UiThread;
import unnamed.SyncAnimationRunnable;
import unnamed.ErrorAction;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.Logger2;
import unnamed.JodaDateUtils;
import unnamed.ComparatorRegistry;
import unnamed.UserRoles;
import unnamed.DateParser;
import com.zaltatia.epod.module_presentation.feature.dashboard.SortOrdersUseCase;
import unnamed.UsersCache;
import unnamed.AppUtils2;
import unnamed.Preferences;
import unnamed.AppProviders;
import unnamed.OrderUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating vehicle rows, loading logos with Glide and resolving colors, drawables
     * and strings during binding.
     */
    public final Context context;
    /**
     * Read once at construction, so the driver-only layout choice in onBindViewHolder stays fixed
     * for this adapter's lifetime.
     */
    public final User currentUser;
    /**
     * Never changed in place: updateOrders replaces the reference, either with the caller's own
     * list or with a newly sorted copy.
     */
    public List<Order> orders;
    /**
     * Holds the comparators that updateOrders chooses between, built from the session instance at
     * construction.
     */
    public final ComparatorRegistry sortComparators;
    /**
     * Starts empty, which turns highlighting off: highlightSearchMatch only colors text when this
     * has at least one character.
     */
    public String searchText = "";
    public OrderActionListener listener;
    /**
     * One callback instance is shared by every card's expiration countdown. Only new, unexpired
     * orders get it; other countdowns have their callback cleared.
     */
    public final ErrorAction timerCallback;

    /**
     * A list with no tab of its own, such as the search results; its listener is set later.
     */
    public OrdersAdapter(Context context, boolean drivers) {
        this(context, drivers, -1, null);
    }

    /**
     * distance and drivers are taken as parameters but are not used by this constructor.
     */
    public OrdersAdapter(Context context, boolean drivers, int distance, OrderActionListener listener) {
        this.timerCallback = new ErrorAction(27);
        this.context = context;
        this.orders = new ArrayList<>();
        this.listener = listener;
        AppProviders.provideAnalytics();
        this.currentUser = SessionManager.getCurrentUser();
        this.sortComparators = new ComparatorRegistry(SessionManager.getInstance());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the root's layout params are resolved.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_orders, parent, false);
        OrdersAdapter$ViewHolder holder = new OrdersAdapter$ViewHolder(view);
        // The root container is stored on the holder before ButterKnife binds the child views, and
        // is later used for the content description and the row click listener.
        holder.rootContainer = view;
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public final int getItemCount() {
        // Reads whichever list updateOrders last assigned, so the count and positions always refer
        // to the same list.
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder is the only place holders are created, and it
        // always returns this type.
        OrdersAdapter$ViewHolder holder2 = (OrdersAdapter$ViewHolder) holder;
        Order order = this.orders.get(i);
        // Puts the adapter position into the accessibility description, so it describes position i
        // and not an order id.
        holder2.rootContainer.setContentDescription(holder2.rootContainer.getContext().getString(R.string.order_details_btn, i));
        Payment payment = OrderUtils.buildPayment(order);

        ViewGroup viewGroup = holder2.vehiclesContainer;
        List<Vehicle> vehicles = order.getVehicles();
        // Recycled holders still contain the vehicle rows of the order they showed last; without
        // this clear, rows would pile up across binds.
        viewGroup.removeAllViews();
        if (vehicles.size() > 0) {
            for (Vehicle vehicle : vehicles) {
                String vehicleMakeModel;
                RelativeLayout vehicleLayout = (RelativeLayout) View.inflate(context, R.layout.list_item_orders_vehicle, null);
                ImageView logoImageView = vehicleLayout.findViewById(R.id.list_item_orders_vehicle_logo);
                TextView vehicleName = vehicleLayout.findViewById(R.id.list_item_orders_vehicle_name);
                // Marker for an inoperable vehicle; it is hidden with INVISIBLE, so the row keeps
                // the same width whether or not the marker shows.
                ImageView inops = vehicleLayout.findViewById(R.id.list_item_orders_vehicle_inoperable);

                // Tags the name view as a highlight target, next to the highlightSearchMatch call
                // below.
                vehicleName.setTag("highlight");
                // The placeholder is also the error image, so a missing or failed logo URL shows
                // the same generic vehicle image.
                RequestOptions requestOptions = new RequestOptions()
                        .centerInside()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_vehicle_placeholder)
                        .error(R.drawable.ic_vehicle_placeholder);
                Glide.with(this.context)
                        .load(vehicle.getLogo())
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(logoImageView);
                // Builds the title from year, make and model, skipping empty values and the
                // literal text "null". For year 2019, make "Ford" and model null, the builder
                // holds "2019 Ford ", and the trailing space is cut to give "2019 Ford".
                String[] values = {vehicle.getYear() + "", vehicle.getMake(), vehicle.getModel()};
                StringBuilder vehicleMakeModelBuilder = new StringBuilder();
                for (String value : values) {
                    if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                        vehicleMakeModelBuilder.append(value).append(" ");
                    }
                }
                // Every kept value adds one trailing space, so removing the last character only
                // strips that separator. An empty builder is used as is.
                if (vehicleMakeModelBuilder.length() >= 1) {
                    vehicleMakeModel = vehicleMakeModelBuilder.toString().substring(0, vehicleMakeModelBuilder.length() - 1);
                } else {
                    vehicleMakeModel = vehicleMakeModelBuilder.toString();
                }
                vehicleName.setText(vehicleMakeModel);
                // Runs after setText because the highlight checks the text already shown in the
                // view.
                this.highlightSearchMatch(vehicleName);

                inops.setVisibility(vehicle.getOperable() ? View.INVISIBLE : View.VISIBLE);
                vehicleLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                viewGroup.addView(vehicleLayout);
            }
        }
        if (order.isDisabled()) {
            holder2.contentHolder.setAlpha(1.0f);
            holder2.contentHolder.setEnabled(true);
        } else {
            holder2.contentHolder.setAlpha(1.0f);
            holder2.contentHolder.setEnabled(true);
        }
        // Driver-only users see the sharing-state icon on the driver-layout customer text; other
        // users see it on the driver name text.
        TextView brokerCompanyNameDriverText = UserRoles.isDriverOnly(currentUser) ?
                holder2.brokerCompanyNameDriverText : holder2.driverNameText;

        final Drawable stateDrawable;

        if (order.isLocationSharingRequiredByShipper()) {
            // NOT_STARTED and NOT_SHARING share one icon. Any other status gets no icon, and the
            // drawable is cleared.
            switch (order.getLocation_sharing_state().getStatus()) {
                case NOT_STARTED:
                    // Fall through - treat NOT_STARTED the same as NOT_SHARING
                case NOT_SHARING:
                    stateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_list_sharing_not_started);
                    break;
                case IN_PROGRESS:
                    stateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_list_sharing_in_progress);
                    break;
                case STOPPED:
                    stateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_list_sharing_stopped);
                    break;
                case COMPLETED:
                    stateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_list_sharing_completed);
                    break;
                default:
                    stateDrawable = null;
                    break;
            }
            brokerCompanyNameDriverText.setCompoundDrawablesWithIntrinsicBounds(null, null, stateDrawable, null);
            // The 6dp gap and the 200dp cap on the driver-layout load id leave room for the end
            // icon on the same line.
            brokerCompanyNameDriverText.setCompoundDrawablePadding(AppUtils2.dpToPixelsInt(6));
            holder2.brokerLoadIDDriver.setMaxWidth(AppUtils2.dpToPixelsInt(200));
        } else {
            stateDrawable = null;
            // The else branch sets the padding, the icon and the max width on every bind, because
            // a recycled view may still have the icon layout from an order that needed sharing.
            brokerCompanyNameDriverText.setCompoundDrawablesWithIntrinsicBounds(null, null, stateDrawable, null);
            brokerCompanyNameDriverText.setCompoundDrawablePadding(0);
            holder2.brokerLoadIDDriver.setMaxWidth(Integer.MAX_VALUE);
        }

        if (UserRoles.isDriverOnly(this.currentUser)) {
            holder2.driverAvatar.setVisibility(View.INVISIBLE);
            holder2.driverName.setVisibility(View.INVISIBLE);
            // The price shows to a driver only for a new order, and only when the driver's company
            // lets drivers accept orders; otherwise it is GONE.
            boolean isAcceptPriceAvailable = OrderUtils.isNewOrder(order)
                    && this.currentUser.getCompany().isDrivers_enabled_accept();
            holder2.orderPaymentAmount.setVisibility(isAcceptPriceAvailable ? View.VISIBLE : View.GONE);
            holder2.brokerLoadID.setVisibility(View.INVISIBLE);
            holder2.brokerCompanyName.setVisibility(View.INVISIBLE);
            holder2.brokerLoadIDDriver.setText("#" + order.getShipperLoadId());
            this.highlightSearchMatch(holder2.brokerLoadIDDriver);
            holder2.brokerCompanyNameDriverText.setText(order.getCustomerName());
            holder2.orderActions.setVisibility(View.GONE);
        } else {
            // For non-driver users, a DriverInfoUpdater is handed to the users cache with the
            // order's driver id, to fill the driver fields of this holder.
            UsersCache.loadUser(new DriverInfoUpdater(this, order, holder2), order.getDriver_id());

            // Archived orders get no actions button. Others get a click listener bound to this
            // order and holder, replacing any listener left from an earlier bind.
            if (!OrderUtils.isArchived(order)) {
                holder2.orderActions.setVisibility(View.VISIBLE);
                holder2.orderActions.setOnClickListener(new OrderActionsClickListener(this, order, holder2));
            } else {
                holder2.orderActions.setVisibility(View.GONE);
            }
            holder2.driverAvatar.setVisibility(View.VISIBLE);
            holder2.driverName.setVisibility(View.VISIBLE);
            holder2.orderPaymentAmount.setVisibility(View.VISIBLE);
            holder2.brokerLoadID.setVisibility(View.VISIBLE);
            holder2.brokerCompanyName.setVisibility(View.VISIBLE);
            holder2.brokerCompanyName.setText(order.getCustomerName());
            holder2.brokerLoadID.setText("#" + order.getShipperLoadId());
            this.highlightSearchMatch(holder2.brokerLoadID);
        }
        // The amount text is set for every role, even though its visibility was decided above.
        holder2.orderPaymentAmount.setText(AppUtils2.addCurrencyFormat(payment.getTotalAmount()));
        // Maps a text length to a view id so vehicles can be placed left of whichever text is
        // longest. For customer "Acme" (4) and load id "123" (3 + 5 = 8), the largest key is 8,
        // and vehicles go left of the enclosed icon. When both lengths are equal, the second put
        // replaces the first and the enclosed icon wins.
        HashMap<Integer, Integer> resourcepics = new HashMap<>();
        int customerNameLength = 0;
        if (order.getCustomerName() != null && order.getCustomerName().length() > 0) {
            customerNameLength = order.getCustomerName().length();
        }
        resourcepics.put(customerNameLength, holder2.brokerCompanyName.getId());
        int loadIdLength = 0;
        if (order.getShipperLoadId() != null) {
            loadIdLength = order.getShipperLoadId().length() + 5;
        }
        resourcepics.put(loadIdLength, holder2.enclosedIcon.getId());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                holder2.vehiclesContainer.getLayoutParams();
        // addRule changes the existing layout params object in place, so no setLayoutParams call
        // follows here.
        layoutParams.addRule(RelativeLayout.LEFT_OF, resourcepics.get(Collections.max(resourcepics.keySet())));
        holder2.orderStatus.setVisibility(UserRoles.isDriverOnly(this.currentUser) ? View.GONE : View.VISIBLE);
        // toUpperCase requires a non-null status. The status switch below has the same
        // requirement.
        holder2.orderStatus.setText(order.getStatus().toUpperCase());
        // Stops the countdown and drops its callback before rebinding, so a recycled card does not
        // keep counting, or reporting, the previous order's time.
        holder2.expirationTime.stopTicking();
        holder2.expirationTime.countdownCallback = null;
        if (UserRoles.isDriverOnly(this.currentUser)) {
            holder2.orderTimer.setVisibility(View.GONE);
        } else {
            // The expiration timer shows only for a new order whose expiration is set and not yet
            // past; after that comes the driver-verification countdown.
            if (order.getExpirationTime() != null && OrderUtils.isNewOrder(order)
                    && !JodaDateUtils.isBeforeNow(order.getExpirationTime(), false)) {
                holder2.orderTimer.setVisibility(View.VISIBLE);
                holder2.timerPostText.setText(context.getString(R.string.order_expiration_label));
                holder2.expirationTime.startCountdown(order.getExpirationTime());
                holder2.expirationTime.countdownCallback = this.timerCallback;
                // Compares the milliseconds left with 10 minutes (600000 ms). An expiration 15
                // minutes ahead leaves 900000 ms, which gives the plain grey icon; 5 minutes ahead
                // gives the highlighted background.
                if (DateParser.toMillis(order.getExpirationTime()) - System.currentTimeMillis() > 10 * 60 * 1000L) {
                    holder2.orderTimerIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    holder2.orderTimerIcon.setImageDrawable(AppUtils2.getTintedDrawable(context, R.drawable.ic_order_timer, R.color.cool_grey));
                } else {
                    holder2.orderTimerIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_timer_background));
                    holder2.orderTimerIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_order_timer));
                }
            } else if (!order.isTheAssignedDriverVerified() && !OrderUtils.isArchived(order)) {
                holder2.orderTimer.setVisibility(View.VISIBLE);
                holder2.expirationTime.startCountdown(order.getDriver_verification_expiration());
                holder2.expirationTime.countdownCallback = null;
                holder2.timerPostText.setText(context.getString(R.string.verify_expiration_timer_post_text));
            } else {
                holder2.orderTimer.setVisibility(View.GONE);
            }
        }

        // Only these six status strings set a color. Any other status leaves the badge colors from
        // the previous bind of this holder.
        switch (order.getStatus()) {
            case "new":
                holder2.orderStatus.setTextColor(ContextCompat.getColor(this.context, R.color.medium_orange));
                holder2.orderStatus.setBackground(AppUtils2.getTintedDrawable(
                        this.context, R.drawable.shape_rounded_rect_outline, R.color.medium_orange));
                break;
            case "assigned":
                holder2.orderStatus.setTextColor(ContextCompat.getColor(this.context, R.color.aqua_blue));
                holder2.orderStatus.setBackground(AppUtils2.getTintedDrawable(
                        this.context, R.drawable.shape_rounded_rect_outline, R.color.aqua_blue));
                break;
            case "accepted":
                holder2.orderStatus.setTextColor(ContextCompat.getColor(this.context, R.color.dope_primary));
                holder2.orderStatus.setBackground(AppUtils2.getTintedDrawable(
                        this.context, R.drawable.shape_rounded_rect_outline, R.color.dope_primary));
                break;
            case "picked-up":
                holder2.orderStatus.setTextColor(ContextCompat.getColor(this.context, R.color.dope_secondary));
                holder2.orderStatus.setBackground(AppUtils2.getTintedDrawable(
                        this.context, R.drawable.shape_rounded_rect_outline, R.color.dope_secondary));
                break;
            case "archived":
                holder2.orderStatus.setTextColor(ContextCompat.getColor(this.context, R.color.cool_grey));
                holder2.orderStatus.setBackground(AppUtils2.getTintedDrawable(
                        this.context, R.drawable.shape_rounded_rect_outline, R.color.cool_grey));
                break;
            case "delivered":
                holder2.orderStatus.setTextColor(ContextCompat.getColor(this.context, R.color.deep_lilac));
                holder2.orderStatus.setBackground(AppUtils2.getTintedDrawable(
                        this.context, R.drawable.shape_rounded_rect_outline, R.color.deep_lilac));
                break;
        }
        if (!UserRoles.isDriverOnly(this.currentUser)) {
            // Only one of the two enclosed-trailer icons can show at a time: the driver layout
            // uses its own copy and hides the other.
            holder2.enclosedIcon.setVisibility(order.requiresEnclosedTrailer() ? View.VISIBLE : View.GONE);
            holder2.enclosedIconDriver.setVisibility(View.GONE);
        } else {
            holder2.enclosedIconDriver.setVisibility(order.requiresEnclosedTrailer() ? View.VISIBLE : View.GONE);
            holder2.enclosedIcon.setVisibility(View.GONE);
        }
        // formatDisplayDate only decides whether a date exists; the text shown comes from
        // formatShortDate. The pickup flag passed to setContractDateIcon is true here, which
        // selects pickup icons.
        String pickupDateStartDisplay = AppUtils2.formatDisplayDate(order.getPickupContractDateStart());
        if (!TextUtils.isEmpty(pickupDateStartDisplay)) {
            holder2.date1Start.setVisibility(View.VISIBLE);
            holder2.date1StartType.setVisibility(View.VISIBLE);
            holder2.date1Start.setText(AppUtils2.formatShortDate(order.getPickupContractDateStart()));
            setContractDateIcon(holder2.date1StartType, order.getPickupContractDateStartType(), true);
        } else {
            // Start dates are hidden with INVISIBLE so their space stays, while end dates below
            // use GONE and fold away.
            holder2.date1Start.setVisibility(View.INVISIBLE);
            holder2.date1StartType.setVisibility(View.INVISIBLE);
        }
        String pickupDateEndDisplay = AppUtils2.formatDisplayDate(order.getPickupContractDateEnd());
        if (!TextUtils.isEmpty(pickupDateEndDisplay)) {
            holder2.date1End.setVisibility(View.VISIBLE);
            holder2.date1EndType.setVisibility(View.VISIBLE);
            holder2.date1End.setText(AppUtils2.formatShortDate(order.getPickupContractDateEnd()));
            setContractDateIcon(holder2.date1EndType, order.getPickupContractDateEndType(), true);
        } else {
            holder2.date1End.setVisibility(View.GONE);
            holder2.date1EndType.setVisibility(View.GONE);
        }
        String deliveryDateStartDisplay = AppUtils2.formatDisplayDate(order.getDeliveryContractDateStart());
        if (!TextUtils.isEmpty(deliveryDateStartDisplay)) {
            holder2.date2Start.setVisibility(View.VISIBLE);
            holder2.date2StartType.setVisibility(View.VISIBLE);
            holder2.date2Start.setText(AppUtils2.formatShortDate(order.getDeliveryContractDateStart()));
            // false selects delivery icons in setContractDateIcon.
            setContractDateIcon(holder2.date2StartType, order.getDeliveryContractDateStartType(), false);
        } else {
            holder2.date2Start.setVisibility(View.INVISIBLE);
            holder2.date2StartType.setVisibility(View.INVISIBLE);
        }
        String deliveryDateEndDisplay = AppUtils2.formatDisplayDate(order.getDeliveryContractDateEnd());
        if (!TextUtils.isEmpty(deliveryDateEndDisplay)) {
            holder2.date2End.setVisibility(View.VISIBLE);
            holder2.date2EndType.setVisibility(View.VISIBLE);
            holder2.date2End.setText(AppUtils2.formatShortDate(order.getDeliveryContractDateEnd()));
            setContractDateIcon(holder2.date2EndType, order.getDeliveryContractDateEndType(), false);
        } else {
            holder2.date2End.setVisibility(View.GONE);
            holder2.date2EndType.setVisibility(View.GONE);
        }
        // Once an order is picked up, the pickup column shows the actual pickup date in place of
        // the contract window. Delivered orders also replace the delivery column, so this must run
        // after the contract-date blocks it overrides.
        if (order.getStatus() != null && (order.getStatus().equals("picked-up") || order.getStatus().equals("delivered"))) {
            holder2.date1Start.setVisibility(View.INVISIBLE);
            holder2.date1StartType.setVisibility(View.INVISIBLE);
            holder2.date1End.setVisibility(View.VISIBLE);
            holder2.date1EndType.setVisibility(View.VISIBLE);
            holder2.date1End.setText(AppUtils2.formatShortDate(order.getPickupDate()));
            holder2.date1EndType.setImageResource(R.drawable.ic_pickup_actual);
            // Sets rotation back to 0, since setContractDateIcon may have turned this view 180
            // degrees for a "not_earlier" date.
            holder2.date1EndType.setRotation(0);
            if (order.getStatus().equals("delivered")) {
                holder2.date2Start.setVisibility(View.INVISIBLE);
                holder2.date2StartType.setVisibility(View.INVISIBLE);
                holder2.date2End.setVisibility(View.VISIBLE);
                holder2.date2EndType.setVisibility(View.VISIBLE);
                holder2.date2End.setText(AppUtils2.formatShortDate(order.getDeliveryDate()));
                holder2.date2EndType.setImageResource(R.drawable.ic_delivery_actual);
                holder2.date2EndType.setRotation(0);
            }
        }
        // Appends a trailing space after the joined city and state.
        holder2.placeFrom.setText(AppUtils2.joinNonEmpty(order.getPickupCity(), order.getPickupState()) + " ");
        holder2.placeTo.setText(AppUtils2.joinNonEmpty(order.getDeliveryCity(), order.getDeliveryState()) + " ");
        // The whole row opens the order with mode 0. The revision button is reset below, so the
        // sync and revision branches can each set their own listener.
        holder2.rootContainer.setOnClickListener(new OrderItemClickListener(this, order, 0));
        holder2.setActiveRevisionVisible(false);
        holder2.revisionDetailsButton.setOnClickListener(null);
        // syncStatus stays null unless the order has a sync event. A null status skips every
        // status-named branch and falls to the cantBeSynced, needSync and default checks.
        String syncStatus = null;
        boolean isVisible = false;
        int percent = -1;
        if (order.getSyncStatus() != null) {
            SyncStatusUiEvent syncStatusEvent = order.getSyncStatus();
            syncStatus = syncStatusEvent.getSyncStatus();
            percent = syncStatusEvent.getPercent();
            // The sync overlay shows only while the event says visible and the current stage is
            // unfinished. For an assigned or accepted order that means pickup is not complete; for
            // a picked-up order, delivery is not complete.
            isVisible = syncStatusEvent.getVisible()
                    && ((OrderUtils.isAssignedOrAccepted(order) && !syncStatusEvent.isPickupCompleted())
                    || (OrderUtils.isPickedUp(order) && !syncStatusEvent.isDeliveryCompleted()));
            // With sync disabled in preferences, every status is treated as NOT_SYNCING.
            if (!Preferences.isSyncEnabled()) {
                syncStatus = "NOT_SYNCING";
            }
        }
        if (syncStatus != null) {
            Logger2.debug("OrdersAdapter", "onBindViewHolder: " + order.getId() + ", " + order.getSyncStatus() + ", " + this);
        }
        // SYNCING, PENDING_SYNC and NOT_SYNCING need isVisible; without it they fall through. For
        // example, a hidden SYNCING event ends up in the cantBeSynced, needSync or default branch.
        if ("SYNCING".equals(syncStatus) && isVisible) {
            // A percent from 1 to 100 goes into the label; 0, the -1 default or anything above 100
            // shows the plain syncing text.
            if (percent > 0 && percent <= 100) {
                holder2.showStatus(context, context.getString(R.string.syncing_with_percentage, percent), false);
                holder2.setRetrySyncHintVisible(false);
                holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
                holder2.setActiveRevisionVisible(false);
                SyncAnimationView syncAnimationView = holder2.syncAnimationView;
                UiThread.post(new SyncAnimationRunnable(syncAnimationView, 0));
            } else {
                holder2.showStatus(context, context.getString(R.string.syncing), false);
                holder2.setRetrySyncHintVisible(false);
                holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
                holder2.setActiveRevisionVisible(false);
                SyncAnimationView syncAnimationView = holder2.syncAnimationView;
                UiThread.post(new SyncAnimationRunnable(syncAnimationView, 0));
            }
        } else if ("PENDING_SYNC".equals(syncStatus) && isVisible) {
            holder2.showStatus(context, context.getString(R.string.pending_sync), false);
            holder2.setRetrySyncHintVisible(false);
            holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
            holder2.setActiveRevisionVisible(false);
        } else if ("NOT_SYNCING".equals(syncStatus) && isVisible) {
            OrdersAdapter$ViewHolder.bindSyncState(holder2, this.context, order.isInActiveRevision());
            // Sets the revision button's listener with mode 1; the active-revision block at the
            // end can replace it with mode 2.
            holder2.revisionDetailsButton.setOnClickListener(new OrderItemClickListener(this, order, 1));
        } else if ("SYNCED".equals(syncStatus)) {
            holder2.showStatus(this.context, this.context.getString(R.string.synced), false);
            holder2.setRetrySyncHintVisible(false);
            holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
            holder2.setActiveRevisionVisible(false);
            SyncAnimationView syncAnimationView = holder2.syncAnimationView;
            UiThread.post(new SyncAnimationRunnable(syncAnimationView, 1));
        } else if ("ORDER_SYNCED".equals(syncStatus)) {
            Logger2.debug("SYNC_STATUS_DEBUG",
                    order.getId() + " " + order.getSyncStatus().getVehicleId() + " " + isVisible);
            if (isVisible) {
                holder2.contentView.setAlpha(1.0f);
                holder2.statusView.setVisibility(View.GONE);
                holder2.statusText.setVisibility(View.GONE);
                holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
                SyncAnimationView syncAnimationView = holder2.syncAnimationView;
                UiThread.post(new SyncAnimationRunnable(syncAnimationView, 1));
                holder2.setRetrySyncHintVisible(false);
                holder2.showStatus(this.context, this.context.getString(R.string.synced), false);
                holder2.setRetrySyncHintVisible(false);
                holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
                holder2.setActiveRevisionVisible(false);
                UiThread.post(new SyncAnimationRunnable(holder2.syncAnimationView, 1));
            }
        } else if ("VEHICLE_SYNCED".equals(syncStatus)) {
            // A vehicle-level sync update leaves the row as it is.
        } else if (order.cantBeSynced()) {
            // Half-transparent content, a warning status bar, a danger-colored label and a
            // bordered content holder together mark an order that cannot sync. bindSyncState then
            // runs as well.
            int cantBeSyncedOverlayColor = ContextCompat.getColor(this.context, R.color.dope_danger);
            holder2.contentView.setAlpha(0.5f);
            holder2.statusView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.dope_warning));
            holder2.statusView.setVisibility(View.VISIBLE);
            holder2.statusText.setVisibility(View.VISIBLE);
            holder2.statusText.setVisibility(View.VISIBLE);
            holder2.statusText.setTextColor(cantBeSyncedOverlayColor);
            holder2.statusText.setText(R.string.status_label_cant_be_synced);
            holder2.contentHolder.setBackgroundResource(R.drawable.shape_order_list_item_content_border);
            SyncAnimationView syncAnimationView = holder2.syncAnimationView;
            UiThread.post(new SyncAnimationRunnable(syncAnimationView, 1));
            OrdersAdapter$ViewHolder.bindSyncState(holder2, this.context, order.isInActiveRevision());
        } else if (order.needSync()) {
            OrdersAdapter$ViewHolder.bindSyncState(holder2, this.context, order.isInActiveRevision());
        } else {
            // The default state clears every sync overlay that a recycled holder might still show.
            holder2.contentView.setAlpha(1.0f);
            holder2.statusView.setVisibility(View.GONE);
            holder2.statusText.setVisibility(View.GONE);
            holder2.contentHolder.setBackgroundResource(android.R.color.transparent);
            UiThread.post(new SyncAnimationRunnable(holder2.syncAnimationView, 1));
            holder2.setRetrySyncHintVisible(false);
        }
        // Hidden first so a recycled card does not keep the previous order's icon. An active
        // revision takes precedence over the not-seen marker.
        holder2.statusIcon.setVisibility(View.INVISIBLE);
        if (order.isInActiveRevision()) {
            holder2.revisionDetailsButton.setOnClickListener(new OrderItemClickListener(this, order, 2));
            holder2.statusIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_order_revision_tab_mark_circle));
            holder2.statusIcon.setVisibility(View.VISIBLE);
        } else if (!order.isSeenByDriver() && order.getStatus() != null
                && !order.getStatus().equals("archived")
                && UserRoles.isDriverOnly(this.currentUser)) {
            holder2.statusIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_order_not_seen));
            holder2.statusIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the list, then sorts it only when sort is true and there are at least two orders.
     * status is switched on only in that sorting case, and there it must be non-null.
     */
    public final void updateOrders(String status, String state, boolean sort, List<Order> newOrders) {
        if (newOrders == null) {
            newOrders = new ArrayList<>();
        }
        // Assigned before the early return, so in the unsorted path the adapter keeps the caller's
        // list object itself.
        this.orders = newOrders;
        if (this.orders.size() <= 1 || !sort) {
            notifyDataSetChanged();
            return;
        }
        MultiKeyComparator comparator;
        SortOrdersUseCase.OrderSortType sortType = SortOrdersUseCase.OrderSortType.DEFAULT;
        // Tab names map to sort types; any name not listed keeps the DEFAULT type.
        switch (status) {
            case "TO PICKUP":
            case "ASSIGNED":
                sortType = SortOrdersUseCase.OrderSortType.ASSIGNED;
                break;
            case "PICKED UP":
            case "TO DELIVER":
                sortType = SortOrdersUseCase.OrderSortType.PICKED_UP;
                break;
            case "ACCEPTED":
                sortType = SortOrdersUseCase.OrderSortType.ACCEPTED;
                break;
            case "DELIVERED":
                sortType = SortOrdersUseCase.OrderSortType.DELIVERED;
                break;
            case "MY ORDERS":
                // "MY ORDERS" with a null state keeps DEFAULT. A state other than "picked-up" or
                // "assigned" throws IllegalArgumentException.
                if (state == null) {
                    break;
                }
                switch (state) {
                    case "picked-up":
                        sortType = SortOrdersUseCase.OrderSortType.PICKED_UP;
                        break;
                    case "assigned":
                        sortType = SortOrdersUseCase.OrderSortType.ASSIGNED;
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown status filter: " + state);
                }
                break;
        }

        // Branches follow the declaration order of the sort types.
        switch (sortType.ordinal()) {
            case 0:
                // The DEFAULT case reads the session user again here, not the currentUser field,
                // to choose between the driver and the default comparator.
                User user = SessionManager.getCurrentUser();
                if (UserRoles.isDriverOnly(user)) {
                    comparator = this.sortComparators.driverOrderSort;
                } else {
                    comparator = this.sortComparators.defaultOrderSort;
                }
                break;
            case 1:
                comparator = this.sortComparators.acceptedOrderSort;
                break;
            case 2:
                comparator = this.sortComparators.assignedOrderSort;
                break;
            case 3:
                comparator = this.sortComparators.pickedUpOrderSort;
                break;
            case 4:
                comparator = this.sortComparators.deliveredOrderSort;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // sortedWith returns a new sorted list, so the caller's list is left in its own order and
        // the adapter holds the copy.
        this.orders = CollectionsKt.sortedWith((Iterable) newOrders, comparator);
        notifyDataSetChanged();
    }

    public final void setOrders(List<Order> orders) {
        // Passes sort as false, so the list is shown in the given order and the empty status
        // string is never switched on.
        updateOrders("", null, false, orders);
    }

    public final void highlightSearchMatch(TextView textView) {
        boolean matches = false;
        // Splitting "" gives one empty term that matches any text. That does no harm because the
        // length check below still turns highlighting off.
        String[] searchTerms = this.searchText.split(" ");
        for (String term : searchTerms) {
            // A card counts as matching when any single search word appears in the view's text,
            // ignoring case. Once one matches, the whole searchText is passed on as the highlight.
            if (textView.getText().toString().toLowerCase().contains(term.toLowerCase())) {
                matches = true;
                break;
            }
        }
        String highlightText = this.searchText.length() > 0 && matches ? this.searchText : "";
        // Without a match, the view is still passed to highlightMatch with empty text and white,
        // which resets any highlight left from an earlier bind.
        int highlightColor = this.searchText.length() > 0 && matches ? R.color.dark_orange : R.color.dope_white;
        AppUtils2.highlightMatch(textView, highlightText, highlightColor);
    }

    /**
     * drawable true picks pickup icons and false picks delivery icons. Every branch sets the
     * rotation, so a recycled view never keeps an earlier 180-degree turn.
     */
    public static void setContractDateIcon(ImageView imageView, String type, boolean drawable) {
        // A missing type is shown as "exactly".
        if (type == null) {
            type = "exactly";
        }
        int icon;
        switch (type) {
            case "exactly":
                icon = drawable ? R.drawable.ic_pickup_exactly : R.drawable.ic_delivery_exactly;
                imageView.setRotation(0);
                break;
            case "estimated":
                icon = drawable ? R.drawable.ic_pickup_estimated : R.drawable.ic_delivery_estimated;
                imageView.setRotation(0);
                break;
            case "not_later":
                icon = drawable ? R.drawable.ic_pickup_not_later : R.drawable.ic_delivery_not_later;
                imageView.setRotation(0);
                break;
            case "not_earlier":
                // Uses the "not later" icon turned upside down
                icon = drawable ? R.drawable.ic_pickup_not_later : R.drawable.ic_delivery_not_later;
                imageView.setRotation(180);
                break;
            default:
                // An unknown type gets the same icon for pickup and delivery.
                icon = R.drawable.ic_order_date_actual;
                imageView.setRotation(0);
                break;
        }
        imageView.setImageResource(icon);
    }
}
