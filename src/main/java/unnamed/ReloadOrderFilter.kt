package unnamed

import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent
import rx.functions.Func1

/**
 * Lets through the reload requests for the order on screen (matched by its URL).
 */
class ReloadOrderFilter(val presenter: OrderDetailsPresenter, val kind: Int) : Func1<NeedToReloadSingleOrderEvent, Boolean> {
    override fun call(event: NeedToReloadSingleOrderEvent): Boolean {
        val order = presenter.orderHolder.order as Order? ?: return false
        return event.orderUrl != null && order.url != null && order.url.contains(event.orderUrl)
    }
}
