/*
 * Routes each value emitted by a flow to one target, chosen by the kind fixed at construction.
 * Kinds 0, 2, 3, 4 and 8 push the value into a processing view model's progress, a view model's
 * action handler, an image capture's rotation, a location holder or a map camera. Every other kind
 * treats the value as a readiness flag and, when it is true and a user is signed in, starts a sync
 * or schedules one for offline. Target and value must have the types their kind casts them to, or
 * the emit fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.compose.CameraPositionState
import com.zaltatia.epod.ePodApplication
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingViewModel
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor
import com.zaltatia.epod.platfom_services.syncservice2.SyncService
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowEmitter(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val unit = Unit
        when (kind) {
            0 -> {
                // The value must be a Number; a null value fails the cast.
                val intValue = (value as Number).toInt()
                val viewModel = target as AIInspectionProcessingViewModel
                viewModel.progress.value = intValue
                // Remaining part of the 0..1000 progress range, scaled to 30.
                val remaining = Math.ceil(((1000 - intValue) * 0.001f * 30L).toDouble()).toFloat().toInt()
                // Worked example: progress 400 gives 600 × 0.001 × 30 = 18. Progress 999 gives
                // 0.03, which rounds up to 1, so the count reaches 0 only at 1000. Values above
                // 1000 give negative counts.
                viewModel.remainingSeconds.value = remaining
                unit
            }
            2 -> {
                (target as ProcessAwareViewModel<*>).handleAction(value!!)
                unit
            }
            3 -> {
                (target as ImageCapture).targetRotation = (value as Number).toInt()
                unit
            }
            4 -> {
                (target as Ref.ObjectRef<Location>).element = value as Location
                unit
            }
            8 -> {
                val loc = value as Location
                val latLng = LatLng(loc.latitude, loc.longitude)
                // Each location replaces the camera position at zoom 10, with no tilt and no
                // bearing.
                val pos = CameraPosition(latLng, 10.0f, 0.0f, 0.0f)
                (target as CameraPositionState).position = pos
                unit
            }
            else -> {
                // Every kind not listed above lands here.
                val isReady = value as Boolean
                val application = target as ePodApplication
                // A false flag does nothing.
                if (isReady) {
                    try {
                        // With no signed-in user, nothing is started or scheduled.
                        if (SessionManager.currentUser != null) {
                            val applicationContext: Context = application.applicationContext
                            if (NetworkConnectionMonitor.isConnected()) {
                                val intent = Intent(applicationContext, SyncService::class.java)
                                intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false)
                                applicationContext.startService(intent)
                            } else {
                                OfflineSyncScheduler.schedule(applicationContext)
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are recorded and not rethrown, so one failed sync start does
                        // not end the collection.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                unit
            }
        }
    }
}
