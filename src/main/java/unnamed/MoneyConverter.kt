package unnamed

/**
 * Reads amounts as the search forms show them ("$1,200.50" or "1200"): the digits and the
 * decimal point, or null when there is no number.
 */
object MoneyConverter {
    fun toDoubleOrNull(text: String?): Double? = text?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
}
