package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.InspectionStatus;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

/**
 * The app's part of CompositeHandler (which is left out: its other roles are library code merged in by
 * the shrinker), copied unchanged: the new order's vehicle inspection status and vehicle copy, the
 * order list's no-op order listener (type 5) and the new order screens' handler (type 22).
 */
public class CompositeHandlerApp implements OrderActionListener {
    public final int type;

    public CompositeHandlerApp(int type) {
        this.type = type;
    }

    /**
     * The argument is ignored, and type is always 22.
     */
    public CompositeHandlerApp(SessionManager eventSubscribers) {
        this.type = 22;
    }

    /**
     * Null JSON, or a process with nothing recorded, gives NOT_STARTED; otherwise the result is
     * INSPECTED or STARTED.
     */
    public static InspectionStatus getInspectionStatus(String inspectionProcessJson) {
        InspectionStatus status = InspectionStatus.NOT_STARTED;
        if (inspectionProcessJson != null) {
            PickUpVehicleProcess process = new PickUpVehicleProcess();
            process.loadProcess(inspectionProcessJson);
            if (!process.isProcessNull() && !process.isNothingRecorded()) {
                if (process.getVehicle().isInspected()) {
                    status = InspectionStatus.INSPECTED;
                } else {
                    status = InspectionStatus.STARTED;
                }
            }
        }

        return status;
    }

    /**
     * Overwrites seven fields on the process's own vehicle object in place.
     */
    public static void copyVehicleDetails(PickUpVehicleProcess pickUpVehicleProcess, Vehicle vehicle) {
        Vehicle vehicleCopy = pickUpVehicleProcess.pickupData.getVehicle();
        vehicleCopy.setType(vehicle.getType());
        vehicleCopy.setYear(vehicle.getYear());
        vehicleCopy.setMake(vehicle.getMake());
        vehicleCopy.setModel(vehicle.getModel());
        vehicleCopy.setColor(vehicle.getColor());
        vehicleCopy.setVin(vehicle.getVin());
        vehicleCopy.setOperable(vehicle.getOperable());
    }

    public void onOrderDeleted(Order order) {
    }

    public void onOrderUpdated(Order order) {
    }
}
