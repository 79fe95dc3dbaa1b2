package unnamed

import org.threeten.bp.LocalDate

/** The estimate as the order had it when the ETA sheet opened; the sheet compares against it. */
data class EtaRequest(
    val pickupDate: LocalDate?,
    val pickupTime: TimeRange?,
    val pickupNote: String?,
    val deliveryDate: LocalDate?,
    val deliveryTime: TimeRange?,
    val deliveryNote: String?,
)
