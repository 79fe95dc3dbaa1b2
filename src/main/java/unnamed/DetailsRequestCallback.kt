package unnamed

import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.DeclineReasonList
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Answers of the order screen's menu requests. Kind 3: the cancel reasons, shown in a picker
 * whose choice comes back in onCancelReasonSelected. Kind 5: location sharing started for the
 * order, which is then fetched again, or, after the shipper's requirement was accepted, goes on as
 * the accept does (a fetch now would drop the order's sharing flag before the vehicle is chosen).
 */
class DetailsRequestCallback(val presenter: OrderDetailsPresenter, val kind: Int) : ApiCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        if (kind == 3) {
            val reasons = result as DeclineReasonList
            presenter.declineReasons = reasons
            val items = reasons.declineReasonList.map { it.fullText }.toTypedArray()
            DeclineReasonDialog.newInstance(R.string.cancel_reason, items)
                .show(activity.supportFragmentManager, "cancel reasons")
        } else if (activity.sharingAccepted != null) {
            activity.sharingAccepted!!.invoke(true)
            activity.sharingAccepted = null
        } else {
            presenter.updateOrder(presenter.orderHolder.order as Order)
        }
    }

    override fun onError(exception: ApiException) {
        val activity = presenter.view as? OrderDetailsActivity ?: return
        activity.hideLoading()
        activity.showMessage(exception.message ?: activity.getString(R.string.cannot_perform_action))
    }
}
