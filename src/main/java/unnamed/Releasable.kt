package unnamed

/** Holds something that release gives back. */
interface Releasable {
    fun release()
}
