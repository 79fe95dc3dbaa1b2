package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import cars.ship.epod.mobile.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.zaltatia.epod.module_data.model.OfferInfo
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto
import com.zaltatia.epod.platfom_services.analytics.LoadboardAnalytics
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The app's statics of AppUtils. AppUtils.java (left out of the build, see README) is the shrinker's merge of
 * these with copies of library internals (Lottie keyframe parsers, media3 ADTS headers, Compose and material
 * helpers, joda/threetenbp checks, path parsers); the app's callers reach only what stands here.
 */
object AppUtils {

    /** Dp to whole pixels, as AppUtils2 converts them. */
    @JvmStatic
    fun dpToPixelsInt(value: Int): Int = AppUtils2.dpToPixelsInt(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = AppUtils2.dpToPx(value.toFloat())

    /** Loads the image into the view with the loading animation as placeholder. */
    @JvmStatic
    fun loadImageOrPlaceholder(uri: Uri?, view: ImageView?) {
        AppUtils2.loadImageOrPlaceholder(uri, view)
    }

    /** A debug line of the log. */
    @JvmStatic
    fun logDebug(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    /** Whether a bitmap's pixels live in graphics memory only (API 26+), where they can't be read back. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

    /** CommonExtensionsKt.lazyFragmentView under the name the dialogs call it by. */
    @JvmStatic
    fun lazyFragmentView(fragment: Fragment, id: Int): Lazy<*> = CommonExtensionsKt.lazyFragmentView(fragment, id)

    /** CommonExtensionsKt.hideView under the name the dialogs call it by. */
    @JvmStatic
    fun hideView(view: View?) {
        CommonExtensionsKt.hideView(view)
    }

    /** CommonExtensionsKt.containsIgnoreCase under the name the dialogs call it by. */
    @JvmStatic
    fun containsIgnoreCase(value: String?, values: List<String>): Boolean =
        CommonExtensionsKt.containsIgnoreCase(value, values)

    /** The parts joined in order; callers put their own separators in, e.g. (root, File.separator, name). */
    @JvmStatic
    fun concat(vararg parts: String?): String {
        val sb = StringBuilder()
        for (part in parts) sb.append(part)
        return sb.toString()
    }

    /** Calls the number (the caller asks for CALL_PHONE first). */
    @JvmStatic
    fun dialPhoneNumber(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
    }

    @JvmStatic
    fun lockPortraitOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** The drawable drawn at width x height, as a map marker icon. */
    @JvmStatic
    fun drawableToBitmap(context: Context, width: Int, height: Int, drawableId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** The camera screen for a free photo, saved to uri; process is the launch mode (1 pick-up, 2 delivery). */
    @JvmStatic
    fun createFreePhotoIntent(context: Context, uri: Uri?, process: Int): Intent {
        val intent = Intent(context, CameraActivityFreePhoto::class.java)
        intent.putExtra("EXTRA_FILE_TO_SAVE_URI", uri)
        intent.putExtra("EXTRA_PROCESS", process)
        return intent
    }

    @JvmStatic
    fun createImageViewIntent(context: Context, uri: Uri): Intent = createViewIntent(context, uri, "image/*")

    @JvmStatic
    fun createPdfViewIntent(context: Context, uri: Uri): Intent = createViewIntent(context, uri, "application/pdf")

    // FileProvider serves only files under the paths configured for that authority and throws
    // IllegalArgumentException for others.
    private fun createViewIntent(context: Context, uri: Uri, type: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(
            FileProvider.getUriForFile(context, context.getString(R.string.file_provider_auth), File(uri.path!!)),
            type
        )
        intent.flags = 1073741827
        return intent
    }

    /**
     * Compares calendar days in the default time zone and ignores the time of day. A null
     * rangeEndDate falls back to dateToCheck, making the range that single day. A null dateToCheck
     * drops the lower bound, and a null mainDate always returns true.
     */
    @JvmStatic
    fun isDateWithinRange(mainDate: Date?, dateToCheck: Date?, rangeEndDate: Date?): Boolean {
        if (mainDate == null) return true
        // Each date is packed as year*10000 + month*100 + day, so packed values sort like the days.
        val day = packedDay(mainDate)
        if (dateToCheck != null && day < packedDay(dateToCheck)) return false
        val end = rangeEndDate ?: dateToCheck
        if (end != null && day > packedDay(end)) return false
        return true
    }

    private fun packedDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 +
            calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Both the offered start and the offered end must fall inside the posting's range by calendar
     * day. A null offered date passes its own check.
     */
    @JvmStatic
    fun isWithinDateRanges(offerStart: Date?, offerEnd: Date?, rangeStart: Date?, rangeEnd: Date?): Boolean =
        isDateWithinRange(offerStart, rangeStart, rangeEnd) && isDateWithinRange(offerEnd, rangeStart, rangeEnd)

    /**
     * The three-way case is tested first, then the pairs, then the singles, so every combination
     * maps to exactly one type.
     */
    @JvmStatic
    fun getNegotiationType(
        priceChanged: Boolean,
        datesChanged: Boolean,
        paymentTermsChanged: Boolean
    ): LoadboardAnalytics.NegotiationType = when {
        priceChanged && datesChanged && paymentTermsChanged ->
            LoadboardAnalytics.NegotiationType.PRICE_AND_DATES_AND_PAYMENT_TERMS
        priceChanged && datesChanged -> LoadboardAnalytics.NegotiationType.PRICE_AND_DATES
        priceChanged && paymentTermsChanged -> LoadboardAnalytics.NegotiationType.PRICE_AND_PAYMENT_TERMS
        datesChanged && paymentTermsChanged -> LoadboardAnalytics.NegotiationType.DATES_AND_PAYMENT_TERMS
        priceChanged -> LoadboardAnalytics.NegotiationType.PRICE
        datesChanged -> LoadboardAnalytics.NegotiationType.DATES
        paymentTermsChanged -> LoadboardAnalytics.NegotiationType.PAYMENT_TERMS
        else -> LoadboardAnalytics.NegotiationType.UNCHANGED
    }

    /**
     * A missing create time is replaced by now, which gives 0. Math.abs makes a create time in the
     * future count as positive minutes too.
     */
    @JvmStatic
    fun minutesSinceCreated(posting: Posting): Long {
        val date = posting.createTime ?: Date()
        val created = Instant.ofEpochMilli(date.time)
        return Math.abs(created.until(Instant.now(), ChronoUnit.MINUTES))
    }

    /** The first of the three known labels in list order; none of them gives "". */
    @JvmStatic
    fun getChannelLabel(posting: Posting): String =
        posting.labels?.firstOrNull { it == "logistics" || it == "moving" || it == "retail" } ?: ""

    @JvmStatic
    fun trackOfferAccepted(posting: Posting) {
        val map = HashMap<String, Any>()
        map["Time from Posting"] = minutesSinceCreated(posting)
        map["Total number of offers"] = posting.lastNegotiation?.offers?.size ?: 0
        val lastOffer = posting.lastOffer?.offer
        // An offer without a readable price counts as the Integer 1 and a posting without a total as
        // the Integer 0, so either makes the price count as changed.
        val offeredPrice: Any = lastOffer?.price?.toDoubleOrNull() ?: 1
        val priceChanged = offeredPrice != (posting.total_payment_to_carrier ?: 0)
        val pickupStart = lastOffer?.pickup_date?.getStartDate()
        // A missing offered end falls back to the offered start, so a one-day offer is checked
        // against the range at both ends.
        val pickupEnd = lastOffer?.pickup_date?.getEndDate() ?: pickupStart
        val pickupWithin = isWithinDateRanges(pickupStart, pickupEnd, posting.pickupStartDate, posting.pickupEndDate)
        val deliveryStart = lastOffer?.delivery_date?.getStartDate()
        val deliveryEnd = lastOffer?.delivery_date?.getEndDate() ?: deliveryStart
        val deliveryWithin =
            isWithinDateRanges(deliveryStart, deliveryEnd, posting.deliveryStartDate, posting.deliveryEndDate)
        val offerTermBegins = lastOffer?.payment_term_begins
        val offerBusinessDays = lastOffer?.payment_term_business_days
        val termsChanged = offerTermBegins != null && posting.payment_term_begins != offerTermBegins ||
            offerBusinessDays != null && posting.payment_term_business_days != offerBusinessDays
        val type = getNegotiationType(priceChanged, !pickupWithin || !deliveryWithin, termsChanged)
        map["Negotiation Type"] = LoadboardAnalytics.NegotiationType.toEventValue(type)
        map["Initial Carrier Pay"] = posting.total_payment_to_carrier ?: 0
        // The offer's price string when present, otherwise the Integer 0.
        map["Final Carrier Pay"] = lastOffer?.price ?: 0
        map["Accepted By"] = "Carrier"
        map["Montway Channel"] = getChannelLabel(posting)
        map["Shipper Name"] = posting.shipper_name ?: ""
        Analytics.getInstance().tracker.trackMap("Accept Offer", map)
    }

    @JvmStatic
    fun trackNegotiationFinish(posting: Posting, offerSent: OfferInfo) {
        val eventParams = HashMap<String, Any>()
        eventParams["Montway Channel"] = getChannelLabel(posting)
        eventParams["Initiated By"] = "Carrier"
        val offeredPrice = offerSent.price.toDoubleOrNull() ?: 0.0
        var currentPrice = posting.total_payment_to_carrier ?: 0.0
        val offerPickupStart = offerSent.pickup_date.getStartDate()
        val offerPickupEnd = offerSent.pickup_date.getEndDate() ?: offerPickupStart
        var pickupStartDate = posting.pickupStartDate
        var pickupEndDate = posting.pickupEndDate
        val offerDeliveryStart = offerSent.delivery_date.getStartDate()
        val offerDeliveryEnd = offerSent.delivery_date.getEndDate() ?: offerDeliveryStart
        var deliveryStartDate = posting.deliveryStartDate
        var deliveryEndDate = posting.deliveryEndDate
        val offeredTermBegins = offerSent.payment_term_begins
        // Business days take precedence over calendar days when both are set. With neither,
        // offeredTerm stays null and cannot mark the terms as changed.
        val paymentTerm = when {
            offerSent.payment_term_business_days != null ->
                ImageUtils.findPaymentTermByKey(offerSent.payment_term_business_days!!, true)
            offerSent.payment_term_calendar_days != null ->
                ImageUtils.findPaymentTermByKey(offerSent.payment_term_calendar_days!!, false)
            else -> null
        }
        val offeredTerm = paymentTerm?.let { offerSent.payment_term_business_days ?: offerSent.payment_term_calendar_days }
        var currentTermBegins = posting.payment_term_begins
        var currentBusinessDays = posting.payment_term_business_days
        var currentCalendarDays = posting.payment_term_calendar_days
        // When the posting already has an offer, the sent offer is compared with that last offer
        // rather than with the posting's own price, dates and terms.
        val lastOfferInfo = posting.lastOffer?.offer
        if (lastOfferInfo != null) {
            currentPrice = lastOfferInfo.price.toDoubleOrNull() ?: 0.0
            pickupStartDate = lastOfferInfo.pickup_date.getStartDate()
            pickupEndDate = lastOfferInfo.pickup_date.getEndDate()
            deliveryStartDate = lastOfferInfo.delivery_date.getStartDate()
            deliveryEndDate = lastOfferInfo.delivery_date.getEndDate()
            currentTermBegins = lastOfferInfo.payment_term_begins
            currentBusinessDays = lastOfferInfo.payment_term_business_days
            currentCalendarDays = lastOfferInfo.payment_term_calendar_days
        }
        val priceChanged = offeredPrice != currentPrice
        val pickupWithin = isWithinDateRanges(offerPickupStart, offerPickupEnd, pickupStartDate, pickupEndDate)
        val deliveryWithin =
            isWithinDateRanges(offerDeliveryStart, offerDeliveryEnd, deliveryStartDate, deliveryEndDate)
        val negotiationType = getNegotiationType(
            priceChanged,
            !pickupWithin || !deliveryWithin,
            offeredTermBegins != null && currentTermBegins != offeredTermBegins ||
                offeredTerm != null && (if (offerSent.payment_term_business_days != null) currentBusinessDays else currentCalendarDays) != offeredTerm
        )
        eventParams["Negotiation Type"] = LoadboardAnalytics.NegotiationType.toEventValue(negotiationType)
        eventParams["Shipper Name"] = posting.shipper_name ?: ""
        Analytics.getInstance().tracker.trackMap("Negotiation Finish", eventParams)
    }
}
