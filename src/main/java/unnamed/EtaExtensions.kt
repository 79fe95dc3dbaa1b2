package unnamed

import com.zaltatia.epod.module_data.model.Order
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** An order is picked up once its status has passed pickup. */
val Order.isOrderPickedUp: Boolean
    get() = OrderUtils.isOrderPickedUp(this)

/** The calendar day of a moment, in the device's zone. */
fun Date.toLocalDate(): LocalDate = DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDate()

fun String.nullIfEmpty(): String? = ifEmpty { null }
