package unnamed

/** A billing term counted in business days; days is the backend's payment_term_business_days. */
data class BusinessDaysPaymentTerm(
    private val termLabel: String,
    @JvmField val days: String,
    private val termShortLabel: String
) : PaymentTerm() {
    override fun getLabel(): String = termLabel

    override fun getCode(): String = days

    override fun getShortLabel(): String = termShortLabel
}

/** A billing term counted in calendar days (Net n); days is payment_term_calendar_days. */
data class CalendarDaysPaymentTerm(
    private val termLabel: String,
    @JvmField val days: String,
    private val termShortLabel: String
) : PaymentTerm() {
    override fun getLabel(): String = termLabel

    override fun getCode(): String = days

    override fun getShortLabel(): String = termShortLabel
}

/**
 * The backend's contract date type for the restriction label picked with a date (lower case):
 * "no earlier than" gives not_earlier, "no later than" not_later, "estimated" estimated, anything
 * else exactly.
 */
@JvmName("contractDateTypeOf")
fun toContractDateType(label: String?): String = when {
    label == null -> "exactly"
    label.contains("earlier") -> "not_earlier"
    label.contains("later") -> "not_later"
    label.contains("estimat") -> "estimated"
    else -> "exactly"
}

fun String?.toContractDateType(): String = toContractDateType(this)

/** The label shown with a date for the backend's contract date type. */
fun contractDateLabel(type: String?): String = when (type) {
    "not_earlier" -> "No earlier than"
    "not_later" -> "No later than"
    "estimated" -> "Estimated"
    else -> "Exactly"
}
