/*
 * Gathers Android screen helpers for the order flow: companion functions build explicit Intents
 * with process and re-edit extras and start activities, some of them for a result under request
 * code 55, 56 or 98. The file also holds Compose dialogs and a posting summary card. The
 * confirmation dialog is hosted by adding a ComposeView to a caller's ViewGroup, and the dismiss
 * callback that every button calls removes it again. The offer dialog nests renderSuccessContent,
 * which places renderPostingSummary between a header and the caller's content and optional footer.
 * Small codec helpers decode Base64 and hex into okio ByteStrings, and parse reads a Lottie colour
 * from JSON into a packed ARGB int.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import cars.ship.epod.mobile.R
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation._design_system.adaptiveFontSize
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.UpdateOrderManuallyActivity
import com.zaltatia.epod.module_presentation.feature.orders.manual_update.data.OrderUpdateType
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamagesActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.M22InspectionDamagesActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_impediments.InspectionImpedimentsActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.pass_phone_to_driver.PassThePhoneToDriverActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter.InspectionEditAction
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter.InspectionReportViewer
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery.PhotoGalleryActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity
import okio.ByteString
import com.zaltatia.epod.module_presentation._design_system.loadIdTextStyle
import com.zaltatia.epod.module_presentation._design_system.valueTextStyle
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * kind selects only the toString text. The composables and all other members ignore it, so the
 * instance they are called on changes nothing.
 */
class OrderScreens(private val kind: Int) {

    companion object {
        @JvmField
        var instance: OrderScreens? = null

        /**
         * These instances differ only in kind, which feeds toString alone. Of them, only KIND_13
         * maps to a named string there, and the rest print the default Object text.
         */
        val KIND_1 = OrderScreens(1)
        val KIND_3 = OrderScreens(3)
        val KIND_4 = OrderScreens(4)
        val KIND_5 = OrderScreens(5)
        val KIND_6 = OrderScreens(6)
        val KIND_7 = OrderScreens(7)
        val KIND_8 = OrderScreens(8)
        val KIND_9 = OrderScreens(9)
        val KIND_10 = OrderScreens(10)
        val KIND_11 = OrderScreens(11)
        val KIND_12 = OrderScreens(12)
        val KIND_13 = OrderScreens(13)
        val KIND_15 = OrderScreens(15)
        val KIND_16 = OrderScreens(16)
        val KIND_17 = OrderScreens(17)
        val KIND_18 = OrderScreens(18)
        val KIND_19 = OrderScreens(19)

        /**
         * Opens the preview for one photo and marks it as a plain preview only when requestCode is
         * 0. Any other code still starts the screen for a result under that code. Taking a new
         * photo is always switched off here, and the preview type extra is fixed at 2.
         */
        @JvmStatic
        fun launchPhotoPreview(activity: Activity, process: Int, photoUri: Uri, requestCode: Int) {
            val intent = Intent(activity, PhotoPreviewActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_CURRENT_PHOTO_URI", photoUri)
            intent.putExtra("EXTRA_IS_PREVIEW", requestCode == 0)
            intent.putExtra("EXTRA_PHOTO_PREVIEW_TYPE", 2)
            intent.putExtra("EXTRA_SHOW_TAKE_PHOTO", false)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * With isManual the screen opens as a re-edit for result code 55. Otherwise it is started
         * with startActivity, so no result comes back.
         */
        @JvmStatic
        fun launchRequiredData(activity: Activity, isManual: Boolean, process: Int) {
            val intent = Intent(activity, RequiredDataActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_REEDIT", isManual)
            if (isManual) {
                activity.startActivityForResult(intent, 55)
            } else {
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun launchUpdateOrderManually(context: Context, order: Order, type: OrderUpdateType) {
            val intent = Intent(context, UpdateOrderManuallyActivity::class.java)
            intent.putExtra("EXTRA_ORDER_UPDATE_TYPE", type)
            // The order is not put in the Intent; it is stored in ActiveOrderHolder before the
            // screen starts, and only the update type travels as an extra.
            ActiveOrderHolder.INSTANCE.setOrder(order)
            context.startActivity(intent)
        }

        /**
         * Hosts the Compose confirmation dialog inside a fresh ComposeView added to parentView,
         * and the dismiss callback removes that same view, which with ComposeView's default
         * strategy disposes the composition and closes the dialog. The arguments follow
         * showConfirmationDialog's order, where both content descriptions come before
         * secondButtonText.
         */
        @JvmStatic
        fun showDialog(
            parentView: ViewGroup,
            title: String?,
            message: String?,
            firstButtonText: String?,
            firstButtonContentDescription: String,
            secondButtonText: String?,
            secondButtonContentDescription: String,
            iconResId: Int,
            onFirstButtonClick: (() -> Unit)?,
            onSecondButtonClick: (() -> Unit)?,
        ) {
            val view = ComposeView(parentView.context)
            view.setContent {
                KIND_1.showConfirmationDialog(
                    title,
                    message,
                    firstButtonText,
                    firstButtonContentDescription,
                    secondButtonContentDescription,
                    secondButtonText,
                    iconResId,
                    onFirstButtonClick,
                    onSecondButtonClick,
                ) { parentView.removeView(view) }
            }
            // The view is added after setContent, and composition begins once it is attached to
            // the window.
            parentView.addView(view)
        }

        /**
         * Builds a camera state fixed at latitude and longitude 0, with zoom, tilt and bearing all
         * 0; no device location is read here.
         */
        @JvmStatic
        fun currentLocationCamera(): CameraPositionState {
            val position = CameraPosition(LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f)
            return CameraPositionState(position)
        }

        /**
         * Appends ", " after every item and then cuts the last two characters, so ["a", "b"] gives
         * "a, b".
         */
        @JvmStatic
        fun joinList(list: List<String>): String {
            val sb = StringBuilder()
            for (item in list) {
                sb.append(item)
                sb.append(", ")
            }
            val joined = sb.toString()
            return joined.substring(0, joined.length - 2)
        }

        /**
         * Every map value is cast to List<String>, so a value that is not a List makes the cast
         * throw ClassCastException. Keys are ignored. Each value is joined with joinList, and the
         * groups are separated by ", " only while more entries follow, in the map's iteration
         * order. Example: {x=[a, b], y=[c]} gives "a, b, c".
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun joinMapValues(map: Map<*, *>): String {
            val sb = StringBuilder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next().value as List<String>
                sb.append(joinList(entry))
                if (iterator.hasNext()) {
                    sb.append(", ")
                }
            }
            return sb.toString()
        }

        /**
         * The checked range is the whole array, offset 0 with a count equal to its size, so the
         * check passes for every input. The bytes are then copied with copyOfRange before
         * wrapping.
         */
        @JvmStatic
        fun toByteString(bytes: ByteArray): ByteString {
            val byteCount = bytes.size
            checkOffsetAndCount(bytes.size.toLong(), 0L, byteCount.toLong())
            return ByteString.of(*bytes.copyOfRange(0, byteCount))
        }

        // Accepts both the standard and the URL-safe alphabet; returns null for malformed input.
        @JvmStatic
        fun decodeBase64(value: String): ByteString? {
            // Ignore trailing padding and whitespace.
            var limit = value.length
            // Scans backwards from the end, so only trailing '=' and whitespace are dropped. An
            // '=' in the middle reaches the main loop and makes the decode return null.
            while (limit > 0) {
                val c = value[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Four symbols carry 24 bits, which is three bytes, so limit * 6 / 8 is an upper bound
            // on the output. The bound also counts inner whitespace, which is why the array is
            // trimmed at the end. Example: "TWE" gives 3 * 6 / 8 = 2.
            var out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = value[pos]
                val bits: Int
                // Maps each symbol to its 6-bit value by char code: 'A' (65) minus 65 gives 0, 'a'
                // (97) minus 71 gives 26, and '0' (48) plus 4 gives 52. Both '+' and '-' give 62,
                // and both '/' and '_' give 63, so the standard and URL-safe alphabets share one
                // table.
                if (c in 'A'..'Z') {
                    bits = c.code - 65
                } else if (c in 'a'..'z') {
                    bits = c.code - 71
                } else if (c in '0'..'9') {
                    bits = c.code + 4
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    // Inner whitespace is skipped without counting toward inCount, so line-wrapped
                    // input decodes the same as unwrapped input.
                    continue
                } else {
                    return null
                }

                // Each 6-bit value is shifted into word, which pushes bits from earlier groups
                // above bit 23 or out of the Int. Since toByte keeps only the low 8 bits of each
                // shifted value, word never needs resetting between groups.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // One leftover symbol holds only 6 bits, too few for a byte, so it is rejected. Two
            // symbols hold 12 bits, and shifting left 12 then right 16 keeps their top 8 as one
            // byte. Three hold 18 bits, and a shift left by 6 aligns them to 24 so the top two
            // bytes are written. Example: "TWE" is 19, 22, 4, which gives 0x4D 0x61, "Ma".
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // Copies only when inner whitespace or a partial group left the size estimate too
            // large.
            if (outCount != out.size) {
                out = out.copyOf(outCount)
            }
            return ByteString.of(*out)
        }

        // Rejects a range that doesn't lie within an array of the given size.
        private fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is negative when either value is negative, so one comparison
            // rejects both. The other two tests catch an offset past the end and a count that runs
            // past the end.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        // A hex digit's value; anything else is rejected as okio does.
        private fun decodeHexDigit(c: Char): Int {
            // Character.digit with radix 16 returns -1 for a non-hex character, and require turns
            // that into IllegalArgumentException. Both 'a'-'f' and 'A'-'F' are accepted.
            val digit = Character.digit(c, 16)
            require(digit >= 0) { "Unexpected hex digit: $c" }
            return digit
        }

        @JvmStatic
        fun decodeHex(value: String): ByteString {
            // Each byte takes two digits, so an odd length fails with IllegalArgumentException
            // before any decoding starts.
            require(value.length % 2 == 0) { "Unexpected hex string: $value" }
            val result = ByteArray(value.length / 2)
            for (i in result.indices) {
                // The first digit of each pair is the high nibble, so "1f" gives (1 shl 4) + 15 =
                // 31.
                val high = decodeHexDigit(value[i * 2]) shl 4
                val low = decodeHexDigit(value[i * 2 + 1])
                // Values above 127 wrap to negative bytes through toByte; for example, "ff"
                // becomes -1.
                result[i] = (high + low).toByte()
            }
            return ByteString.of(*result)
        }

        @JvmStatic
        fun encodeUtf8(value: String): ByteString {
            val bytes = value.toByteArray(Charsets.UTF_8)
            return ByteString.of(*bytes)
        }

        /**
         * Maps a profile number to a fixed bitrate. Profiles 6 and 18 give the same value, as do 8
         * and 30. Any unlisted profile, such as 13, throws IllegalArgumentException with no
         * message.
         */
        @JvmStatic
        fun getBitrateForProfile(profile: Int): Int {
            return when (profile) {
                5 -> 80_000
                6 -> 768_000
                7 -> 192_000
                8 -> 2_250_000
                9 -> 40_000
                10 -> 100_000
                11 -> 16_000
                12 -> 7_000
                14 -> 3_062_500
                15 -> 8_000
                16 -> 256_000
                17 -> 336_000
                18 -> 768_000
                20 -> 63_750
                30 -> 2_250_000
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Passes the damage to edit, which may be null, as an extra, and starts the screen without
         * waiting for a result.
         */
        @JvmStatic
        fun launchAddEditDamage(activity: Context, process: Int, currentDamage: AIPhotoDamage?) {
            val intent = Intent(activity, AIInspectionAddEditDamageActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_DAMAGE_TO_EDIT", currentDamage)
            activity.startActivity(intent)
        }

        /**
         * Always starts a first run, not a re-edit, for result code 56. The Context must be an
         * Activity, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun launchOtherTypeDamages(activity: Context, process: Int) {
            val intent = Intent(activity, OtherTypeDamagesActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_REEDIT", false)
            (activity as Activity).startActivityForResult(intent, 56)
        }

        /**
         * Both paths wait for a result: re-edit runs return under code 55 and first runs under 56.
         * Either way the Context is cast to Activity.
         */
        @JvmStatic
        fun launchInspectionDamages(process: Int, activity: Context, isManual: Boolean) {
            val intent = Intent(activity, InspectionDamagesActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_REEDIT", isManual)
            if (isManual) {
                (activity as Activity).startActivityForResult(intent, 55)
            } else {
                (activity as Activity).startActivityForResult(intent, 56)
            }
        }

        /**
         * Only the re-edit run waits for a result, under code 55. A first run uses startActivity,
         * which needs no Activity cast.
         */
        @JvmStatic
        fun launchInspectionImpediments(
            process: Int,
            activity: Context,
            isManual: Boolean,
        ) {
            val intent = Intent(activity, InspectionImpedimentsActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_REEDIT", isManual)
            if (isManual) {
                (activity as Activity).startActivityForResult(intent, 55)
            } else {
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun launchInspectionReport(
            activity: Activity,
            reportType: Int,
            viewer: InspectionReportViewer,
        ) {
            val intent = Intent(activity, InspectionReportActivity::class.java)
            intent.putExtra("EXTRA_REPORT_TYPE", reportType)
            intent.putExtra("EXTRA_VIEWER", viewer)
            // Any viewer other than UNKNOWN opens the report for result code 98; UNKNOWN starts it
            // without a result.
            if (viewer != InspectionReportViewer.UNKNOWN) {
                activity.startActivityForResult(intent, 98)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Same contract as launchOtherTypeDamages: a first run, result code 56, and the Context
         * must be an Activity.
         */
        @JvmStatic
        fun launchM22InspectionDamages(context: Context, process: Int) {
            val intent = Intent(context, M22InspectionDamagesActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_REEDIT", false)
            (context as Activity).startActivityForResult(intent, 56)
        }

        /**
         * Always marks the run as a re-edit and waits under code 55, carrying the edit action as
         * an extra.
         */
        @JvmStatic
        fun launchPassPhoneToDriver(activity: Context, process: Int, action: InspectionEditAction) {
            val intent = Intent(activity, PassThePhoneToDriverActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_REEDIT", true)
            intent.putExtra("EXTRA_ACTION", action)
            (activity as Activity).startActivityForResult(intent, 55)
        }

        /**
         * Opens the gallery in preview mode with gallery type 2, without waiting for a result.
         */
        @JvmStatic
        fun launchPhotoGallery(context: Context, process: Int) {
            val intent = Intent(context, PhotoGalleryActivity::class.java)
            intent.putExtra("EXTRA_PROCESS", process)
            intent.putExtra("EXTRA_IS_PREVIEW", true)
            intent.putExtra("EXTRA_GALLERY_TYPE", 2)
            context.startActivity(intent)
        }
    }

    /**
     * Wraps renderSuccessContent in a dialog that closes on back press or an outside tap, both of
     * which call onDismissRequest. Platform default width is off, so the card's own 342 dp cap and
     * padding set its width.
     */
    @Composable
    fun showMakeOfferDialog(
        onDismissRequest: () -> Unit,
        rateType: String,
        posting: Posting,
        makeOfferData: MakeOfferRequest? = null,
        claimOfferData: ClaimOfferRequest? = null,
        content: @Composable () -> Unit,
        footer: (@Composable () -> Unit)? = null,
    ) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            ),
        ) {
            renderSuccessContent(onDismissRequest, posting, makeOfferData, claimOfferData, rateType, content, footer)
        }
    }

    /**
     * Draws a pill-shaped text button. Background and clip come before clickable so the ripple
     * stays inside the rounded shape. Padding comes after clickable, so the padded area is part of
     * the touch target.
     */
    @Composable
    fun renderTextButton(
        text: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Text(
            text = text,
            modifier = modifier
                .background(AppColors.buttonBackground, RoundedCornerShape(40.dp))
                .clip(RoundedCornerShape(40.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium),
        )
    }

    /**
     * Returns the ByteBuffer class, which is the type that convert produces.
     */
    fun getDataClass(): Class<*> {
        return ByteBuffer::class.java
    }

    /**
     * Back press and outside taps are disabled, so the dialog closes only through its buttons.
     * Each button runs its optional callback first and then onDismiss, which for showDialog
     * removes the host view.
     */
    @Composable
    fun showConfirmationDialog(
        title: String?,
        message: String?,
        firstButtonText: String?,
        firstButtonContentDescription: String?,
        secondButtonContentDescription: String?,
        secondButtonText: String?,
        iconResId: Int,
        onFirstButtonClick: (() -> Unit)?,
        onSecondButtonClick: (() -> Unit)?,
        onDismiss: () -> Unit,
    ) {
        // Keeps one dismiss lambda while onDismiss stays the same instance, and makes a new one
        // when the caller passes a different callback.
        val dismissRequest = remember(onDismiss) { { onDismiss() } }
        Dialog(
            onDismissRequest = dismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = true,
            ),
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // iconResId must name a drawable resource, because painterResource throws for an
                // unknown id.
                Image(painter = painterResource(iconResId), contentDescription = null)
                Spacer(Modifier.height(16.dp))
                // A null title or message renders as empty text instead of removing the element,
                // so the spacing stays the same.
                Text(text = title.orEmpty(), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
                Spacer(Modifier.height(8.dp))
                Text(text = message.orEmpty(), textAlign = TextAlign.Center)
                Spacer(Modifier.height(24.dp))
                renderTextButton(
                    text = firstButtonText.orEmpty(),
                    modifier = Modifier.semantics { contentDescription = firstButtonContentDescription.orEmpty() },
                ) {
                    onFirstButtonClick?.invoke()
                    onDismiss()
                }
                Spacer(Modifier.height(8.dp))
                renderTextButton(
                    text = secondButtonText.orEmpty(),
                    modifier = Modifier.semantics { contentDescription = secondButtonContentDescription.orEmpty() },
                ) {
                    onSecondButtonClick?.invoke()
                    onDismiss()
                }
            }
        }
    }

    fun isEquivalent(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Stacks a close button, a success image, the rate type heading, the posting summary, the
     * caller's content and the optional footer in a scrollable white card at most 342 dp wide.
     */
    @Composable
    fun renderSuccessContent(
        onDismissRequest: () -> Unit,
        posting: Posting,
        makeOfferData: MakeOfferRequest?,
        claimOfferData: ClaimOfferRequest?,
        rateType: String,
        content: @Composable () -> Unit,
        footer: (@Composable () -> Unit)?,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .widthIn(max = 342.dp)
                .background(Color.White, RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The close button calls the same onDismissRequest that back press and outside taps
            // trigger in showMakeOfferDialog.
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(16.dp)
                    .size(12.dp),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            Spacer(Modifier.height(4.dp))
            Image(
                painter = painterResource(R.drawable.order_success),
                contentDescription = "",
                modifier = Modifier.size(160.dp),
            )
            Spacer(Modifier.height(16.dp))
            // The explicit color, fontSize and fontWeight arguments override the same three values
            // in style, so the heading renders black, at the adaptive size and SemiBold.
            Text(
                text = rateType,
                color = Color.Black,
                fontSize = adaptiveFontSize(20f),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = TextStyle(color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Medium),
            )
            Spacer(Modifier.height(30.dp))
            // The summary is called on KIND_8, but kind affects only toString, so any instance
            // gives the same result.
            KIND_8.renderPostingSummary(posting, makeOfferData, claimOfferData)
            // The gap above content grows from 32 to 44 dp when a footer is present, and the
            // footer then adds its own 32 dp gap below.
            Spacer(Modifier.height(if (footer == null) 32.dp else 44.dp))
            content()
            Spacer(Modifier.height(24.dp))
            if (footer != null) {
                footer()
                Spacer(Modifier.height(32.dp))
            }
        }
    }

    @Composable
    fun renderPostingSummary(
        posting: Posting,
        makeOfferData: MakeOfferRequest?,
        claimOfferData: ClaimOfferRequest?,
    ) {
        // Formats with grouping and up to two decimals using the default locale's separators, so
        // 1234.5 shows as "1,234.5" and 1500.0 as "1,500". remember keeps one instance for the
        // life of this composition.
        val numberFormat: NumberFormat = remember {
            DecimalFormat("#,###").apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }
        }
        val density = LocalDensity.current
        // These sizes are converted once with the density current at first composition, so a later
        // density change does not update them.
        val cornerRadius = remember { with(density) { 12.dp.toPx() } }
        val dashLength = remember { with(density) { 4.dp.toPx() } }
        val dashGap = remember { with(density) { 3.dp.toPx() } }
        // The stroke width is 2 px, not dp, while the dash pattern is 4 dp drawn and 3 dp skipped.
        val dashedStroke = remember {
            Stroke(
                width = 2.0f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashGap), 0.0f),
            )
        }
        // Prefers the offer price string when it parses as a number, then the posting's total
        // payment to the carrier, then 0.0. An unparsable string such as "abc" falls through to
        // the posting value. remember has no keys, so this state object is kept across
        // recompositions, and derivedStateOf recomputes only when snapshot state it reads changes.
        val price = remember {
            derivedStateOf { makeOfferData?.offer?.price?.toDoubleOrNull() ?: posting.total_payment_to_carrier ?: 0.0 }
        }

        // The 12 dp offset and the zIndex make this chip sit over the top edge of the dashed frame
        // below it.
        Text(
            text = "Load ID #" + posting.shipper_load_id,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .wrapContentWidth()
                .offset(y = 12.dp)
                .zIndex(1000.0f)
                .background(AppColors.chipBackground, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 2.dp),
            color = Color(0xFF7E8A96),
            fontSize = adaptiveFontSize(16f),
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = loadIdTextStyle(),
        )

        // Dashed frame holding the price, dates and payment terms.
        Row(
            modifier = Modifier
                .padding(horizontal = 22.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind {
                    // Drawn after the outer 22 dp padding and before the inner padding, so the
                    // dashed outline surrounds the content together with its inner padding.
                    drawRoundRect(
                        color = Color.Gray,
                        cornerRadius = CornerRadius(cornerRadius),
                        style = dashedStroke,
                    )
                }
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "$" + numberFormat.format(price.value),
                    color = Color.Black,
                    fontSize = adaptiveFontSize(22.42f),
                    fontWeight = FontWeight.SemiBold,
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)) {
                                append(posting.distance_imperial?.toString() ?: "-")
                            }
                            withStyle(SpanStyle(color = AppColors.textSecondary, fontWeight = FontWeight.Medium)) {
                                append(" mi*")
                            }
                        },
                        fontSize = adaptiveFontSize(14f),
                        style = valueTextStyle(),
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)) {
                                // Divides the price shown above by the miles and formats the
                                // result to two decimals in the default locale, so 1500 / 600
                                // gives "2.50". A missing or zero distance shows "-" instead of
                                // dividing by zero.
                                val miles = posting.distance_imperial?.toDouble() ?: 0.0
                                append(if (miles != 0.0) String.format("%.2f", price.value / miles) else "-")
                            }
                            withStyle(SpanStyle(color = AppColors.textSecondary, fontWeight = FontWeight.Medium)) {
                                append(" $/mi*")
                            }
                        },
                        fontSize = adaptiveFontSize(14f),
                        style = valueTextStyle(),
                    )
                }
                Spacer(Modifier.height(20.dp))
                Text(
                    text = "Pickup Date",
                    fontSize = adaptiveFontSize(12f),
                    style = labelTextStyle(),
                )
                // An offer's pickup date takes precedence over a claim's; when neither exists, the
                // value line is empty.
                val pickupDate = makeOfferData?.offer?.pickup_date ?: claimOfferData?.pickup_date
                Text(
                    text = pickupDate?.combineAsString("\n") ?: "",
                    color = AppColors.textPrimary,
                    fontSize = adaptiveFontSize(14f),
                    style = valueTextStyle(),
                )
            }
            // The weighted spacer takes the leftover width and pushes the second column to the end
            // of the row, with at least 8 dp between the columns.
            Spacer(Modifier.weight(1.0f))
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "Payment Terms",
                    fontSize = adaptiveFontSize(12f),
                    style = labelTextStyle(),
                )
                // Keeps the first component of each non-null entry and joins them with " | ", so
                // entries whose first parts are A and B give "A | B". The text is limited to one
                // line and ellipsized.
                val paymentTerms = posting.paymentTermsText
                    .toList()
                    .mapNotNull { it?.first }
                    .joinToString(" | ")
                Text(
                    text = paymentTerms,
                    color = AppColors.textPrimary,
                    fontSize = adaptiveFontSize(14f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = valueTextStyle(),
                )
                Spacer(Modifier.height(25.dp))
                Text(
                    text = "Delivery Date",
                    fontSize = adaptiveFontSize(12f),
                    style = labelTextStyle(),
                )
                val deliveryDate = makeOfferData?.offer?.delivery_date ?: claimOfferData?.delivery_date
                Text(
                    text = deliveryDate?.combineAsString("\n") ?: "",
                    color = AppColors.textPrimary,
                    fontSize = adaptiveFontSize(14f),
                    style = valueTextStyle(),
                )
            }
        }

        // Offer validity badge overlapping the bottom edge of the frame.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .offset(y = (-12).dp)
                .zIndex(1000.0f)
                .background(AppColors.badgeBackground, RoundedCornerShape(6.dp))
                .padding(horizontal = 12.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge's negative offset lifts it over the bottom edge of the frame. Hours
            // default to 0 when there is no make-offer data, as for a claim.
            Text(
                text = "${makeOfferData?.offer_validity_hours ?: 0} HRS",
                modifier = Modifier.wrapContentWidth(),
                color = Color.White,
                fontSize = adaptiveFontSize(14f),
                fontWeight = FontWeight.SemiBold,
                style = valueTextStyle(),
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_timer_2),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = Color.White,
            )
        }
    }

    fun getSpacing_D9Ej5fM(): Float {
        return 0f
    }

    // Lottie color values come either normalized (0..1) or as 0..255 components.
    fun parse(reader: JsonReader, scale: Float): Any {
        // A colour may be a JSON array or bare numbers at the reader's position; both forms read
        // three components and an optional fourth.
        val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is read only when another number follows, and otherwise defaults to 1.0, which the
        // scaling below turns into 255.
        var alpha = if (reader.peek() == JsonReader.Token.NUMBER) {
            reader.nextDouble()
        } else {
            1.0
        }
        if (isArray) {
            reader.endArray()
        }
        // Only when red, green and blue are all at most 1 are they treated as normalized and
        // scaled to 0..255, and alpha is then scaled only if it is also at most 1. Example: [1,
        // 0.5, 0] gives 255, 127, 0 with alpha 255, since 127.5 truncates to 127. If any colour
        // component exceeds 1, all four values are used as given.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates toward zero, and argb packs the four values as 0xAARRGGBB, each one
        // expected in 0..255 by this point.
        return android.graphics.Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    /**
     * Compares by identity only, so two equal but distinct objects give false. This two-argument
     * overload is separate from Any.equals.
     */
    fun equals(
        objectA: Any?,
        objectB: Any?,
    ): Boolean {
        return objectA === objectB
    }

    fun convert(bytes: ByteArray): Any {
        // ByteBuffer.wrap shares the given array instead of copying it, so later changes to bytes
        // show through the buffer.
        return ByteBuffer.wrap(bytes)
    }

    fun getLocale(data: String): Locale {
        val normalizedLocale = Locale.forLanguageTag(data)
        // Locale.forLanguageTag does not throw on an ill-formed tag; it returns a locale whose tag
        // is "und", which is logged here and still returned. An underscore tag such as "en_US"
        // ends up this way.
        if (normalizedLocale.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $data is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return normalizedLocale
    }

    override fun toString(): String {
        // Only kinds 13, 23 and 24 have a named string. Every other kind falls back to Object's
        // default text, including every companion instance except KIND_13.
        return when (kind) {
            13 -> "ReferentialEqualityPolicy"
            23 -> "AbsoluteArrangement#Left"
            24 -> "Arrangement#Top"
            else -> super.toString()
        }
    }
}
