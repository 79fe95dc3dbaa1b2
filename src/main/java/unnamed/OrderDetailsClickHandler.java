/*
 * Routes one Kotlin callback to OrderDetailsActivity, with action choosing the behaviour: enabling
 * and stopping location sharing, feedback on attachment deletion and errors, and a location
 * permission check. Most branches fetch the current order through the activity's presenter, cast
 * to OrderDetailsPresenter. They report the event through static AppServiceHub tracking calls
 * before changing the order or the UI. Action 1 wires the confirmation dialog's buttons to new
 * handlers with actions 2 and 3. Action 2 wires its reason picker's secondary button to action 8.
 * Every dialog subscription goes into the activity's CompositeSubscription.
 */
package unnamed;

import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class OrderDetailsClickHandler implements Function1 {
    public final int action;
    public final OrderDetailsActivity activity;

    public OrderDetailsClickHandler(OrderDetailsActivity orderDetailsActivity, int i) {
        this.action = i;
        this.activity = orderDetailsActivity;
    }

    /**
     * Each branch casts obj to the type it expects: String for action 6, Boolean for all others. A
     * handler must therefore be invoked with the kind of value its action was built for, or a
     * ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderDetailsActivity orderDetailsActivity = this.activity;
        switch (this.action) {
            // Enabling sharing: the enabled event is tracked before the order's flag is set, and
            // then the vehicle chooser opens.
            case 0:
                Boolean bool = (Boolean) obj;
                int i = OrderDetailsActivity.INITIAL_STATE;
                AppServiceHub appServiceHub = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter = orderDetailsActivity.presenter;
                // requireNonNull fails fast with NullPointerException on a null presenter. The
                // cast below throws ClassCastException if the presenter is not an
                // OrderDetailsPresenter.
                Objects.requireNonNull(presenter);
                // The tracked order comes from the presenter's orderHolder, while the flag below is
                // written to the activity's orderHolder; both are the active order's one holder.
                Order order = (Order) ((OrderDetailsPresenter) presenter).orderHolder.order;
                appServiceHub.getClass();
                AppServiceHub.trackLocationEnabled(null, order, true);
                ((Order) orderDetailsActivity.orderHolder.order).setLocationSharingEnabled(true);
                orderDetailsActivity.presenter.openVehicleChooser();
                return unit;
            // The stop request only opens the confirmation dialog and leaves the order untouched.
            // The decision arrives later through the two subscriptions below.
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i2 = OrderDetailsActivity.INITIAL_STATE;
                FragmentManager supportFragmentManager = orderDetailsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FancyDialogFragment dialog = DialogFactory.showDialog(supportFragmentManager, "Are you sure you want to stop location sharing?", "You will be in violation of the shipper's requirement to track this shipment, and the shipper may penalize you for refusing.", 0, "No, take me back", null, "Yes, Notify Shipper", null, null);
                // Secondary clicks become action 2, which stops sharing. Primary clicks,
                // subscribed below, become action 3, which shows the enable dialog again.
                Subscription disposable = dialog.secondaryClicks.subscribe(new Function1RxAction(new OrderDetailsClickHandler(orderDetailsActivity, 2), 8));
                CompositeSubscription compositeDisposable = orderDetailsActivity.subscriptions;
                compositeDisposable.add(disposable);
                compositeDisposable.add(dialog.primaryClicks.subscribe(new Function1RxAction(new OrderDetailsClickHandler(orderDetailsActivity, 3), 9)));
                return unit;
            // Confirmed stop. The decline confirmation is tracked as true, and the stop event with
            // a null status. The location status is read before the flag is cleared. Then sharing
            // is set to false and a reason picker opens.
            case 2:
                Boolean bool3 = (Boolean) obj;
                int i3 = OrderDetailsActivity.INITIAL_STATE;
                AppServiceHub appServiceHub2 = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter2 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter2);
                Order order2 = (Order) ((OrderDetailsPresenter) presenter2).orderHolder.order;
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter3 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter3);
                LocationSharingStateStatus locShareStatus = ((Order) ((OrderDetailsPresenter) presenter3).orderHolder.order).getLocShareStatus();
                appServiceHub2.getClass();
                AppServiceHub.trackLocationDeclineConfirmation(locShareStatus, order2, true);
                AppServiceHub appServiceHub3 = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter4 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter4);
                Order order3 = (Order) ((OrderDetailsPresenter) presenter4).orderHolder.order;
                appServiceHub3.getClass();
                AppServiceHub.trackLocationStopped(null, order3, true);
                ((Order) orderDetailsActivity.orderHolder.order).setLocationSharingEnabled(false);
                FragmentManager supportFragmentManager2 = orderDetailsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                Integer num = 0;
                ArrayList arrayList = new ArrayList();
                arrayList.add("I am concerned about my privacy");
                arrayList.add("I don't want my battery to be drained");
                arrayList.add("My dispatched didn't inform me that this order requires it");
                arrayList.add("I don't know who will have access to my location");
                arrayList.add("Other");
                // The five strings above are the picker's options. The primary button's callback
                // gets both the activity and this dialog instance.
                FancyDialogFragment dialog2 = DialogFactory.showDialog(supportFragmentManager2, "What is the reason for stopping location sharing?", null, num, "Confirm", null, "Cancel", null, arrayList);
                Subscription disposable2 = dialog2.primaryClicks.subscribe(new Function1RxAction(new UiCallbackApp(4, orderDetailsActivity, dialog2), 14));
                CompositeSubscription compositeDisposable2 = orderDetailsActivity.subscriptions;
                compositeDisposable2.add(disposable2);
                // Action 8 has no case of its own. It falls through to the default branch, so
                // cancelling the reason picker opens the vehicle chooser.
                compositeDisposable2.add(dialog2.secondaryClicks.subscribe(new Function1RxAction(new OrderDetailsClickHandler(orderDetailsActivity, 8), 15)));
                return unit;
            // Declined stop: the confirmation is tracked with false and the enable dialog is shown
            // again. The order's sharing flag is left as it was.
            case 3:
                Boolean bool4 = (Boolean) obj;
                int i4 = OrderDetailsActivity.INITIAL_STATE;
                AppServiceHub appServiceHub4 = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter5 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter5);
                Order order4 = (Order) ((OrderDetailsPresenter) presenter5).orderHolder.order;
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter6 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter6);
                LocationSharingStateStatus locShareStatus2 = ((Order) ((OrderDetailsPresenter) presenter6).orderHolder.order).getLocShareStatus();
                appServiceHub4.getClass();
                AppServiceHub.trackLocationDeclineConfirmation(locShareStatus2, order4, false);
                orderDetailsActivity.showLocationSharingEnableDialog();
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i5 = OrderDetailsActivity.INITIAL_STATE;
                // True means the delete succeeded.
                Toast.makeText(orderDetailsActivity, booleanValue ? "Attachment deleted." : "Can't delete attachment.", Toast.LENGTH_LONG).show();
                return unit;
            // Permission gate before choosing a vehicle; a false argument does nothing. 0 is
            // PackageManager.PERMISSION_GRANTED. Without that permission, fine location is
            // requested with request code 17. The answer then reaches the activity's
            // onRequestPermissionsResult under that code, not this handler.
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i6 = OrderDetailsActivity.INITIAL_STATE;
                if (booleanValue2) {
                    if (ContextCompat.checkSelfPermission(orderDetailsActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter7 = orderDetailsActivity.presenter;
                        Objects.requireNonNull(presenter7);
                        ((OrderDetailsPresenter) presenter7).openVehicleChooser();
                    } else {
                        ActivityCompat.requestPermissions(orderDetailsActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 17);
                    }
                }
                // This is the only branch that returns null instead of Unit.
                return null;
            // checkNotNullParameter throws for a null message before any notification is shown.
            case 6:
                String str = (String) obj;
                int i7 = OrderDetailsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(str, "errorMessage");
                orderDetailsActivity.showInAppNotification(str);
                return unit;
            // Tracks a location reminder for the "Order Details" screen, then a decline
            // confirmation, then a stop carrying the current status. Unlike action 2, it neither
            // clears the sharing flag nor opens a dialog.
            case 7:
                Boolean bool5 = (Boolean) obj;
                int i8 = OrderDetailsActivity.INITIAL_STATE;
                AppServiceHub appServiceHub5 = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter8 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter8);
                Order order5 = (Order) ((OrderDetailsPresenter) presenter8).orderHolder.order;
                appServiceHub5.getClass();
                AppServiceHub.trackLocationReminder(order5, "Order Details", false);
                AppServiceHub appServiceHub6 = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter9 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter9);
                Order order6 = (Order) ((OrderDetailsPresenter) presenter9).orderHolder.order;
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter10 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter10);
                LocationSharingStateStatus locShareStatus3 = ((Order) ((OrderDetailsPresenter) presenter10).orderHolder.order).getLocShareStatus();
                appServiceHub6.getClass();
                AppServiceHub.trackLocationDeclineConfirmation(locShareStatus3, order6, true);
                AppServiceHub appServiceHub7 = AppServiceHub.getInstance();
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter11 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter11);
                Order order7 = (Order) ((OrderDetailsPresenter) presenter11).orderHolder.order;
                com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBasePresenter presenter12 = orderDetailsActivity.presenter;
                Objects.requireNonNull(presenter12);
                LocationSharingStateStatus locShareStatus4 = ((Order) ((OrderDetailsPresenter) presenter12).orderHolder.order).getLocShareStatus();
                appServiceHub7.getClass();
                AppServiceHub.trackLocationStopped(locShareStatus4, order7, true);
                return unit;
            // Any action without a case of its own, including the 8 wired up by action 2, only
            // opens the vehicle chooser.
            default:
                Boolean bool6 = (Boolean) obj;
                int i9 = OrderDetailsActivity.INITIAL_STATE;
                orderDetailsActivity.presenter.openVehicleChooser();
                return unit;
        }
    }
}
