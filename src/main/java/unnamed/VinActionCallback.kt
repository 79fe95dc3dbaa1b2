package unnamed

import android.app.Activity

/**
 * "Add vehicle" of the VIN-not-found notice: the vehicle form opens with the scanned VIN, to add
 * the vehicle to the order before it is inspected.
 */
class VinActionCallback(val kind: Int, val activity: Activity, val scanResult: VinResult) : () -> Unit {
    override fun invoke() {
        AppScreens.openUpdateVehicleFromVin(activity, scanResult.vin, true)
    }
}
