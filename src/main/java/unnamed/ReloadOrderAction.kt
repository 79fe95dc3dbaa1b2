package unnamed

import android.os.Handler
import android.os.Looper
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.rxevents.NeedToReloadSingleOrderEvent
import rx.functions.Action1

/**
 * Fetches the order on screen again when a reload of it was asked for; the fetch starts on the
 * main thread.
 */
class ReloadOrderAction(val presenter: OrderDetailsPresenter, val kind: Int) : Action1<NeedToReloadSingleOrderEvent> {
    override fun call(event: NeedToReloadSingleOrderEvent) {
        Handler(Looper.getMainLooper()).post {
            val order = presenter.orderHolder.order as Order?
            if (order != null && presenter.isViewAttached) presenter.updateOrder(order)
        }
    }
}
