/*
 * Handles the buttons of a dialog on the new-order vehicle list screen, chosen by the action code
 * given at construction. Action 0 deletes the stored folders of vehicles in the new order that are
 * absent from the active order, then finishes the activity. Any other code logs a cancel analytics
 * event and calls finishWithResult(false).
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.DialogInterface;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity;

import java.io.File;
import java.util.ArrayList;
import kotlin.io.FilesKt;
import java.util.List;

import kotlin.collections.EmptyList;

public final class VehicleDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NewOrderVehiclesListActivity activity;

    public VehicleDialogClickListener(NewOrderVehiclesListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NewOrderVehiclesListActivity newOrderVehiclesListActivity = this.activity;
        switch (this.action) {
            case 0:
                NewOrderHolder.NOOrder order = CreateOrderHelper.getOrder();
                List vehicles;
                // A missing new order or vehicle list is treated as empty, so nothing is deleted.
                if (order == null || (vehicles = order.getVehicles()) == null) {
                    vehicles = EmptyList.INSTANCE;
                }
                // The active order is mapped into the new-order form so its vehicle list can be
                // compared with contains.
                Order activeOrder = (Order) ActiveOrderHolder.OrderRepository.order;
                List orderVehicles = OrderMapper.toNewOrder(activeOrder).getVehicles();
                List list;
                // If the active order has no vehicles, every new vehicle is removed. Otherwise
                // only the new ones are: new [A, B] against active [B] deletes only A's folder.
                if (orderVehicles.isEmpty()) {
                    list = CollectionsKt.toList(vehicles);
                } else {
                    list = new ArrayList();
                    for (Object item : vehicles) {
                        if (!orderVehicles.contains(item)) {
                            list.add(item);
                        }
                    }
                }
                for (NewOrderHolder.NOVehicle vehicle : (List<NewOrderHolder.NOVehicle>) list) {
                    // Null entries are skipped, and each folder is found by the vehicle's id and
                    // deleted with its contents.
                    if (vehicle != null) {
                        FilesKt.deleteRecursively(new File(FileStorage.getVehicleDirPath(vehicle.getId())));
                    }
                }
                newOrderVehiclesListActivity.finish();
                return;
            default:
                int resultNone = NewOrderVehiclesListActivity.RESULT_NONE;
                AppServiceHub.getInstance();
                // Records the cancel event before closing the screen, so it is logged even though
                // the activity then finishes.
                Analytics.getInstance().tracker.track("OC Cancel");
                newOrderVehiclesListActivity.finishWithResult(false);
                return;
        }
    }
}
