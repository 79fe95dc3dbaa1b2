package unnamed;

import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;

import java.util.ArrayList;

/**
 * The vehicles list of the new-order draft: inspected vehicles (which the driver already went
 * through) and the others, each in its own list; deleting takes a vehicle out of the draft.
 */
public final class NewOrderPresenter extends BasePresenter<NewOrderVehiclesListActivity> {
    public final Object sessionStore;
    public final Object analytics;
    public final boolean isEditMode;

    public NewOrderPresenter(Object sessionStore, Object analytics, boolean isEditMode) {
        super(4, false);
        this.sessionStore = sessionStore;
        this.analytics = analytics;
        this.isEditMode = isEditMode;
    }

    public final void start() {
        NewOrderVehiclesListActivity activity = view;
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (activity == null || order == null) {
            return;
        }
        ArrayList<NewOrderHolder.NOVehicle> inspected = new ArrayList<>();
        ArrayList<NewOrderHolder.NOVehicle> notInspected = new ArrayList<>();
        for (NewOrderHolder.NOVehicle vehicle : order.getVehicles()) {
            if (CompositeHandlerApp.getInspectionStatus(vehicle.getId()) == InspectionStatus.INSPECTED) {
                inspected.add(vehicle);
            } else {
                notInspected.add(vehicle);
            }
        }
        // The not inspected vehicles are numbered after the inspected ones.
        activity.inspectedAdapter.updateVehicles(0, inspected);
        activity.notInspectedAdapter.updateVehicles(inspected.size(), notInspected);
        int inspectedVisibility = inspected.isEmpty() ? View.GONE : View.VISIBLE;
        ((View) ((kotlin.Lazy) activity.labelInspected).getValue()).setVisibility(inspectedVisibility);
        ((View) ((kotlin.Lazy) activity.inspectedVehiclesList).getValue()).setVisibility(inspectedVisibility);
        ((View) ((kotlin.Lazy) activity.labelNotInspected).getValue()).setVisibility(notInspected.isEmpty() ? View.GONE : View.VISIBLE);
        // Next leads on to the pickup contact; edit mode saves through its toolbar instead.
        if (!isEditMode) {
            activity.showSubmitForSlideMode();
        }
        if (order.getVehicles().isEmpty()) {
            activity.disableSubmitButtons();
        } else {
            activity.enableSubmitButtons();
        }
    }

    /** A vehicle the user deletes from the list leaves the draft. */
    public final void selectVehicle(NewOrderHolder.NOVehicle vehicle) {
        NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
        if (order == null) {
            return;
        }
        order.getVehicles().remove(vehicle);
        CreateOrderHelper.persistOrder();
        start();
    }
}
