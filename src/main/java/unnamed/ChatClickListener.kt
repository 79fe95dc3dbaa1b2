package unnamed

import android.content.Intent
import android.view.View
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity
import com.zaltatia.epod.module_presentation.feature.orders.shipper_chat.ShipperChatActivity

/**
 * The order screen's chat button: opens the chat with the shipper about the order on screen.
 */
class ChatClickListener(val activity: OrderDetailsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, ShipperChatActivity::class.java))
    }
}
