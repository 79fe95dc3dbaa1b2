/*
 * Keeps a WorkManager constraint tracker's network state current by listening for connectivity
 * broadcasts. The base tracker registers a receiver with the filter built here and calls
 * readSystemState for the first value. It then hands each broadcast to onBroadcastReceive, which
 * stores a fresh reading from the same ConnectivityManager.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class ConnectivityReceiver(context: Context, listener: TaskExecutor) :
    BroadcastReceiverConstraintTracker<NetworkState>(context, listener) {

    val connectivityManager: ConnectivityManager =
        (appContext as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun readSystemState(): NetworkState = NetworkStateReader.readState(connectivityManager)

    override val intentFilter: IntentFilter get() {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onBroadcastReceive(intent: Intent) {
        // The action is checked again because a receiver can still be sent intents that do not
        // match its own filter.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get()

            val networkState = NetworkStateReader.readState(connectivityManager)

            // Setting state hands the new reading to the base tracker, which passes it on to its
            // listeners.
            state = networkState
        }
    }

}
