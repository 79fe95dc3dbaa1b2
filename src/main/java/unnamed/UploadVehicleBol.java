package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;

/**
 * The manual status update: a BOL file was chosen for the vehicle (its delivery BOL).
 */
public final class UploadVehicleBol extends UpdateAction {
    public final Vehicle vehicle;
    public final String fileName;

    public UploadVehicleBol(Vehicle vehicle, String fileName) {
        this.vehicle = vehicle;
        this.fileName = fileName;
    }
}
