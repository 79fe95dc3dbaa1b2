package unnamed

import com.zaltatia.epod.module_data.model.DeclineReasonList
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * The reason list that explains a declined (1), cancelled (0) or shipper/broker-cancelled (2)
 * order: the order's reason is looked up by its slug and the cancelled card shows it.
 */
class ResolutionReasonCallback(
    val presenter: OrderDetailsPresenter,
    val reasonSlug: String?,
    val byWhom: String?,
    val time: String?,
    val kind: Int,
) : ApiCallback<DeclineReasonList> {

    private val title: String
        get() = when (kind) {
            1 -> "Order declined"
            0 -> "Order cancelled"
            else -> "Order cancelled by the shipper"
        }

    override fun onSuccess(result: DeclineReasonList) {
        val activity = presenter.view as OrderDetailsActivity? ?: return
        activity.hideLoading()
        val reason = result.declineReasonList?.firstOrNull { it.slug == reasonSlug }
        activity.showCanceledCard(title, byWhom, time, reason)
    }

    override fun onError(exception: ApiException) {
        val activity = presenter.view as OrderDetailsActivity? ?: return
        activity.hideLoading()
        activity.showCanceledCard(title, byWhom, time, null)
    }
}
