/*
 * Bundles several unrelated screen callbacks into one class. Each instance stores a target object
 * and an int type, and every callback casts the target to the one class it expects, so an instance
 * can only serve the callbacks that match what it was built with. call dispatches on type, while
 * the listener methods ignore type and act on target directly. A lazily created shared instance
 * carries the analytics tracker, which sendEmail reads to log an event. Two static helpers merge
 * maps and turn a boolean into "Yes" or "No".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.MutatePriority;

import cars.ship.epod.mobile.R;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzea;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpProcess$PickUpData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.VehicleProcess$ProcessData;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;
import com.zaltatia.epod.module_presentation.feature.profile.ProfilePresenter;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;
import com.zaltatia.epod.platfom_services.syncservice2.SyncService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each interface method expects a different target class, so callers must pair an instance with
 * the interfaces its target supports; a call whose target has another class fails with
 * ClassCastException.
 */
public final class DelegatingHandler implements rx.functions.Action1, DayBinder, OrderActionListener, ContactActionListener, OnAttachmentClickListener {

    /**
     * Null until the first getInstance or getServices call, which builds it once and returns that
     * object afterwards.
     */
    public static DelegatingHandler instance;
    /**
     * The object the callbacks cast and act on: a presenter, activity, service, fragment or the
     * analytics tracker, depending on how this instance is used.
     */
    public Object target;
    /**
     * Chooses the branch in call: 10 and 19 have their own branches, and every other value,
     * including the shared instance's 0, takes the default one.
     */
    public final int type;

    public DelegatingHandler(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * Leaves target null; getInstance sets it right after construction.
     */
    public DelegatingHandler(int type) {
        this.type = type;
    }

    /**
     * The shared instance has type 0 and holds the app's analytics tracker as its target. Every later
     * call returns that same object.
     */
    public static DelegatingHandler getInstance() {
        if (instance == null) {
            DelegatingHandler handler = new DelegatingHandler(0);
            handler.target = Analytics.getInstance().tracker;
            // delegate and tracker point at the same tracker object as target, so any of the three
            // names reaches it.
            handler.delegate = handler.target;
            handler.tracker = handler.target;
            instance = handler;
        }
        return instance;
    }

    /** The analytics tracker of the shared instance, under the names its callers read. */
    public Object delegate;
    public Object tracker;

    /** The shared instance, under the name some callers use. */
    public static DelegatingHandler getServices() {
        return getInstance();
    }

    /**
     * Copies entries in argument order, so a later map wins on duplicate keys: merging {a=1, b=2}
     * then {a=3} yields {a=3, b=2}; with no arguments the result is an empty map.
     */
    public static HashMap mergeMaps(Map... maps) {
        HashMap merged = new HashMap<>();
        for (Map map : maps) {
            merged.putAll(map);
        }
        return merged;
    }

    public static String yesNo(boolean value) {
        if (value) {
            return "Yes";
        }
        return "No";
    }

    /**
     * Rx callback: the event value is not read; only this.type and target decide what happens.
     */
    @Override
    public void call(Object event) {
        switch (this.type) {
            case 10:
                {
                    BasePresenter presenter = (ProfilePresenter) this.target;
                    // The view is only touched while the presenter reports it attached, so an
                    // event that arrives after the screen detaches does nothing.
                    if (presenter.isViewAttached()) {
                        ((ProfileActivity) (ProfileView) (MvpView) presenter.view).refreshProfile();
                    }
                    return;
                }
            case 19:
                ((SyncService) this.target).stopSelf();
                return;
            default:
                {
                    // Any other type: the target must be a RequiredDataHolder whose view is the
                    // signature screen, which is told to show its signature view while attached.
                    BasePresenter presenter = (RequiredDataHolder) this.target;
                    if (presenter.isViewAttached()) {
                        ((TakeSignatureActivity) (MvpView) presenter.view).showSignatureView();
                    }
                    return;
                }
        }
    }

    public void trackFirstPictureCamera() {
        // Adds one to the shown counter PrefsManager keeps under this coachmark key.
        PrefsManager.getInstance().incrementCoachmarkTimesShown("cm_first_picture_active_camera_config");
    }
    @Override
    public void callPhone(String contactPhone) {
        ((OrderDetailsActivity) this.target).startPhoneCall(contactPhone);
    }

    @Override
    public void onAttachmentSelected(Attachment attachment) {
        ((OrderFilesActivity) this.target).presenter.selectAttachment(attachment);
    }

    @Override
    public void onAttachmentRemoved(Attachment attachment) {
        ((OrderFilesActivity) this.target).presenter.removeAttachment(attachment);
    }

    @Override
    public void sendEmail(String email) {
        ((AnalyticsTracker) getInstance().target).logEvent(null, "Email to Shipper Sent");
        AppUtils2.sendEmail((Context) (MvpView) OrderDetailsActivity.getPresenter((OrderDetailsActivity) this.target).view, email);
    }

    @Override
    public void onOrderUpdated(Order order) {
        OrdersActivity ordersActivity = (OrdersActivity) this.target;

        SharedPreferences sharedPref = ordersActivity.getSharedPreferences("SingleOwnerPrefs", 0);
        // Reads the flag from the private "SingleOwnerPrefs" file; if it was never stored, the
        // order counts as not single-owner and gets the suspended dialog.
        if (sharedPref.getBoolean("PREF_KEY_IS_SINGLE_OWNER", false)) {
            // The order is recorded as active only in the single-owner case, before the review
            // dialog appears.
            ActiveOrderHolder.OrderRepository.setActiveOrder(order);

            // Both tags are cleared first so at most one revision dialog is on screen, even when
            // updates arrive back to back.
            MessageDialogFragment.dismissByTag(ordersActivity, "freeze");
            MessageDialogFragment.dismissByTag(ordersActivity, "review");

            // The tag given to newInstance and to show is the same one dismissByTag looks for on
            // the next update.
            MessageDialogFragment.newInstance("Order in active revision", "This order is in active revision. Please accept the new revision, before proceeding further.", ordersActivity.getString(R.string.review), "review").show(ordersActivity.getSupportFragmentManager(), "review");
        } else {
            MessageDialogFragment.dismissByTag(ordersActivity, "freeze");
            MessageDialogFragment.dismissByTag(ordersActivity, "review");

            MessageDialogFragment.newInstance("Order suspended", "This order has an active revision.", ordersActivity.getString(R.string.dialog_button_text_ok), "freeze").show(ordersActivity.getSupportFragmentManager(), "freeze");
        }
    }

    @Override
    public void openMap(String contactAddress) {
        Context context = (Context) (MvpView) OrderDetailsActivity.getPresenter((OrderDetailsActivity) this.target).view;

        // Uri.encode escapes the address for the query, so "1 Main St" becomes "1%20Main%20St" and
        // commas or ampersands cannot split the parameter.
        String stringUrl = "http://maps.google.com/maps?q=" + Uri.encode(contactAddress);
        Uri gmmIntentUri = Uri.parse(stringUrl);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

        // The presenter's view serves as the Context that launches the map viewer.
        context.startActivity(mapIntent);
    }

    /**
     * Passes the flag through unchanged: true enables the target, false disables it.
     */
    public void setLoading(boolean loading) {
        ((UriIndexFinder) this.target).setEnabled(loading);
    }

    @Override
    public void onOrderDeleted(Order order) {
        OrdersActivity ordersActivity = (OrdersActivity) this.target;

        OrdersPresenter orderPresenter = ordersActivity.presenter;
        // Before any decision, each vehicle's stored pickup and delivery data is written to the
        // LOCAL_STATE log; missing data shows as "null".
        Logger2.log("LOCAL_STATE", "Logging local data for all vehicles in order with oId " + order.getId() + " and status " + order.getStatus());
        for (Vehicle vehicle : order.getVehicles()) {
            {
                PickUpProcess$PickUpData pickUpData = SessionManager.getPickUpData(vehicle.getId());
                Logger2.log("LOCAL_STATE", "Pickup data for vId " + vehicle.getId() + " with status " + vehicle.getStatus() + ": " + (pickUpData != null ? pickUpData.toDebugString() : pickUpData));
            }
            {

                VehicleProcess$ProcessData vehicleProcessData = SessionManager.getProcessData(vehicle.getId());
                Logger2.log("LOCAL_STATE", "Delivery data for vId " + vehicle.getId() + " with status " + vehicle.getStatus() + ": " + (vehicleProcessData != null ? vehicleProcessData.toDebugString() : vehicleProcessData));
            }
        }
        // Three outcomes: an order needing sync starts the sync service when online or reports a
        // network error when not; an order needing sync but in active revision gets no action
        // here; any other order opens its details.
        if (order.needSync()) {
            if (!order.isInActiveRevision()) {
                if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
                    Context context = ordersActivity;
                    if (NetworkConnectionMonitor.INSTANCE.isConnected()) {
                        Intent intent = new Intent(context, SyncService.class);
                        // Tells the sync service to reset its sync attempt counters for this run.
                        intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", true);
                        context.startService(intent);
                    } else {
                        DialogFactory2.showNoNetwork(context);
                    }
                } else {
                    ordersActivity.handleNetworkError(ordersActivity.getString(R.string.no_network_connection));
                }
            }
        } else {
            // Opens the details screen with both extra arguments null.
            orderPresenter.openOrderDetails(order, null, null);
        }
    }


    /** Kind 3: the date range picker's day cell (DateRangePickerDialogFragment's calendar). */
    @Override
    public com.kizitonwose.calendarview.ui.ViewContainer create(View view) {
        // Wraps the day cell view without inspecting it; bind does all the work.
        return new com.kizitonwose.calendarview.ui.ViewContainer(view);
    }

    /**
     * Kind 3: shows the day of the month, marks the days of the chosen range, and a tap picks the
     * range's start, or its end when the day is after a start that has no end yet.
     */
    @Override
    public void bind(com.kizitonwose.calendarview.ui.ViewContainer container, com.kizitonwose.calendarview.model.CalendarDay day) {
        DateRangePickerDialogFragment fragment = (DateRangePickerDialogFragment) this.target;
        org.threeten.bp.LocalDate date = day.getDate();
        View view = container.getView();
        // Only a TextView cell gets the day number; other views still get selection and click
        // handling.
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(String.valueOf(date.getDayOfMonth()));
        }
        org.threeten.bp.LocalDate start = fragment.selectedStartDate;
        org.threeten.bp.LocalDate end = fragment.selectedEndDate;
        // A day is highlighted if it is the start or end, or lies strictly between both: with
        // start on the 3rd and end on the 7th, days 3 through 7 are selected; with no end yet,
        // only the start is.
        view.setSelected(date.equals(start) || date.equals(end)
                || (start != null && end != null && date.isAfter(start) && date.isBefore(end)));
        view.setOnClickListener(v -> {
            // Example: start on the 3rd with no end, tapping the 7th sets the end; tapping the 2nd
            // or the 3rd itself, or any day once an end exists, starts a new range there and
            // clears the end.
            if (fragment.selectedStartDate != null && fragment.selectedEndDate == null && date.isAfter(fragment.selectedStartDate)) {
                fragment.selectedEndDate = date;
                fragment.getSelectedEndDateView().setText(fragment.dateFormatter.format(date));
            } else {
                fragment.selectedStartDate = date;
                fragment.selectedEndDate = null;
                fragment.getSelectedStartDateView().setText(fragment.dateFormatter.format(date));
                fragment.getSelectedEndDateView().setText("");
            }
            // Rebinds the calendar so every visible cell recomputes its highlight from the new
            // start and end.
            fragment.getCalendarView().notifyCalendarChanged();
        });
    }
}
