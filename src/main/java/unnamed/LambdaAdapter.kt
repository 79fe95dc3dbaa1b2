/*
 * Wraps one of many small UI and presenter actions as a no-argument function, chosen by type when
 * the adapter is built. invoke casts target to the class that type expects and runs that action,
 * returning its value, Unit, null or a new object. Types with no case of their own, 0, 2, 8 and 16
 * among them, fall to the final branch.
 */
package unnamed

import android.graphics.Bitmap
import androidx.navigation.fragment.NavHostFragment
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.LoadboardSavedSearchesFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchFragment
import com.zaltatia.epod.module_presentation.feature.TRIPS.TripsActivity
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripfullmap.TripFullMapFragment
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsFragment
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist.TripsViewModel
import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataPresenter
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity
import com.zaltatia.epod.module_presentation.feature.shipcars_webview.ShipCarsWebViewActivity
import com.zaltatia.epod.module_presentation.feature.vinscanner.processor.VinDetectOverlayView
import java.io.File
import java.util.concurrent.TimeUnit

class LambdaAdapter(
    val target: Any,
    val type: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val action = type

        return when (action) {

            // Truncates any fractional part of the source's numeric value when narrowing to Int.
            1 -> ((target as ValueSource).value as Number).toInt()


            3 -> {
                val s = (target as NewOrderAddVehiclePresenter).sessionManager
                // The result is whether the current session user holds the Driver role.
                UserRoles.hasRole(SessionManager.currentUser, "Driver")
            }

            4 -> {
                (target as OtherTypeDamagesActivity).onBackPressed()
            }

            5 -> (target as OtherTypeDamage).photoFile

            6 -> target as File

            7 -> {
                val lg = target as PhotoRequirementsPresenter
                // Carriers get a fresh deepCopy of the baseline. Others get a deepCopy of the
                // customer requirements, which are themselves seeded once from a baseline copy, so
                // the returned set is never the stored object.
                lg.inspectionRequirements =
                    if (lg.isCarrier) {
                        lg.baselineRequirements.deepCopy()
                    } else {
                        if (lg.customerRequirements == null) {
                            lg.customerRequirements = lg.baselineRequirements.deepCopy()
                        }
                        lg.customerRequirements!!.deepCopy()
                    }
            }


            9 -> (target as Vehicle).url

            10 -> {
                val activity = target as RegisterActivity
                // Shows the password error text as the password field's bottom hint.
                activity.getPasswordField().setBottomHint(activity.getString(R.string.password_error))
                Unit
            }

            11 -> {
                // Seconds since the first photo sync began, truncated: a start 90,500 ms ago gives
                // 90. The upload is then reported for the active order with the Background label.
                val timeInMillisFirstPhotoSyncStarted = ((target as RequiredDataPresenter).interactor as BaseVehicleProcess).getInspectioner().state.metadata.timeInMillisFirstPhotoSyncStarted
                val toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeInMillisFirstPhotoSyncStarted)
                val hub = AppServiceHub.getInstance()
                val d1 = ActiveOrderHolder.repository.order as Order
                AppServiceHub.trackPhotosUploaded(d1, toSeconds, "Background")
                Unit
            }

            // Returns the target unchanged.
            12 -> target
            13 -> {
                (target as ShipCarsWebViewActivity).onBackPressedDispatcher.onBackPressed()
            }

            14 -> {
                (target as SingleImagePreviewActivity).onBackPressed()
            }

            15 -> {
                val fragment = target as TripDetailsFragment
                // Pops the back stack of the NavHostFragment found under nav_host_fragment in the
                // hosting trips activity; type 17 does the same from the full-map screen.
                val o = with(fragment) { requireTripsActivity() }.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                (o as NavHostFragment).navController.popBackStack()
                Unit
            }


            17 -> {
                val fragment = target as TripFullMapFragment
                val o = with(fragment) { tripsActivity }.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                (o as NavHostFragment).navController.popBackStack()
                Unit
            }

            18 -> {
                AppProviders.provideSessionStore()
                AppScreens.openOrders(target as TripsActivity)
                Unit
            }

            19 -> {
                (target as TripsViewModel).loadTrips()
                Unit
            }

            20 -> {
                val fragment = target as TripsFragment
                val y1 = with(fragment) { findTripsActivity() }.navigationDrawerWrapper
                y1.closeDrawer()
                Unit
            }

            21 -> {
                (target as UpdateOrderManuallyActivity).onBackPressedDispatcher.onBackPressed()
            }

            22 -> {
                (target as VehicleChooserDialog).dismiss()
                // Unlike the other action branches, this one yields null rather than Unit.
                null
            }

            else -> {
                val view = target as VinDetectOverlayView
                // Any unlisted type lands here: a blank ARGB_4444 bitmap sized to the overlay
                // view; a view with zero width or height makes createBitmap throw
                // IllegalArgumentException.
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_4444)
            }
        }
    }
}
