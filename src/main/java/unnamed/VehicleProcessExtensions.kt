package unnamed

import com.zaltatia.epod.module_data.model.Payment
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess

/**
 * The names the new-order vehicle screens use for a pickup run: setting the vehicle id takes up
 * the run saved for that vehicle, setup starts (or continues) it with the order's data.
 */
var PickUpVehicleProcess.vehicleId: String?
    get() = processData?.vehicle?.id
    set(value) {
        loadProcess(value)
    }

fun PickUpVehicleProcess.setup(vehicle: Vehicle, orderUrl: String, orderLabels: Array<String>, payment: Payment, useM22Standard: Boolean) =
    startProcess(vehicle, orderUrl, orderLabels, payment, useM22Standard)
