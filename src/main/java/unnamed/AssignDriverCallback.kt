/*
 * Handles the server's answer to a driver assignment through state shared in AssignDriverTimeout.
 * Construction registers the presenter and, for kind 0, clears the completed flag. The first
 * answer sets the flag and cancels the pending timeout, then updates the order screen.
 */
package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Answer of assigning (kind 0) or re-assigning (kind 1) a driver from the order screen: the
 * updated order is shown; an answer that comes after the timeout is dropped.
 */
class AssignDriverCallback(val presenter: OrderDetailsPresenter, val driver: User, val kind: Int) : ApiCallback<Any?> {
    init {
        AssignDriverTimeout.presenter = presenter
        // Only kind 0 resets the flag, so a kind 1 callback keeps the state left by earlier
        // requests.
        if (kind == 0) AssignDriverTimeout.completed = false
    }

    override fun onSuccess(result: Any?) {
        if (kind == 1 && AssignDriverTimeout.completed) return
        // The flag and timeout are settled before the view check, so they change even when the
        // view is no OrderDetailsActivity.
        AssignDriverTimeout.completed = true
        AssignDriverTimeout.handler.removeCallbacks(AssignDriverTimeout.timeoutRunnable)
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        ActiveOrderHolder.INSTANCE.setCurrentOrder(result as Order)
        presenter.refreshOrder(result)
    }

    override fun onError(exception: ApiException) {
        if (kind == 1 && AssignDriverTimeout.completed) return
        AssignDriverTimeout.completed = true
        AssignDriverTimeout.handler.removeCallbacks(AssignDriverTimeout.timeoutRunnable)
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        activity.showMessage(exception.message ?: "There was a problem with the request. Please try again!")
    }
}
