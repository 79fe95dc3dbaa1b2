/*
 * Applies a picked date result on the new-order contact screen: it writes the pair into the shared
 * order's pickup or delivery contact, chosen by the presenter's isPickup, fills the matching input
 * field, then unsubscribes the held subscription.
 */
package unnamed

import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity
import com.zaltatia.epod.module_presentation.widgets.InputField

import kotlin.Pair
import kotlin.jvm.internal.Ref.ObjectRef
import org.threeten.bp.LocalDate
import rx.Subscription
import unnamed.CreateOrderHelper as SharedStatics

/**
 * Stores a picked value on the current order's contact and shows it in the matching field.
 * A [mode] of 0 handles the "from" field, any other value the "to" field.
 */
class ContactInfoCallback(
    val activity: NewOrderSetContactInfoActivity,
    val subscriptionRef: ObjectRef<Subscription>,
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(selectedDate: Any?): Any {
        // Only the Pair type is checked at runtime; its element types are not.
        val pair = selectedDate as Pair<LocalDate, String>
        val presenter = activity.presenter

        when (mode) {
            0 -> {
                // fromDate
                if (presenter.isPickup) {
                    // With no shared order or contact the write is skipped, but the field below is
                    // still filled.
                    SharedStatics.getOrder()?.pickupContact?.fromDate = pair
                } else {
                    SharedStatics.getOrder()?.deliveryContact?.fromDate = pair
                }
                // inputDateFrom must be a Lazy holding an InputField.
                activity.populateField((activity.inputDateFrom as Lazy<*>).value as InputField, pair)
            }
            else -> {
                // toDate
                if (presenter.isPickup) {
                    SharedStatics.getOrder()?.pickupContact?.toDate = pair
                } else {
                    SharedStatics.getOrder()?.deliveryContact?.toDate = pair
                }
                activity.populateField((activity.inputDateTo as Lazy<*>).value as InputField, pair)
            }
        }

        // A null element skips the unsubscribe.
        subscriptionRef.element?.unsubscribe()
        return Unit
    }
}
