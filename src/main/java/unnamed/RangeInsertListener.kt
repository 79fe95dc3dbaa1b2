package unnamed

/** Told that count items were inserted at position. */
interface RangeInsertListener {
    fun notifyInserted(i2: Int, i3: Int)
}
