/*
 * Lets the user edit an order's driver instructions. A click opens a dialog that starts with the
 * current text. Save sends the text through OrderApi's executor while a loading message shows, and
 * both outcomes hide that message. On success the presenter refreshes the order; on failure the
 * error is shown.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.json_requests.DriverNotesRequestBody
import com.zaltatia.epod.module_data.remote.ApiException
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity

/**
 * Tap on the driver instructions card of an editable order: the instructions are edited in a
 * dialog and saved to the order, which is then fetched again.
 */
class DriverInstructionsClick(val activity: OrderDetailsActivity, val order: Order, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val input = EditText(activity)
        // Null instructions start the field empty instead of showing the text "null".
        input.setText(order.driverInstructions ?: "")
        AlertDialog.Builder(activity)
            .setTitle("Driver instructions")
            .setView(input)
            .setPositiveButton("Save") { _, _ -> save(input.text.toString()) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Only Save reaches here, and it sends the field's text as it stands, even when empty. Cancel
     * sends nothing.
     */
    private fun save(instructions: String) {
        activity.showLoadingMessage("Saving driver instructions...")
        val call = OrderApi.apiService.setDriverInstructions(order.id, DriverNotesRequestBody(instructions))
        OrderApi.executor.enqueueCall(call, object : ApiCallback<Any?> {
            override fun onSuccess(result: Any?) {
                activity.hideLoading()
                // The !! throws if the activity has no presenter when the reply arrives.
                activity.presenter!!.updateOrder(order)
            }

            override fun onError(exception: ApiException) {
                activity.hideLoading()
                activity.showMessage(exception.message ?: "There was a problem with the request. Please try again!")
            }
        }, true)
    }
}
