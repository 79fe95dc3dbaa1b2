package unnamed

import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Posting

/** The icons of a posting's trailer and payment. */
object PostingIcons {
    /** Only an enclosed trailer (true) shows the enclosed icon; null or false shows the open one. */
    @JvmStatic
    fun trailerIcon(posting: Posting): Int = if (posting.enclosed_trailer == true) R.drawable.ic_thin_enclosed else R.drawable.ic_thin_open

    @JvmStatic
    fun paymentIcon(posting: Posting): Int = R.drawable.ic_thin_payment
}
