package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

/** The pickup process the screens of the current inspection work on. */
public final class ProcessTypeOne {
    public static PickUpVehicleProcess process;
}
