package unnamed

/**
 * The connection check of the order screen (see NetworkUtils).
 */
object Network {
    @JvmStatic
    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable()
}
