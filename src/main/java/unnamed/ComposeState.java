package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;

/**
 * A vehicle row of the manual order status update: the vehicle, its pickup and delivery BOL file
 * names (null when none), whether a delivery BOL was found on the order, and whether the vehicle
 * counts for a picked-up-to-delivered update.
 */
public final class ComposeState {
    public final Vehicle vehicle;
    public final String pickupBol;
    public final String deliveryBol;
    public final boolean isDeliveryBolEditable;
    public final boolean isCountableForUpdate;

    public ComposeState(Vehicle vehicle, String pickupBol, String deliveryBol, boolean isDeliveryBolEditable, boolean isCountableForUpdate) {
        this.vehicle = vehicle;
        this.pickupBol = pickupBol;
        this.deliveryBol = deliveryBol;
        this.isDeliveryBolEditable = isDeliveryBolEditable;
        this.isCountableForUpdate = isCountableForUpdate;
    }
}
