/*
 * Runs a delayed UI step picked by kind, using target as the screen or card and argument as its
 * input. The splash step marks the wait over and continues with the saved bundle. The odometer
 * step parses the typed reading and, for a delivery, compares it with the pickup reading to set an
 * error on the field.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView

/**
 * The app's kinds of TaskRunnable (TaskRunnable.kt is left out: its other kinds are library jobs that the shrinker
 * merged in): 7 ends the splash screen's wait and lets it go on (SplashActivity, 2 s after start), 15 checks the
 * odometer entered on the VIN card once typing pauses (VehicleInProcessWithVINCardView). Any other kind does nothing.
 */
class TaskRunnableApp(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Kinds other than 7 and 15 match no branch and return without doing anything.
     */
    override fun run() {
        when (kind) {
            7 -> //7--------------------------------
            {
                val target = target as SplashActivity
                val argument = argument as Bundle?
                target.splashFinished = true
                // The flag is set before proceed is called with the possibly null bundle.
                target.proceed(argument)
            }
            15 -> //15-------------------------------
            {
                val target = target as VehicleInProcessWithVINCardView
                // Reaches the presenter through the card's validator and its activity, so the card
                // must sit in a RequiredDataActivity with that validator set.
                val presenter =
                    ((target.odometerValidator!! as OdometerValidator).activity as RequiredDataActivity).presenter
                val argument = argument as String
                var odometer = -1
                // Empty text, text that parseDigitsOrNull rejects, or a number too large for an
                // Int leaves odometer at -1 and counts as invalid. For example, "99999999999"
                // fails toIntOrNull.
                val invalid = if (argument.length != 0) {
                    val normalized = AppUtils2.parseDigitsOrNull(argument)
                    if (normalized != null) {
                        val parsed = normalized.toIntOrNull()
                        if (parsed != null) {
                            odometer = parsed
                        }
                    }
                    odometer < 0
                } else {
                    true
                }
                var error: String? = null
                if (invalid) {
                    // An empty error is skipped by the isEmpty check below, so an invalid reading
                    // puts no message on the field.
                    error = ""
                } else if (presenter.mode != 1) {
                    val deliveryProcess = presenter.interactor as? DeliveryProcess
                    val pickupReading = deliveryProcess?.pickupProcess?.getOdometerReading()
                    if (pickupReading != null) {
                        val pickupOdometer =
                            (presenter.interactor as DeliveryProcess).pickupProcess!!.getOdometerReading()!!
                        // Non-numeric readings count as 0 on either side. For example, pickup
                        // "50000" and delivery "49000" give 50000 > 49000, so the message shows
                        // the pickup reading with commas.
                        val pickupValue = pickupOdometer.toIntOrNull() ?: 0
                        val deliveryValue = AppUtils2.parseDigitsOrNull(argument)?.toIntOrNull() ?: 0
                        // Delivery reading must not be lower than the pickup reading
                        if (!TextUtils.isEmpty(pickupOdometer) && pickupValue > deliveryValue) {
                            val message = ContextHolder.getAppContext()
                                .getString(R.string.odometer_screen_delivery_odometer_lower_than_pickup)
                            error = String.format(message, AppUtils2.formatWithCommas(pickupOdometer))
                        }
                    }
                }
                // An error is only ever set here, never cleared, so an earlier message stays on
                // the field after a valid reading.
                if (!TextUtils.isEmpty(error)) {
                    target.odometerEditText.setError(error)
                }
            }
        }
    }
}
