package unnamed

import android.os.Handler
import android.os.Looper
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Guards a driver (re)assignment: a request still unanswered after the posted timeout ends its
 * wait on the order screen, and its late answer is dropped.
 */
object AssignDriverTimeout {
    @JvmField
    var completed = false

    @JvmField
    var presenter: OrderDetailsPresenter? = null

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val timeoutRunnable = Runnable {
        if (!completed) {
            completed = true
            (presenter?.view as? OrderDetailsActivity)?.let {
                it.hideLoading()
                it.showMessage("The driver could not be assigned in time. Please try again.")
            }
        }
    }
}
