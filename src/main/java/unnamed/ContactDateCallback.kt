/*
 * Opens the ETA sheet over the order details window and sends the estimate it returns. invoke adds
 * a new ComposeView to the window's root view and gives EtaSheet.show a callback. The callback
 * shows a loader and enqueues sendOrderETA for the order's id. On success it hides the loader and
 * refreshes the order. On error it hides the loader and toasts the exception message.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.order_details.eta.EtaSheet

/**
 * A tap on the pickup (2) or delivery (3) date of the order details: the send-ETA sheet opens, and
 * the estimate it sends goes to the backend; the order is then reloaded.
 */
class ContactDateCallback(val activity: OrderDetailsActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        // With no presenter or no loaded order the tap does nothing, and no sheet is added.
        val presenter = activity.presenter ?: return
        val order = presenter.orderHolder.order as Order? ?: return
        val parent = activity.window.decorView.rootView as ViewGroup
        val sheet = ComposeView(activity)
        EtaSheet.show(parent, order, sheet, { body ->
            activity.showLoadingMessage(activity.getString(cars.ship.epod.mobile.R.string.loader_message_sending))
            OrderApi.executor.enqueueCall(
                OrderApi.apiService.sendOrderETA(order.id, body as OrderDatesEstimationRequestBody),
                object : ApiCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        activity.hideLoading()
                        // Refreshes using the order captured when the sheet opened, not one read
                        // again at reply time.
                        presenter.refreshOrder(order)
                    }

                    override fun onError(exception: ApiException) {
                        activity.hideLoading()
                        Toast.makeText(activity, exception.message, Toast.LENGTH_LONG).show()
                    }
                }, true
            )
        }, OrderStages.isPickup(order))
        // The sheet view is added after show has been handed it, so it joins the window's root
        // last and draws above the details.
        parent.addView(sheet)
    }
}
