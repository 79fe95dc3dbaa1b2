package unnamed

/**
 * Dates as the backend writes them (ISO 8601, with or without fraction and zone, or a plain day).
 */
object DateParser {

    /** The moment in epoch milliseconds; 0 for a missing or unreadable date. */
    @JvmStatic
    fun toMillis(date: String?): Long = AppUtils2.parseFlexibleDate(date)?.time ?: 0L
}
