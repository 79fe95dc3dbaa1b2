package unnamed

import org.threeten.bp.LocalDate

/** What the ETA sheet shows: the estimated pickup and delivery, and whether it can be sent. */
data class SendEtaState(
    val pickupDate: LocalDate?,
    val pickupTime: TimeRange?,
    val pickupNote: String,
    val deliveryDate: LocalDate?,
    val deliveryTime: TimeRange?,
    val deliveryNote: String,
    val canSubmit: Boolean,
)
