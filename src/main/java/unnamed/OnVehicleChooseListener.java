package unnamed;

import com.zaltatia.epod.module_data.model.Vehicle;

/** Told which vehicle card of a VehicleChooserView was tapped. */
public interface OnVehicleChooseListener {
    void onVehicleChosen(Vehicle vehicle);
}
