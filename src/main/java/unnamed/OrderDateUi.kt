package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The pickup or delivery date of an order's contact card: the actual date, else the estimate, and
 * the shipper's contract dates with their restriction.
 */
object OrderDateUi {

    /** A backend date or date-time as the app shows dates ("MM/dd/yyyy"); "" for none. */
    @JvmStatic
    fun formatDate(value: String?): String {
        val date = AppUtils2.parseFlexibleDate(value) ?: return value ?: ""
        return SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
    }

    @JvmStatic
    fun formatContractDate(value: String?): String? = value?.let { formatDate(it) }

    /**
     * An accepted order that is not done yet can get a new estimate: tapping the date runs
     * onClick.
     */
    @JvmStatic
    fun bindDateView(
        view: ComposeView,
        actualTime: String?,
        isAccepted: Boolean,
        hasActualDate: Boolean,
        isPickup: Boolean,
        isCompleted: Boolean,
        contractStart: String?,
        contractStartType: String?,
        contractEnd: String?,
        contractEndType: String?,
        onClick: () -> Unit,
    ) {
        view.setContent {
            val editable = isAccepted && !isCompleted && !hasActualDate
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .let { if (editable) it.clickable { onClick() } else it }
            ) {
                val label = when {
                    hasActualDate -> if (isPickup) "Picked up" else "Delivered"
                    else -> if (isPickup) "Estimated pickup" else "Estimated delivery"
                }
                Text(label, fontSize = 12.sp, color = Color(0xFF9EA3AE))
                Text(actualTime?.takeIf { it.isNotBlank() } ?: if (editable) "Set ETA" else "-", fontSize = 14.sp)
                if (contractStart != null) {
                    Text("${contractStartType ?: ""} $contractStart".trim(), fontSize = 12.sp, color = Color(0xFF4A5160))
                }
                if (contractEnd != null) {
                    Text("${contractEndType ?: ""} $contractEnd".trim(), fontSize = 12.sp, color = Color(0xFF4A5160))
                }
            }
        }
    }
}
