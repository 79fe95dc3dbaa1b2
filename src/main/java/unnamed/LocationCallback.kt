package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import rx.functions.Action1

/**
 * Location steps of the order screen. Kind 5: the driver may use location, so the pickup or
 * delivery goes on with the choice of vehicles. Kind 0: the driver accepts the shipper's location
 * sharing requirement, which starts sharing once permission and location services are in place;
 * once it has started, OrderDetailsClickHandler kind 0 marks the order and opens the vehicle chooser.
 * Kind 1: the requirement dialog was closed without accepting.
 */
class LocationCallback(val activity: OrderDetailsActivity, val kind: Int) : () -> Unit, Action1<Any?> {
    override fun invoke() {
        when (kind) {
            5 -> activity.presenter!!.openVehicleChooser()
            0 -> { activity.sharingAccepted = OrderDetailsClickHandler(activity, 0); activity.presenter!!.checkLocationSharing(true) }
            else -> {}
        }
    }

    override fun call(click: Any?) = invoke()
}
