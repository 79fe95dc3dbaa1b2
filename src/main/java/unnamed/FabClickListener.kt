package unnamed

import android.app.Activity
import android.view.View
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity.Companion.VinScanMode

/**
 * The order screen's scan button: opens the VIN scanner to find the order's vehicle to inspect;
 * the result comes back under request code 0.
 */
class FabClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        AppScreens.openVinScanner(activity, VinScanMode.TO_UPDATE_VEHICLE, null)
    }
}
