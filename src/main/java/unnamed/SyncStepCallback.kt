package unnamed

import android.content.SharedPreferences
import com.zaltatia.epod.module_data.remote.ApiException

/**
 * The outcome of one upload step of the profile sync: kind 0 the driver photo, 1 the signature.
 * An uploaded step is no longer pending; either way the sync goes on with the next step.
 */
class SyncStepCallback(
    private val sync: DispatcherApp,
    private val steps: Iterator<*>,
    private val kind: Int,
) : ApiCallback<KotlinUnit> {
    override fun onSuccess(result: KotlinUnit?) {
        val pref = if (kind == 1) "PREFS_DRIVER_SIGNATURE" else "PREFS_DRIVER_PHOTO"
        (sync.tertiary as SharedPreferences).edit().putBoolean(pref, false).apply()
        sync.syncNext(steps)
    }

    override fun onError(exception: ApiException) {
        sync.syncNext(steps)
    }
}
