package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

/** The pickup process the screens of the current inspection work on. */
public final class ProcessTypeOne {
    public static PickUpVehicleProcess process;

    /** The work on the current order ends: its pickup and delivery processes are let go. */
    public static void resetOrderProcessing() {
        process = null;
        ProcessTypeTwo.process = null;
    }
}
