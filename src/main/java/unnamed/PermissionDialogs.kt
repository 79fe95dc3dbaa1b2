/*
 * Shows alert dialogs that explain a refused permission and offer a Settings button; in both
 * dialogs that button opens the app's own details page in system settings, where the user can
 * grant the permission by hand, while Cancel only closes the dialog.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

/**
 * Dialogs for permissions the user refused.
 */
object PermissionDialogs {
    @JvmStatic
    fun showLocationPermissionDenied(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Location permission needed")
            .setMessage("Pickups and deliveries record where they happen. Allow location access for the app in its settings.")
            .setPositiveButton("Settings") { _, _ -> openAppSettings(activity) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * False both before the first request and after a permanent refusal, so a caller needs other
     * state to tell these two apart.
     */
    @JvmStatic
    fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    @JvmStatic
    fun showPermissionSettingsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Permission needed")
            .setMessage("Allow the permission for the app in its settings to go on.")
            .setPositiveButton("Settings") { _, _ -> openAppSettings(activity) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun openAppSettings(activity: Activity) {
        // The package URI built from the app's own package name selects its details screen.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
