package unnamed

/** Told when a codec has an input buffer free. */
fun interface BufferAvailableListener {
    fun onInputBufferAvailable()
}
