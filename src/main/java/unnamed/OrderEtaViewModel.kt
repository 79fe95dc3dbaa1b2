/*
 * Keeps the ETA sheet's editable fields as Compose state, checks them against the request they
 * started from, and turns them into a SendEtaState for the sheet or a request body for the
 * backend. refreshSubmitState has to run after each edit, because buildState reads canSubmit as
 * last computed and not from the current dates.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody
import org.threeten.bp.LocalDate

/**
 * The pickup and delivery estimate being edited on the ETA sheet. Both dates are needed to send
 * it (the backend requires them); windows and reasons are optional.
 */
class OrderEtaViewModel : ViewModel() {
    var order: Order? = null
    var request: EtaRequest? = null

    val pickupDate = mutableStateOf<LocalDate?>(null)
    val pickupTime = mutableStateOf<TimeRange?>(null)
    val pickupReason = mutableStateOf<String?>(null)
    val deliveryDate = mutableStateOf<LocalDate?>(null)
    val deliveryTime = mutableStateOf<TimeRange?>(null)
    val deliveryReason = mutableStateOf<String?>(null)
    val instructions = mutableStateOf<String?>(null)
    val specificLoadRequirements = mutableStateOf<String?>(null)
    val hasChanges = mutableStateOf(false)
    /**
     * Only readable through the SendEtaState from buildState, and set only by refreshSubmitState.
     */
    private val canSubmit = mutableStateOf(false)

    fun buildState() = SendEtaState(
        pickupDate = pickupDate.value,
        pickupTime = pickupTime.value,
        pickupNote = pickupReason.value ?: "",
        deliveryDate = deliveryDate.value,
        deliveryTime = deliveryTime.value,
        deliveryNote = deliveryReason.value ?: "",
        canSubmit = canSubmit.value,
    )

    /**
     * Gives the same state as buildState, and recomputes nothing.
     */
    fun currentState(): SendEtaState = buildState()

    /** Sending needs both dates, the delivery not before the pickup. */
    fun refreshSubmitState() {
        val pickup = pickupDate.value
        val delivery = deliveryDate.value
        // isBefore is strict, so a delivery on the pickup day passes, while a delivery one day
        // earlier, or a missing date, blocks sending.
        canSubmit.value = pickup != null && delivery != null && !delivery.isBefore(pickup)
        // With no request loaded, hasChanges is true. Notes are compared with null taken as empty,
        // so a null note and "" count as unchanged.
        hasChanges.value = request?.let {
            it.pickupDate != pickup || it.pickupTime != pickupTime.value || it.deliveryDate != delivery ||
                it.deliveryTime != deliveryTime.value || (it.pickupNote ?: "") != (pickupReason.value ?: "") ||
                (it.deliveryNote ?: "") != (deliveryReason.value ?: "")
        } ?: true
    }

    /** The estimate as the backend takes it. */
    fun toRequestBody() = OrderDatesEstimationRequestBody(
        pickupDate.value.toString(),
        deliveryDate.value.toString(),
        pickupTime.value?.toString(),
        pickupReason.value?.nullIfEmpty(),
        deliveryTime.value?.toString(),
        deliveryReason.value?.nullIfEmpty(),
    )
}
