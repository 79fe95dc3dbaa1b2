package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zaltatia.epod.platfom_services.syncservice2.SyncServiceWorker

/**
 * Queues one run of the sync for when the device is online again, under the unique work name that
 * signing out cancels ("SyncServiceWorker"); a run already queued is kept.
 */
object OfflineSyncScheduler {
    @JvmStatic
    fun schedule(context: Context) {
        val request = OneTimeWorkRequest.Builder(SyncServiceWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("SyncServiceWorker")
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("SyncServiceWorker", ExistingWorkPolicy.KEEP, request)
    }
}
