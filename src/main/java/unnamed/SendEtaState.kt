package unnamed

import com.zaltatia.epod.module_data.model.Resource
import org.threeten.bp.LocalDate

/**
 * What the ETA sheet shows: the estimated pickup and delivery, whether it can be sent, and the
 * result of a send (handleSendEtaResult) where the sheet sends it itself.
 */
data class SendEtaState(
    val pickupDate: LocalDate?,
    val pickupTime: TimeRange?,
    val pickupNote: String,
    val deliveryDate: LocalDate?,
    val deliveryTime: TimeRange?,
    val deliveryNote: String,
    val canSubmit: Boolean,
    val result: Resource<*>? = null,
)
