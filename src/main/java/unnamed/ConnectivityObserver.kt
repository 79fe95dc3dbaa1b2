package unnamed

/** Watches the network: whether it is up now, until shutdown stops the watching. */
interface ConnectivityObserver {
    fun isActive(): Boolean

    fun shutdown()
}
