/*
 * Shows a non-cancelable dialog after an order is created. Its buttons and message are chosen by
 * role and, for drivers, by the combined inspection status of the order's vehicles. The order
 * comes from the shared ActiveOrderHolder.holder: its state is restored in onCreateView, read in
 * onViewCreated and saved in onSaveInstanceState, so the restore must come before the read.
 * onResume sizes the window, and onViewCreated also starts an asynchronous last-location request.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.collections.CollectionsKt;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import androidx.fragment.app.DialogFragment;
import rx.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCreatedDialog extends DialogFragment {

    public Location location;
    /**
     * Each view field holds a Lazy that looks the view up by id on its first getValue; the getters
     * below cast the result to Button.
     */
    public final Object messageView = CommonExtensionsKt.lazyFragmentView(this, R.id.message);
    public final Object pickupLaterButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button_pickup_later);
    public final Object pickupNowButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button_pickup_now);
    public final Object doneButton = CommonExtensionsKt.lazyFragmentView(this, R.id.button_done);
    public final ActiveOrderHolder2 lifecycleHelper = ActiveOrderHolder.holder;
    public Order order;
    public final PublishSubject resultSubject = PublishSubject.create();

    public final Button getPickupLaterButton() {
        return (Button) ((Lazy) this.pickupLaterButton).getValue();
    }

    public final Button getPickupNowButton() {
        return (Button) ((Lazy) this.pickupNowButton).getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The bundle is null on a fresh creation and non-null after recreation; restoring here
        // lets onViewCreated read the holder's order.
        this.lifecycleHelper.restoreState(bundle);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully transparent, so
            // the window paints no background of its own behind the layout.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            // With this set, neither the back button nor a touch outside cancels the dialog.
            dialog3.setCancelable(false);
        }
        // Style 2 is DialogFragment.STYLE_NO_FRAME.
        setStyle(2, android.R.style.Theme);
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.dialog_order_created, viewGroup, false);
    }

    @Override
    public final void onResume() {
        Window window;
        WindowManager.LayoutParams attributes = null;
        Dialog dialog = this.getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // The width is fixed at 276dp converted to pixels, and the height wraps the content.
            // Without a window nothing is applied.
            attributes.width = AppUtils2.dpToPixelsInt(276);
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        Dialog dialog2 = this.getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            // The width and height edits above only change the attributes object; writing it back
            // to the window is what applies them.
            window2.setAttributes(attributes);
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The holder writes its state after the fragment's own, into the same bundle that
        // onCreateView later restores from.
        this.lifecycleHelper.saveState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.order = (Order) this.lifecycleHelper.order;
        kotlinx.coroutines.CoroutineScope appScope = AppProviders.appScope;
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        LastLocationCallback locationCallback = new LastLocationCallback(this, 5);
        Task<Location> lastLocation = locationClient.getLastLocation();
        // Throws NullPointerException for a null task before a listener is attached.
        lastLocation.getClass();
        // The listener runs on the main thread once the task succeeds, after this method has
        // returned, so nothing below can use the location.
        lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, locationCallback);
        Bundle arguments = getArguments();
        // Missing arguments count as not a driver and lead to the single-button branch.
        boolean isDriver = arguments != null ? arguments.getBoolean("ARGUMENT_IS_DRIVER") : false;
        if (isDriver) {
            CommonExtensionsKt.setViewVisible(getPickupLaterButton());
            CommonExtensionsKt.setClickListener(getPickupLaterButton(), new OrderDialogClickHandler(this, 0));
            CommonExtensionsKt.setViewVisible(getPickupNowButton());
            CommonExtensionsKt.setClickListener(getPickupNowButton(), new OrderDialogClickHandler(this, 1));
            CommonExtensionsKt.hideView((Button) ((Lazy) this.doneButton).getValue());
            AppProviders.provideAnalytics();
            Order order = this.order;
            if (order == null) {
                // Throws UninitializedPropertyAccessException when the holder supplied no order.
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Iterable<Vehicle> vehicles = order.getVehicles();
            List list;
            if (vehicles != null) {
                // collectionSizeOrDefault uses the real size when vehicles is a Collection, and 10
                // otherwise, as the initial capacity.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
                list = arrayList;
                for (Vehicle vehicle : vehicles) {
                    arrayList.add(CompositeHandlerApp.getInspectionStatus(vehicle.getId()));
                }
            } else {
                // With no vehicles the list is empty, the loop below never runs, and the status
                // stays INSPECTED.
                list = java.util.Collections.emptyList();
            }
            // Inspected only when every vehicle is; started when any vehicle got that far
            InspectionStatus status = InspectionStatus.INSPECTED;
            // Only the first non-INSPECTED entry decides, then the loop breaks. For example,
            // [INSPECTED, NOT_STARTED] gives STARTED because INSPECTED is in the list, and
            // [NOT_STARTED, NOT_STARTED] gives NOT_STARTED.
            for (InspectionStatus vehicleStatus : (List<InspectionStatus>) list) {
                if (vehicleStatus == status) {
                    continue;
                }
                if (!list.contains(InspectionStatus.STARTED) && !list.contains(InspectionStatus.INSPECTED)) {
                    status = InspectionStatus.NOT_STARTED;
                } else {
                    status = InspectionStatus.STARTED;
                }
                break;
            }
            // Ordinals 0, 1 and 2 select the start, continue and review texts, and any other
            // ordinal throws NoWhenBranchMatchedException. Only the texts change; both buttons
            // keep the click handlers set above.
            int ordinal = status.ordinal();
            if (ordinal == 0) {
                ((TextView) ((Lazy) this.messageView).getValue()).setText("You can start pickup\nnow or do it later.");
                getPickupNowButton().setText("Pick Up Now");
                getPickupLaterButton().setText("Pick Up Later");
                return;
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                ((TextView) ((Lazy) this.messageView).getValue()).setText("You can continue to the customer review now or do it later.");
                getPickupNowButton().setText("Review Now");
                getPickupLaterButton().setText("Review Later");
                return;
            } else {
                ((TextView) ((Lazy) this.messageView).getValue()).setText("You can continue the\npick up now or do it later.");
                getPickupNowButton().setText("Continue Pick Up");
                getPickupLaterButton().setText("Pick Up Later");
                return;
            }
        }
        // Non-drivers see only the done button and a message from string resources; the pickup
        // buttons are hidden.
        CommonExtensionsKt.setViewVisible((Button) ((Lazy) this.doneButton).getValue());
        CommonExtensionsKt.setClickListener((Button) ((Lazy) this.doneButton).getValue(), new OrderDialogClickHandler(this, 2));
        CommonExtensionsKt.hideView(getPickupLaterButton());
        CommonExtensionsKt.hideView(getPickupNowButton());
        ((TextView) ((Lazy) this.messageView).getValue()).setText(getString(R.string.order_created_dialog_message_not_driver));
    }
}
