package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;

import java.io.File;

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

    /** The vehicle that the row's BOL is attached to. */
    public Vehicle getAttachment() {
        return vehicle;
    }

    /**
     * The delivery BOL picked on this device for upload (a file path); null when there is none or
     * the row's BOL is the one found on the order (a file name only).
     */
    public String getBolPath() {
        return deliveryBol != null && new File(deliveryBol).isFile() ? deliveryBol : null;
    }

    /** The order already holds the row's delivery BOL and no other was picked since. */
    public boolean getUploaded() {
        return isDeliveryBolEditable && getBolPath() == null;
    }
}
