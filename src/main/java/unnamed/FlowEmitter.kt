package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import com.zaltatia.epod.ePodApplication
import com.zaltatia.epod.module_presentation.core.process_aware.ProcessAwareViewModel
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingViewModel
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor
import com.zaltatia.epod.platfom_services.syncservice2.SyncService
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * One collector shared by several flows. kind selects the branch, and target and value must have
 * the types that branch casts to, or a ClassCastException is thrown.
 */
class FlowEmitter(
    private val target: Any,
    private val kind: Int,
) : DU {
    override fun emit(value: Any?, continuation: CoroutineFrame): Any? {
        val unit = UnitValue.VALUE
        return when (kind) {
            0 -> {
                val intValue = (value as Number).toInt()
                val viewModel = target as AIInspectionProcessingViewModel
                viewModel.progress.l(null, intValue)
                // Remaining part of the 0..1000 progress range, scaled to 30.
                val remaining = Math.ceil(((1000 - intValue) * 0.001f * 30L).toDouble()).toFloat().toInt()
                viewModel.remainingSeconds.l(null, remaining)
                unit
            }
            1 -> {
                value as UnitValue
                val inputNode = target as androidx.compose.foundation.text.input.internal.c
                // The update runs only on API 34 and above. Older devices just consume the value.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Compat.instance.update(inputNode.a(), inputNode.a)
                }
                unit
            }
            2 -> {
                (target as ProcessAwareViewModel).handleEvent(value)
                unit
            }
            3 -> {
                (target as IntReceiver).receive((value as Number).toInt())
                unit
            }
            4 -> {
                (target as Ref.ObjectRef<Location>).element = value as Location
                unit
            }
            5 -> {
                value as UnitValue
                val store = target as androidx.datastore.core.f
                // Skipped once the store's state is FinalState.
                if (store.h.r() !is FinalState) {
                    val outcome = androidx.datastore.core.f.f(store, true, continuation)
                    // A suspended result must be returned as is so the coroutine resumes here
                    // later.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                unit
            }
            6 -> {
                val outcome = (target as ChannelForwarder).sink.send(continuation, value)
                // Returns the suspension marker while send is suspended, otherwise Unit.
                if (outcome === COROUTINE_SUSPENDED) outcome else unit
            }
            7 -> {
                (target as UiStateHolder).uiState.setValue(value as UiState)
                unit
            }
            8 -> {
                val loc = value as Location
                val latLng = LatLng(loc.latitude, loc.longitude)
                // Zoom 10 with zero tilt and bearing.
                val pos = CameraPosition(latLng, 10.0f, 0.0f, 0.0f)
                (target as com.google.maps.android.compose.a).e(pos)
                unit
            }
            9 -> {
                (target as SignalReceiver).onSignal(value as UnitValue)
                unit
            }
            10 -> {
                (target as SessionDatastoreImpl).currentSessionFromDatastore.set(value as FirebaseSessionsData)
                unit
            }
            11 -> {
                (target as FloatStateOwner).floatState.update((value as Number).toFloat())
                unit
            }
            else -> {
                // Every kind not listed above, including values above 11, lands here.
                val isReady = value as Boolean
                val application = target as ePodApplication
                if (isReady) {
                    try {
                        // Sync starts only with a signed-in user. When offline it is scheduled
                        // instead of started.
                        if (SessionManager.getCurrentUser() != null) {
                            val applicationContext: Context = application.applicationContext
                            if (NetworkConnectionMonitor.isConnected()) {
                                val intent = Intent(applicationContext, SyncService::class.java)
                                // Passing false keeps the existing sync attempt counters.
                                intent.putExtra("EXTRA_RESET_SYNC_ATTEMPT_COUNTERS", false)
                                applicationContext.startService(intent)
                            } else {
                                OfflineSyncScheduler.schedule(applicationContext)
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions are recorded and not rethrown, so the collection keeps
                        // running.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                unit
            }
        }
    }
}
