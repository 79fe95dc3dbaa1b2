package unnamed

/** Map helpers of the load board's analytics events. */
object MapUtils {
    /** A map that holds one entry, as an event's properties. */
    @JvmStatic
    fun singleEntryHashMap(key: String, value: Any?): HashMap<String, Any?> = hashMapOf(key to value)
}
