@file:JvmName("InAppNotifications")

package unnamed

import android.content.Context
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification

/**
 * Shows an in-app notification banner: the screen in front (a BaseActivity, which listens for
 * them on the app's event bus while resumed) draws it.
 */
fun showInAppNotification(notification: InAppNotification) {
    AppEventBus.post(notification)
}

fun Context.showInAppNotification(notification: InAppNotification) {
    AppEventBus.post(notification)
}

/** Shows an in-app notification over the given screen (see showInAppNotification). */
object InAppNotifier {
    @JvmStatic
    fun show(context: Context, notification: InAppNotification) {
        AppEventBus.post(notification)
    }
}
