package unnamed

import com.zaltatia.epod.module_data.model.Vehicle

/*
 * What the screen that shows a VehiclesLayout is told when a vehicle card's rows are tapped.
 */

/** A BOL row: the vehicle and its pickup or delivery BOL file. */
fun interface OnBolClickListener {
    fun downloadBol(vehicle: Vehicle, bolUrl: String?)
}

/** The photos row: the vehicle with its pickup photos, then its delivery photos. */
fun interface OnPhotosClickListener {
    fun onPhotosClick(vehicle: Vehicle, photos: List<Any?>)
}

/** The scan-VIN button. */
fun interface OnScanVinClickListener {
    fun onScanVinClick(vehicle: Vehicle)
}

/** A whole card. */
fun interface OnVehicleClickListener {
    fun onVehicleClick(vehicle: Vehicle)
}
