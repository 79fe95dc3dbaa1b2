package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Answer of canceling the order with the reason at reasonPosition: the canceled order is shown.
 */
class CancelOrderCallback(val presenter: OrderDetailsPresenter, val reasonPosition: Int, val kind: Int) : ApiCallback {
    override fun onSuccess(result: Any?) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        activity.showInAppNotification("The order was canceled.")
        presenter.updateOrder(presenter.orderHolder.order as Order)
    }

    override fun onError(exception: ApiException) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        activity.showMessage(exception.message ?: "There was a problem with the request. Please try again!")
    }
}
