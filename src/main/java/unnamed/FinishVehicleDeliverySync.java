package unnamed;

import com.zaltatia.epod.module_data.model.FinishVehicleProcessModel;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan;

/**
 * Reports one vehicle as delivered, from the string parameters that the sync planner stored for
 * the delivery: odometer, notes, the customer's name, e-mail, exceptions and uShip code, the
 * payment method, where and when it was completed and the number of photos.
 */
public final class FinishVehicleDeliverySync extends SyncRequestTask {
    public FinishVehicleDeliverySync(SyncPlan.SyncPlanRequest request) {
        super(request);
    }

    @Override
    public final void doWork() {
        FinishVehicleProcessModel model = new FinishVehicleProcessModel();
        model.setOdometerReading(getParam("odometerReading"));
        model.setDriverNotes(getParam("driverNotes"));
        model.setFullName(getParam("customerFullName"));
        model.setEmail(getParam("emailToSendBOL"));
        model.setExceptions(getParam("customerExceptions"));
        model.setUShipCode(getParam("ushipCode"));
        model.setActual_payment_on_delivery_method(getParam("actualPaymentMethod"));
        model.setLocation(Location.fromJson(getParam("completeProcessLocation")));
        model.setTimestamp(getParam("timeCompleted"));
        model.setPhotos_count(Integer.parseInt(getParam("photosCount")));
        SyncResults.report(this, OrderApi.executor.executeCall(OrderApi.apiService.setVehicleAsDelivered(this.request.getVehicleId(), model), true));
    }
}
