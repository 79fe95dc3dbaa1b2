package unnamed

import android.content.DialogInterface
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Positive answer of the order screen's driver warnings. Kind 0 (unverified driver) goes on to
 * the assignment dialog, which may still warn about the trailer; kind 1 (trailer type warning)
 * opens the assignment confirmation itself.
 */
class AssignDriverConfirmAction(
    val activity: OrderDetailsActivity,
    val driver: User,
    val order: Order,
    val reassign: Boolean,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 0) {
            activity.showAssignDriverDialog(driver, order, reassign)
        } else {
            val confirmation = AssignDriverDialogs.create(activity, driver, order, reassign)
            confirmation.isCancelable = false
            confirmation.show(activity.supportFragmentManager, "ox")
        }
    }
}
