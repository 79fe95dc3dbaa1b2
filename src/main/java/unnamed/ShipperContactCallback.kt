package unnamed

import android.content.Intent
import android.net.Uri
import android.app.Activity

/**
 * Contact actions of the order screen's cards (shipper card: kind 4; delivery contacts): call or
 * text the number, write to the address.
 */
class ShipperContactCallback(val activity: Activity, val kind: Int) : ContactActionListener {
    override fun onCall(phone: String) = AppUtils2.dialPhoneNumber(activity, phone)

    override fun onMessage(phone: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
    }

    override fun onEmail(email: String) = AppUtils2.sendEmail(activity, email)
}
