package unnamed

import android.content.Intent
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.OrderLogActivity

/**
 * Answers of the order screen's cards. Kind 2 (activity log card): the order, fetched fresh so its
 * log is current, becomes the active order and its activity log opens.
 */
class OrderDetailsCallback(val presenter: OrderDetailsPresenter, val kind: Int) : ApiCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        val order = result as Order
        ActiveOrderHolder.INSTANCE.setOrder(order)
        activity.startActivity(Intent(activity, OrderLogActivity::class.java).putExtra("EXTRA_ORDER_ID", order.id))
    }

    override fun onError(exception: ApiException) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        activity.showMessage(exception.message ?: "There was a problem with the request. Please try again!")
    }
}
