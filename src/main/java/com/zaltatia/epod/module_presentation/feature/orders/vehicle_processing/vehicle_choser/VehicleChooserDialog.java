/*
 * A bottom sheet that lists the active order's vehicles for inspection, with a submit bar holding
 * scan and continue buttons pinned to the bottom of the sheet's coordinator layout. Each lifecycle
 * callback hands work to the presenter in `helper`. onCreate sets it up with the saved bundle and
 * the FOR_INSPECTION list type, onSaveInstanceState saves its store, and onActivityResult forwards
 * results to it. onCreateView and onStart both pass it the VehicleChooserView to fill. onStart
 * also builds the submit bar and may show a bubble coach mark on the scan button.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;

import java.util.List;

import unnamed.ListenerAdapter;
import unnamed.OnVehicleChooseListener;
import unnamed.ActiveOrderHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import unnamed.CoachMarkState;
import unnamed.LambdaAdapter;
import unnamed.ActivityCallbackRunnable;
import kotlin.Lazy;
import unnamed.PrefsManager;
import unnamed.CoachMarkView;
import unnamed.BubbleCoachMark;
import unnamed.VehicleChooserShowListener;
import unnamed.VehicleChooserClickListener;
import unnamed.CoachMarkListener;
import unnamed.OrderUtils;

public class VehicleChooserDialog extends BottomSheetDialogFragment {

    /**
     * The one presenter used by every lifecycle method here; its store is what onSaveInstanceState
     * writes into the outgoing bundle.
     */
    public final VehicleChooserPresenter helper = new VehicleChooserPresenter();

    /**
     * Holds the bar added in the previous onStart so it can be removed before a new one is added;
     * onStart can run more than once, and without the removal the bars would pile up in the
     * coordinator.
     */
    private LinearLayout submitBar;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The show listener is attached before the dialog is returned, so it is in place when the
        // sheet first appears.
        Dialog onCreateDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        onCreateDialog.setOnShowListener(new VehicleChooserShowListener(this));
        return onCreateDialog;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LambdaAdapter callback = new LambdaAdapter(this, 22);
        helper.handleActivityResult(requestCode, resultCode, data, callback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        helper.initialize(bundle, getActivity(), VehicleChooserView.VehiclesListType.FOR_INSPECTION);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1 is Window.FEATURE_NO_TITLE, so the dialog window has no title area.
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(2, android.R.style.Theme);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vehicle_chooser, container);
        VehicleChooserView vehicleChooser = (VehicleChooserView) inflate.findViewById(R.id.list_view_vehicles_chooser);
        vehicleChooser.setOnVehicleChooseListener(new VehicleChooserClickListener(this, 2));
        helper.showVehicles(vehicleChooser);
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.store.saveState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The sheet's own view sits two levels below the view that holds R.id.coordinator, so this
        // lookup depends on that nesting.
        CoordinatorLayout coordinatorLayout = ((View) getView().getParent().getParent()).findViewById(R.id.coordinator);
        if (submitBar != null) {
            coordinatorLayout.removeView(submitBar);
        }
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.button_submit_vehicle_choser, null);
        submitBar = linearLayout;
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setElevation(64.0f);
        // Inserting at index 2 needs the coordinator to already have at least two children, or
        // addView throws IndexOutOfBoundsException.
        coordinatorLayout.addView(linearLayout, 2);
        Button buttonScan = linearLayout.findViewById(R.id.button_scan_view);
        buttonScan.setOnClickListener(new VehicleChooserClickListener(this, 0));
        TextView continueBtn = linearLayout.findViewById(R.id.button_continue);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, OR-ed in so the continue text is underlined and its
        // other paint flags are kept.
        continueBtn.setPaintFlags(continueBtn.getPaintFlags() | 8);
        continueBtn.setOnClickListener(new VehicleChooserClickListener(this, 1));

        // The order comes from a global holder, so one must be set before the sheet starts.
        Order order = (Order) ActiveOrderHolder.INSTANCE.order;
        List<Vehicle> vehicles = order.getVehicles();
        boolean hasInspectedVehicles = false;
        // Continue stays visible only if at least one vehicle is inspected; for example, with
        // three vehicles and none inspected, or an empty list, it is hidden.
        for (Vehicle vehicle : vehicles) {
            if (vehicle.isInspected()) {
                hasInspectedVehicles = true;
                break;
            }
        }
        if (!hasInspectedVehicles) {
            continueBtn.setVisibility(View.GONE);
        }

        // A fresh state is made on each start, and its lazy model is read several times below; a
        // null model counts as inactive, and then no coach mark is shown.
        CoachMarkState ks = new CoachMarkState();
        Lazy lazy = ks.coachMarkModel;
        CoachMarkModel activeCoachMarkModel = (CoachMarkModel) lazy.getValue();
        if (activeCoachMarkModel != null ? activeCoachMarkModel.getActive() : false) {
            PrefsManager prefsManager = PrefsManager.getInstance();
            CoachMarkModel coachMarkModel = (CoachMarkModel) lazy.getValue();
            // The key string names this hint for PrefsManager's show-frequency check; the model's
            // frequency is passed, or -1 when the model is null.
            if (prefsManager.shouldShow(coachMarkModel != null ? coachMarkModel.getFrequency() : -1, "cm_vin_improvement_hint_on_pickup_config")) {
                CoachMarkModel coachMarkModel2 = (CoachMarkModel) lazy.getValue();
                // A null model or null message becomes an empty string, so the view never receives
                // null text.
                String message = coachMarkModel2 == null || (message = coachMarkModel2.getMessage()) == null ? "" : message;

                CoachMarkView coachMarkView = new CoachMarkView(getContext(), buttonScan, message);
                coachMarkView.offset = 0.5f;
                CoachMarkModel coachMarkModel3 = (CoachMarkModel) lazy.getValue();
                String cta = coachMarkModel3 == null || (cta = coachMarkModel3.getCta()) == null ? "" : cta;
                coachMarkView.setAction(cta);
                coachMarkView.visible = true;
                coachMarkView.margin = 10;

                // The same state object gets both the action callback and the dismiss listener.
                coachMarkView.callback = new CoachMarkListener(ks);
                coachMarkView.dismissListener = new CoachMarkListener(ks);

                BubbleCoachMark bubbleCoachMark = new BubbleCoachMark(coachMarkView);
                // Posted to the button so the bubble is shown after the current onStart work, once
                // the anchor button is attached.
                buttonScan.post(new ActivityCallbackRunnable(bubbleCoachMark, 12));
            }
        }
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The list view is looked up again from the fragment's view, its choose listener is
        // re-bound, and it is handed to the presenter again on each start.
        VehicleChooserView vehicleChooser = (VehicleChooserView) getView().findViewById(R.id.list_view_vehicles_chooser);
        vehicleChooser.setOnVehicleChooseListener(new VehicleChooserClickListener(this, 2));
        helper.showVehicles(vehicleChooser);
    }
}
