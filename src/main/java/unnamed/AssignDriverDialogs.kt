package unnamed

import androidx.fragment.app.DialogFragment
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.User

/**
 * The assignment confirmation (optional comment or truck number) for a driver picked for an
 * order; the answer goes to the listener's onDriverAssigned.
 */
object AssignDriverDialogs {
    @JvmStatic
    fun create(listener: DriverAssignListener, driver: User, order: Order, reassign: Boolean): DialogFragment =
        ConfirmDriverAssignFragment.newInstance(listener, driver, order, reassign)
}
