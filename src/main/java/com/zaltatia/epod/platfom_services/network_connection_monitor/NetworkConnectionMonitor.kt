/*
 * Reads connectivity afresh on every call, with no cached state. networkConnectionInfo builds a
 * ConnectionInfo from the active network's capabilities, and isConnected takes its flag from that.
 * isConnectedFlow runs isConnected again whenever the default network appears or is lost.
 */
package com.zaltatia.epod.platfom_services.network_connection_monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zaltatia.epod.ePodApplication
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ConnectionInfo

/**
 * Whether the device is online and over what: the app checks it before each API call and shows
 * offline states from it.
 */
object NetworkConnectionMonitor {

    /**
     * This is a getter rather than a stored value, so the system service is fetched from the
     * application context on each access.
     */
    private val connectivityManager: ConnectivityManager
        get() = ePodApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmStatic
    fun isConnected(): Boolean = networkConnectionInfo().isConnected

    /** The active network's transports and bandwidth; DISCONNECTED without one. */
    @JvmStatic
    fun networkConnectionInfo(): ConnectionInfo {
        val manager = connectivityManager
        val network = manager.activeNetwork ?: return ConnectionInfo.DISCONNECTED
        val capabilities = manager.getNetworkCapabilities(network)
        // Capabilities can be null, for example for a network no longer known. The deprecated
        // NetworkInfo check then decides, and a connected answer has no transport, zero bandwidth
        // and only the last flag set.
        if (capabilities == null) {
            @Suppress("DEPRECATION")
            val connected = manager.activeNetworkInfo?.isConnected == true
            return if (connected) ConnectionInfo(false, false, false, 0, 0, true) else ConnectionInfo.DISCONNECTED
        }
        return ConnectionInfo(
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET),
            capabilities.linkDownstreamBandwidthKbps,
            capabilities.linkUpstreamBandwidthKbps,
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
        )
    }

    /** The connected state, now and at each change of the default network. */
    @JvmStatic
    fun isConnectedFlow(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            // The callbacks ignore the network passed in and recompute from whichever network is
            // active.
            override fun onAvailable(network: Network) {
                trySend(isConnected())
            }

            override fun onLost(network: Network) {
                trySend(isConnected())
            }
        }
        // Sending before registering gives collectors a value at once. The callback then reports
        // any existing default network, and distinctUntilChanged drops that repeat.
        trySend(isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // The flow stays open until the collector cancels, and then the callback is unregistered.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
