package unnamed

/**
 * The digits of a year entered in the new-order flow as a number, e.g. "2020" gives 2020; null
 * when the text holds no digits.
 */
fun String.toNumericString(): Int? = filter { it.isDigit() }.toIntOrNull()

/**
 * The backend code of the first known payment method label in the list, in the order below;
 * null for a null list or one without a known label. "uShip" counts only where it is allowed
 * (payment on delivery).
 */
fun List<String>?.toPaymentMethodString(uShipAllowed: Boolean): String? = this?.let {
    when {
        it.contains("ACH (direct deposit)") -> "ach"
        it.contains("Cash") -> "cash"
        it.contains("CashApp") -> "cash_app"
        it.contains("Certified Funds") -> "certified_funds"
        it.contains("Comdata Comcheck") -> "comchek"
        it.contains("Company Check") -> "company_check"
        uShipAllowed && it.contains("uShip") -> "uship"
        it.contains("Venmo") -> "venmo"
        it.contains("Wire Transfer") -> "wire_transfer"
        it.contains("Zelle") -> "zelle"
        else -> null
    }
}
