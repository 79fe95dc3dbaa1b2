package unnamed

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType

/**
 * What the order screen is built with: screens to open, the orders API, the session and the
 * settings.
 */
object ServiceLocator {
    @JvmStatic
    fun navigator(): AppScreens = AppScreens

    @JvmStatic
    fun ordersManager(): OrderApi = OrderApi.INSTANCE

    @JvmStatic
    fun userSession(): SessionManager = SessionManager.getInstance()

    @JvmStatic
    fun settingsManager(): PrefsManager = AppProviders.provideLogger()

    @JvmStatic
    fun manualUpdateNavigator(): ManualUpdateNavigator = ManualUpdateNavigator
}

/**
 * Opens the manual status update of an order (picked up or delivered without an inspection).
 */
object ManualUpdateNavigator {
    fun open(context: Context, order: Order, type: OrderUpdateType) =
        OrderScreens.launchUpdateOrderManually(context, order, type)
}

/**
 * The add-vehicle form for a vehicle missing from the order being inspected.
 */
fun AppScreens.openAddVehicle(activity: Activity) = openAddVehicle(activity, null, true)

/**
 * The vehicle form for a vehicle of the order, with the scanned VIN; forContinue words its
 * submit button as "continue".
 */
fun AppScreens.openVehicleEditor(activity: Activity, vin: String?, forContinue: Boolean) =
    openUpdateVehicleFromVin(activity, vin, forContinue)

/**
 * Tells a driver what a frozen order (one in active revision) means.
 */
fun AppScreens.openFreezeModeInfo(activity: Activity) {
    AlertDialog.Builder(activity)
        .setTitle("Order in revision")
        .setMessage("The shipper is revising this order. It stays frozen until the revision is accepted; you can go on with it then.")
        .setPositiveButton("OK", null)
        .show()
}
