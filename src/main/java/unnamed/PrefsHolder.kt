package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.zaltatia.epod.ePodApplication

/**
 * The app's preferences that outlive a session: the last used username and the one-shot flag that
 * a login has just happened.
 */
object PrefsHolder {
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy {
        ePodApplication.appContext.getSharedPreferences("epod_preferences", Context.MODE_PRIVATE)
    }

    /** The holder, as the screens that keep it refer to it. */
    @JvmField
    val DEFAULT: PrefsHolder = this
}
