package unnamed

import android.app.Activity
import android.view.View

/**
 * Views of an activity looked up by id on first use, once its content is set.
 */
object ViewBinder {
    fun <T : View> bind(activity: Activity, id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id)!! }
}
