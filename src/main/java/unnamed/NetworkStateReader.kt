/*
 * Combines two views of the active network into one WorkManager NetworkState: the deprecated
 * NetworkInfo gives connected and roaming, its capabilities give validation, and the manager
 * itself gives metering.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

/**
 * Reads the active network's state (connected, validated, metered, not roaming) for
 * ConnectivityReceiver.
 */
object NetworkStateReader {
    @Suppress("DEPRECATION")
    fun readState(connectivityManager: ConnectivityManager): NetworkState {
        val info = connectivityManager.activeNetworkInfo
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no network info, connected and not-roaming are both false; missing capabilities
        // count as not validated.
        return NetworkState(
            info != null && info.isConnected,
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true,
            connectivityManager.isActiveNetworkMetered,
            info != null && !info.isRoaming
        )
    }
}
