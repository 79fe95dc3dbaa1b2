package unnamed

/**
 * The arrival windows offered for a pickup or delivery estimate, and their text as the backend
 * keeps it ("8 AM - 12 PM", as TimeRange.toString writes it).
 */
object TimeRangeOptions {
    @JvmField
    val VALUES: List<TimeRange> = listOf(
        TimeRange(8, 12, "AM", "PM"),
        TimeRange(12, 4, "PM", "PM"),
        TimeRange(4, 8, "PM", "PM"),
        TimeRange(8, 5, "AM", "PM"),
    )

    private val LABEL = Regex("""\s*(\d{1,2})\s*(AM|PM)\s*-\s*(\d{1,2})\s*(AM|PM)\s*""", RegexOption.IGNORE_CASE)

    /** The window a label names, or null for no or unreadable text. */
    @JvmStatic
    fun parse(label: String?): TimeRange? {
        val match = LABEL.matchEntire(label ?: return null) ?: return null
        val (from, fromAmPm, to, toAmPm) = match.destructured
        return TimeRange(from.toInt(), to.toInt(), fromAmPm.uppercase(), toAmPm.uppercase())
    }
}
