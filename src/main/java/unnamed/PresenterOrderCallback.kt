package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Order requests of the order screen. Kind 0: the shipper's company, whose name and DOT number the
 * shipper card shows. Kind 1: the order marked as paid, fetched again to show its payment.
 */
class PresenterOrderCallback(val presenter: OrderDetailsPresenter, val order: Order, val kind: Int) : ApiCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        if (kind == 0) {
            val company = result as com.zaltatia.epod.module_data.model.UserCompany
            order.customerName = order.customerName ?: company.name
            order.shipperDotNumber = order.shipperDotNumber ?: company.dotNumber
            presenter.refreshOrder(order)
        } else {
            activity.hideLoading()
            activity.showInAppNotification("The payment was recorded.")
            presenter.updateOrder(order)
        }
    }

    override fun onError(exception: ApiException) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        if (kind == 1) {
            activity.hideLoading()
            activity.showMessage(exception.message ?: "There was a problem with the request. Please try again!")
        }
    }
}
