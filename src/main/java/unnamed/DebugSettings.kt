package unnamed

import android.content.pm.ApplicationInfo

/** Whether the app runs as a debuggable build (its manifest's debuggable flag). */
object DebugSettings {
    val isDebug: Boolean
        get() = ContextHolder.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
