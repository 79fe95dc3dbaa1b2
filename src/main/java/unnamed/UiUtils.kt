package unnamed

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small display helpers of the order screen: status words, dates, avatars and sizes.
 */
object UiUtils {

    /** The text with its first letter in upper case: "assigned" gives "Assigned". */
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /** A backend date as a Date, or null when it can't be read. */
    @JvmStatic
    fun parseDate(date: String): Date? = AppUtils2.parseFlexibleDate(date)

    /** A backend date as the day it falls on, such as "Mar 04, 2024"; the text itself when unreadable. */
    @JvmStatic
    fun formatDate(date: String): String =
        parseDate(date)?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it) } ?: date

    /** Loads a picture (a user's avatar) into the view as a circle. */
    @JvmStatic
    fun loadImage(uri: Uri, view: ImageView) {
        Glide.with(view).load(uri).circleCrop().into(view)
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = AppUtils2.dpToPixelsInt(dp)
}
