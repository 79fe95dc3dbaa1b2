package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;

/** The delivery process the screens of the current inspection work on. */
public final class ProcessTypeTwo {
    public static DeliveryProcess process;
}
