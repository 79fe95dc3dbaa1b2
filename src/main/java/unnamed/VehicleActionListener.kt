package unnamed

import android.view.View
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout

/**
 * A vehicle card's scan-VIN button (built without photos) or its photos row (built with them):
 * hands the vehicle to the layout's listener set at click time, if any.
 */
class VehicleActionListener(
    private val layout: VehiclesLayout,
    private val vehicle: Vehicle,
    private val photos: List<Any?>? = null,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (photos == null) {
            layout.onScanVinClickListener?.onScanVinClick(vehicle)
        } else {
            layout.onPhotosClickListener?.onPhotosClick(vehicle, photos)
        }
    }
}
