@file:JvmName("InAppNotifications")

package unnamed

import android.app.Activity
import android.content.Context
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification

/**
 * Shows an in-app notification banner: the screen in front (a BaseActivity, which listens for
 * them on the app's event bus while resumed) draws it.
 */
fun showInAppNotification(notification: InAppNotification) {
    AppEventBus.post(notification)
}

/** Shows the banner over this screen (an Activity); another context hands it on as above. */
fun Context.showInAppNotification(notification: InAppNotification) {
    if (this is Activity) InAppNotificationBanner.show(this, notification) else AppEventBus.post(notification)
}

/** Shows an in-app notification over the given screen (see showInAppNotification). */
object InAppNotifier {
    @JvmStatic
    fun show(context: Context, notification: InAppNotification) {
        context.showInAppNotification(notification)
    }
}
