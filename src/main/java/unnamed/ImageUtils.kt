/*
 * Collects unrelated static helpers for an Android app that mixes Views and Compose: payment-term
 * lookup for orders and postings, colour and tint handling for Material end icons,
 * drawable-to-bitmap conversion, file and serialization I/O, motion-photo XMP parsing, Compose
 * layout geometry, animation-spec factories and coroutine intrinsics. The file-level suppression
 * lets the code call members the compiler would otherwise hide, such as wrapWithContinuationImpl.
 * Most methods stand alone, with a few chains: both payment-term getters go through
 * findPaymentTermByKey, parseMotionPhotoXmp hands each directory to parseContainerItems,
 * createTintColorStateList builds each colour with getStateColorWithBoostedAlpha, and
 * boundingBoxInRoot uses findRootNode to find its reference frame. The only shared state is the
 * read-only companion arrays and sharedPool, so no call order is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.StateSet
import android.view.View
import android.widget.ImageView
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.ParserException
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.compose.CameraPositionState
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.Posting
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.Serializable
import java.io.StringReader
import java.nio.channels.FileChannel
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.SortedSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.media3.common.util.XmlPullParserUtil
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.common.collect.Sets
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Abstract, with every member in the companion, so it is never instantiated and serves only as a
 * holder for static helpers.
 */
abstract class ImageUtils {
    companion object {
        @JvmField
        val vectorDrawableAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        /**
         * Platform attribute ids for a vector group element (pivot, scale, rotation, translation).
         */
        @JvmField
        val groupAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        /**
         * Platform attribute ids for a vector path element, covering fill, stroke and trim
         * settings.
         */
        @JvmField
        val pathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        /**
         * Platform attribute ids for a clip-path element: only the name and the path data.
         */
        @JvmField
        val clipPathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData
        )

        /**
         * Passed to BitmapResource.obtain in drawableToBitmapWithPool when the bitmap came
         * straight from a BitmapDrawable, so releasing that resource never adds the drawable's own
         * bitmap to the caller's pool.
         */
        @JvmField
        val sharedPool: BitmapPool = BitmapPoolAdapter()
        /**
         * Single-state and paired-state sets that getStateColorWithBoostedAlpha,
         * createTintColorStateList and withFallbackColor use to look up colours in a
         * ColorStateList.
         */
        @JvmField
        val statePressed = intArrayOf(android.R.attr.state_pressed)
        @JvmField
        val stateFocused = intArrayOf(android.R.attr.state_focused)
        @JvmField
        val stateSelectedPressed =
            intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)
        @JvmField
        val stateSelected = intArrayOf(android.R.attr.state_selected)
        @JvmField
        val stateEnabledPressed =
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed)

        // Attribute names that flag a motion photo.
        @JvmField
        val motionPhotoTags = arrayOf(
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo"
        )
        /**
         * Checked in this order inside an rdf:Description; the first tag present decides the
         * presentation timestamp.
         */
        @JvmField
        val motionPhotoTimestampTags = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"
        )
        /**
         * When either tag is present, parseMotionPhotoXmp builds a two-item JPEG-plus-MP4
         * directory from the offset it holds.
         */
        @JvmField
        val microVideoOffsetTags = arrayOf(
            "Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset"
        )

        /**
         * Prefers the business-days key over the calendar-days key; a posting with both set
         * resolves as business days, and one with neither yields null without reporting anything.
         */
        @JvmStatic
        fun getPaymentTerm(posting: Posting): PaymentTerm? {
            return when {
                // The null check lets Kotlin smart-cast the property to a non-null String for the
                // call.
                posting.payment_term_business_days != null -> findPaymentTermByKey(
                    posting.payment_term_business_days,
                    isBusinessDays = true
                )
                posting.payment_term_calendar_days != null -> findPaymentTermByKey(
                    posting.payment_term_calendar_days,
                    isBusinessDays = false
                )

                else -> null
            }
        }

        @JvmStatic
        fun findPaymentTermByKey(key: String, isBusinessDays: Boolean): PaymentTerm? {
            val term = PaymentTerm.TERMS.firstOrNull { term ->
                term.code == key && if (isBusinessDays) {
                    term is BusinessDaysPaymentTerm
                } else {
                    term is CalendarDaysPaymentTerm
                }
            }

            // An unknown key is reported to Crashlytics as a non-fatal exception, and the caller
            // still gets null.
            term ?: FirebaseCrashlytics.getInstance().recordException(
                Exception("Payment term key: $key is not supported")
            )
            return term
        }

        /**
         * Resolves the colour for the given states and doubles its alpha, capped at 255. For
         * example, alpha 96 becomes 192 and alpha 200 becomes 255. A null list gives colour 0,
         * whose alpha stays 0.
         */
        @JvmStatic
        fun getStateColorWithBoostedAlpha(
            colorList: ColorStateList?,
            states: IntArray
        ): Int {
            val defaultColor = colorList?.getColorForState(
                states,
                colorList.defaultColor
            ) ?: 0
            return ColorUtils.setAlphaComponent(
                defaultColor,
                (2 * Color.alpha(defaultColor)).coerceAtMost(255)
            )
        }

        @JvmStatic
        fun getPicturesFile(name: String?): File? {
            if (name == null) return null
            val localDir = com.zaltatia.epod.ePodApplication.appContext
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File(localDir, name)
        }

        /**
         * Maps the listed integer status codes to their constant names. Codes not listed, such as
         * 1, 9, 11 and 12, produce "unknown status code: " followed by the number.
         */
        @JvmStatic
        fun statusCodeToString(statusCode: Int): String {
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }
        }

        @JvmStatic
        fun formatDate(date: Long): String {
            val locale: Locale = Locale.getDefault()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                android.icu.text.DateFormat.getInstanceForSkeleton("yMMMd", locale).format(Date(date))
            } else {
                java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale).format(Date(date))
            }
        }

        @JvmStatic
        fun computeSetHashCode(set: Set<*>): Int {
            var sum = 0
            for (e in set) {
                sum += e?.hashCode() ?: 0
            }
            return sum
        }

        /**
         * Wraps a duration-based spec so it repeats forever; Restart jumps back to the start on
         * each cycle unless Reverse is passed.
         */
        @JvmStatic
        fun createRepeatableSpec(
            spec: DurationBasedAnimationSpec<Float>,
            repeatMode: RepeatMode = RepeatMode.Restart
        ): InfiniteRepeatableSpec<Float> {
            return InfiniteRepeatableSpec(spec, repeatMode)
        }

        /**
         * Returns the continuation as wrapped by its context's interceptor (for example a
         * dispatcher); resuming the result resumes on that dispatcher.
         */
        @JvmStatic
        fun <T> getIntercepted(
            continuation: Continuation<T>
        ): Continuation<T> = continuation.intercepted()

        @JvmStatic
        fun <T> createSetIntersection(
            set1: ImmutableSet<T>?,
            set2: ImmutableSet<T>?
        ): Sets.SetView<T> {
            if (set1 == null) throw NullPointerException("set1")
            if (set2 == null) throw NullPointerException("set2")
            return Sets.intersection(set1, set2)
        }

        /**
         * Treats a missing file the same as one with zero bytes.
         */
        @JvmStatic
        fun isEmptyFile(file: File) = !file.exists() || file.length() == 0L

        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float {
            return t * b + (1 - t) * a
        }

        @JvmStatic
        fun lerpInt(a: Int, b: Float, t: Int): Int {
            return a + Math.round((t - a).toDouble() * b).toInt()
        }

        @JvmStatic
        fun scaleSizeBy(size: Long, scale: Float): Long {
            return if (scale.isNaN() || scale >= 1.0f) size else ColorUtils2.withAlpha(size, ColorUtils2.alphaOf(size) * scale)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseMotionPhotoXmp(xmpString: String): MotionPhotoDescription? {
            val xmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
            xmlPullParser.setInput(StringReader(xmpString))
            // The first event after setInput must be the x:xmpmeta start tag; anything else,
            // including a leading comment or processing instruction, is rejected as malformed.
            xmlPullParser.next()
            if (!XmlPullParserUtil.isStartTag(xmlPullParser, "x:xmpmeta")) {
                throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null)
            }
            var containerDirectoryItems: List<ContainerItem> = ImmutableList.of()
            // Sentinel that is kept when no rdf:Description supplies a usable timestamp.
            var presentationTimestampUs = -9223372036854775807L

            // Walks events until the closing x:xmpmeta tag. A later rdf:Description or directory
            // replaces items found earlier, so the last match in document order wins.
            do {
                xmlPullParser.next()
                if (XmlPullParserUtil.isStartTag(xmlPullParser, "rdf:Description")) {
                    var motionPhotoAttribute: String? = null
                    for (tag in motionPhotoTags) {
                        motionPhotoAttribute = XmlPullParserUtil.getAttributeValue(xmlPullParser, tag)
                        if (motionPhotoAttribute != null) break
                    }
                    // A Description without any motion-photo flag, or with a flag other than 1,
                    // ends the whole parse with null, even if a directory was already read.
                    if (motionPhotoAttribute == null || motionPhotoAttribute.toInt() != 1) return null

                    var timestampUs = -9223372036854775807L
                    for (tag in motionPhotoTimestampTags) {
                        val presentationTimestampUsAttribute =
                            XmlPullParserUtil.getAttributeValue(xmlPullParser, tag) ?: continue
                        val parsedTimestampUs = presentationTimestampUsAttribute.toLong()
                        // A value of -1 is treated as unspecified: the sentinel stays, and because
                        // the loop still breaks, the remaining tags are not consulted.
                        if (parsedTimestampUs != -1L) {
                            timestampUs = parsedTimestampUs
                        }
                        break
                    }

                    // Clears any directory read earlier, so this Description yields items only
                    // through an offset tag or a later directory element.
                    containerDirectoryItems = ImmutableList.of()
                    for (tag in microVideoOffsetTags) {
                        val microVideoOffsetAttribute =
                            XmlPullParserUtil.getAttributeValue(xmlPullParser, tag) ?: continue
                        val microVideoOffset = microVideoOffsetAttribute.toLong()
                        // The offset becomes the video item's length, and the image item gets
                        // length 0. For example, offset 123456 gives [image/jpeg 0 0, video/mp4
                        // 123456 0].
                        containerDirectoryItems = ImmutableList.of(
                            ContainerItem("image/jpeg", 0L, 0L),
                            ContainerItem("video/mp4", microVideoOffset, 0L)
                        )
                        break
                    }
                    presentationTimestampUs = timestampUs
                } else if (XmlPullParserUtil.isStartTag(xmlPullParser, "Container:Directory")) {
                    // Hands the parser over with its position on the directory start tag;
                    // parseContainerItems consumes events up to the matching end tag and then
                    // returns here.
                    containerDirectoryItems = parseContainerItems(
                        xmlParser = xmlPullParser,
                        namespace = "Container",
                        itemTagName = "Item"
                    )
                } else if (XmlPullParserUtil.isStartTag(xmlPullParser, "GContainer:Directory")) {
                    containerDirectoryItems = parseContainerItems(
                        xmlParser = xmlPullParser,
                        namespace = "GContainer",
                        itemTagName = "GContainerItem"
                    )
                }
            } while (!XmlPullParserUtil.isEndTag(xmlPullParser, "x:xmpmeta"))
            // An empty list, whether nothing was found or an item lacked Mime or Semantic, means
            // the image is treated as not a motion photo.
            if (containerDirectoryItems.isEmpty()) return null
            return MotionPhotoDescription(containerDirectoryItems, 3, presentationTimestampUs)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseContainerItems(
            xmlParser: XmlPullParser,
            namespace: String,
            itemTagName: String
        ): ImmutableList<ContainerItem> {
            val containerItems = ImmutableList.builder<ContainerItem>()
            val itemTag = "$namespace:Item"
            val directoryTag = "$namespace:Directory"
            val mimeAttrName = "$itemTagName:Mime"
            val semanticAttrName = "$itemTagName:Semantic"
            val lengthAttrName = "$itemTagName:Length"
            val paddingAttrName = "$itemTagName:Padding"
            do {
                xmlParser.next()
                if (XmlPullParserUtil.isStartTag(xmlParser, itemTag)) {
                    val mimeType = XmlPullParserUtil.getAttributeValue(
                        xmlParser,
                        mimeAttrName
                    )
                    val semantic = XmlPullParserUtil.getAttributeValue(
                        xmlParser,
                        semanticAttrName
                    )
                    val lengthString = XmlPullParserUtil.getAttributeValue(
                        xmlParser,
                        lengthAttrName
                    )
                    val paddingString = XmlPullParserUtil.getAttributeValue(
                        xmlParser,
                        paddingAttrName
                    )
                    // One item lacking Mime or Semantic discards every item collected so far.
                    // Semantic is read only for this presence check.
                    if (mimeType == null || semantic == null) return ImmutableList.of()

                    // A missing Length or Padding counts as 0. A present but non-numeric value
                    // throws NumberFormatException to the caller.
                    val length = if (lengthString != null) java.lang.Long.parseLong(lengthString) else 0L
                    val pad = if (paddingString != null) java.lang.Long.parseLong(paddingString) else 0L
                    containerItems.add(ContainerItem(mimeType, length, pad))
                }
            } while (!XmlPullParserUtil.isEndTag(xmlParser, directoryTag))
            return containerItems.build()
        }

        @JvmStatic
        fun readSerializedObject(filePath: String): Serializable? {
            if (!File(filePath).exists()) return null

            var objectInputStream: ObjectInputStream? = null
            var fileInputStream: FileInputStream? = null
            var obj: Serializable? = null
            try {
                fileInputStream = FileInputStream(filePath)
                objectInputStream = ObjectInputStream(fileInputStream)
                obj = objectInputStream.readObject() as Serializable?
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } finally {
                // Closing the object stream also closes the file stream beneath it; the second
                // close is then a harmless repeat.
                try {
                    objectInputStream?.close()
                    fileInputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return obj
        }

        @JvmStatic
        fun applyEndIconTint(
            layout: TextInputLayout,
            iconView: CheckableImageButton,
            colorStateList: ColorStateList?
        ) {
            val icon = iconView.drawable
            if (iconView.drawable != null && colorStateList != null && colorStateList.isStateful) {
                val textInputDerivedColorStateList = layout.drawableState
                val iconFrameDerivedColorStateList = iconView.drawableState
                // Builds one state set from the layout's states followed by the icon's. For
                // example, [focused] and [pressed] give [focused, pressed], so a list entry
                // requiring both can match.
                val colorStateListToApply = IntArray(
                    textInputDerivedColorStateList.size + iconFrameDerivedColorStateList.size
                )
                System.arraycopy(
                    textInputDerivedColorStateList,
                    0,
                    colorStateListToApply,
                    0,
                    textInputDerivedColorStateList.size
                )
                System.arraycopy(
                    iconFrameDerivedColorStateList,
                    0,
                    colorStateListToApply,
                    textInputDerivedColorStateList.size,
                    iconFrameDerivedColorStateList.size
                )
                val resolvedColor = colorStateList.getColorForState(
                    colorStateListToApply,
                    colorStateList.defaultColor
                )
                // mutate() keeps the tint from spreading to other drawables that share the same
                // constant state. The tint is a single resolved colour, so later state changes
                // have no effect until this method runs again.
                val iconMutable = icon.mutate()
                DrawableCompat.setTintList(iconMutable, ColorStateList.valueOf(resolvedColor))
                iconView.setImageDrawable(iconMutable)
            }
        }

        @JvmStatic
        fun withFallbackColor(colorStateList: ColorStateList?): ColorStateList {
            return colorStateList?.also {
                if (
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 &&
                    Color.alpha(it.defaultColor) == 0
                ) {
                    val disabledColor = it.getColorForState(stateEnabledPressed, 0)
                    Color.alpha(disabledColor)
                }
            } ?: ColorStateList.valueOf(Color.TRANSPARENT)
        }

        @JvmStatic
        fun saveBitmapAsPng(bitmap: Bitmap, directoryPath: String, fileName: String): String? {

            val file = File(directoryPath, fileName)
            if (file.exists()) {
                file.delete()
            }

            val bos = ByteArrayOutputStream()
            /* Encode the bitmap as PNG into memory first. */
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)

            var outputStream: FileOutputStream? = null
            try {
                // createNewFile returns false if a file appeared again after the delete above;
                // that case takes the same null-returning path as an I/O error.
                if (file.createNewFile()) {
                    outputStream = FileOutputStream(file)
                    outputStream.write(bos.toByteArray())
                } else {
                    throw IOException("There is a problem with creation of the file $fileName")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return file.path
        }

        @JvmStatic
        fun updateClickableState(
            button: CheckableImageButton,
            longClickListener: View.OnLongClickListener?
        ) {
            val click = button.hasOnClickListeners()
            val longClickable = longClickListener != null
            val clickable = click || longClickable
            button.isFocusable = clickable
            button.isClickable = click
            button.setPressable(click)
            button.isLongClickable = longClickable
            button.importantForAccessibility =
                if (!clickable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        @JvmStatic
        fun hasEnabledAndInteractiveState(stateSet: IntArray): Boolean {
            var enabled = false
            var interactive = false

            for (state in stateSet) {
                if (state == android.R.attr.state_enabled) {
                    enabled = true
                } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered
                ) {
                    interactive = true
                }
            }

            return enabled && interactive
        }

        @JvmStatic
        fun createSpringSpec(
            dampingRatio: Float = 1.0f,
            stiffness: Float = 1500.0f,
            visibilityThreshold: Any? = null
        ): SpringSpec<Float> {
            return SpringSpec(dampingRatio, stiffness, visibilityThreshold as Float?)
        }

        @JvmStatic
        fun applyEndIconTintAndMode(
            layout: TextInputLayout,
            iconView: CheckableImageButton,
            colorStateList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var icon = iconView.drawable
            if (icon != null) {
                icon = icon.mutate()
                if (colorStateList != null && colorStateList.isStateful) {
                    val textInputDerivedColorStateList = layout.drawableState
                    val iconFrameDerivedColorStateList = iconView.drawableState
                    val colorStateListToApply = IntArray(textInputDerivedColorStateList.size + iconFrameDerivedColorStateList.size)
                    System.arraycopy(textInputDerivedColorStateList, 0, colorStateListToApply, 0, textInputDerivedColorStateList.size)
                    System.arraycopy(
                        iconFrameDerivedColorStateList,
                        0,
                        colorStateListToApply,
                        textInputDerivedColorStateList.size,
                        iconFrameDerivedColorStateList.size
                    )
                    val resolvedColor = colorStateList.getColorForState(
                        colorStateListToApply,
                        colorStateList.defaultColor
                    )
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(resolvedColor))
                } else {
                    DrawableCompat.setTintList(icon, colorStateList)
                }
                // A null mode leaves the drawable's current tint mode in place.
                if (mode != null) {
                    DrawableCompat.setTintMode(icon, mode)
                }
            }
            // mutate() may return the same instance; the view is updated only when a new drawable
            // came back.
            if (iconView.drawable !== icon) {
                iconView.setImageDrawable(icon)
            }
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val modeWidth = drawable.intrinsicWidth
            val modeHeight = drawable.intrinsicHeight
            return if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                if (modeWidth == drawable.bitmap.width && modeHeight == drawable.bitmap.height) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, modeWidth, modeHeight, true)
                }
            } else {
                // getBounds returns the drawable's live Rect, so its four edges are copied into
                // locals before setBounds changes them and are restored after drawing.
                val prevBounds = drawable.bounds
                val prevLeft = prevBounds.left
                val prevTop = prevBounds.top
                val prevRight = prevBounds.right
                val prevBottom = prevBounds.bottom
                // Bitmap.createBitmap rejects non-positive sizes, so drawables reporting no
                // intrinsic size (-1) cannot take this path.
                val bitmap = Bitmap.createBitmap(modeWidth, modeHeight, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, modeWidth, modeHeight)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                drawable.setBounds(prevLeft, prevTop, prevRight, prevBottom)
                bitmap
            }
        }

        @JvmStatic
        fun computePolygonArea(pts: FloatArray): Float {
            val x0 = pts[0]
            val y0 = pts[1]
            val x1 = pts[2]
            val y1 = pts[3]
            val x2 = pts[4]
            val y2 = pts[5]
            val a = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f
            return if (a < 0) -a else a
        }

        @JvmStatic
        fun createTweenSpec(
            duration: Int = 300,
            delay: Int = 0,
            easing: Easing = androidx.compose.animation.core.FastOutSlowInEasing
        ): TweenSpec<Float> {
            return TweenSpec(duration, delay, easing)
        }

        @JvmStatic
        fun measureBoundsInRoot(coordinates: LayoutCoordinates): Rect {
            val parent = coordinates.parentLayoutCoordinates
            if (parent != null) return parent.localBoundingBoxOf(coordinates, true)
            return Rect(
                0f,
                0f,
                coordinates.size.width.toFloat(),
                coordinates.size.height.toFloat()
            )
        }

        @JvmStatic
        fun boxedType(cls: Class<*>): Class<*> {
            return when (cls) {
                Int::class.java -> java.lang.Integer::class.java
                Float::class.java -> java.lang.Float::class.java
                Byte::class.java -> java.lang.Byte::class.java
                Double::class.java -> java.lang.Double::class.java
                Long::class.java -> java.lang.Long::class.java
                Char::class.java -> java.lang.Character::class.java
                Boolean::class.java -> java.lang.Boolean::class.java
                Short::class.java -> java.lang.Short::class.java
                Void.TYPE -> Void::class.java
                else -> cls
            }
        }

        @JvmStatic
        fun boundingBoxInRoot(coordinates: LayoutCoordinates): Rect {
            val root = findRootNode(coordinates)
            val layoutWidth = root.size.width.toFloat()
            val layoutHeight = root.size.height.toFloat()
            val localRect = findRootNode(coordinates).localBoundingBoxOf(coordinates, true)
            val left = localRect.left
            val top = localRect.top
            val right = localRect.right
            val bottom = localRect.bottom

            // Negative edges are raised to 0 and edges past the root are lowered to its width or
            // height. For example, with a root 100 wide, an edge at 150 becomes 100.
            val cl = if (left < 0f) 0f else left
            val ct = if (top < 0f) 0f else top
            val cr = if (right < 0f) 0f else right
            val cb = if (bottom < 0f) 0f else bottom

            val clampedLeft = if (cl > layoutWidth) layoutWidth else cl
            val clampedTop = if (ct > layoutHeight) layoutHeight else ct
            val clampedRight = if (cr > layoutWidth) layoutWidth else cr
            val clampedBottom = if (cb > layoutHeight) layoutHeight else cb

            // A rect that collapses to zero width or height after clamping, such as one lying
            // fully off-screen, returns Rect.Zero instead of a degenerate box.
            val isLocalRectZero = clampedLeft == clampedRight || clampedTop == clampedBottom
            if (isLocalRectZero) return Rect.Zero

            val topLeft = root.localToWindow(Offset(clampedLeft, clampedTop))
            val topRight = root.localToWindow(Offset(clampedRight, clampedTop))
            val bottomRight = root.localToWindow(Offset(clampedRight, clampedBottom))
            val bottomLeft = root.localToWindow(Offset(clampedLeft, clampedBottom))

            val topLeftX = topLeft.x
            val topRightX = topRight.x
            val bottomLeftX = bottomLeft.x
            val bottomRightX = bottomRight.x
            val boundingRectLeft = minOf(topLeftX, topRightX, bottomLeftX, bottomRightX)
            val boundingRectRight = maxOf(topLeftX, topRightX, bottomLeftX, bottomRightX)
            val topLeftY = topLeft.y
            val topRightY = topRight.y
            val bottomLeftY = bottomLeft.y
            val bottomRightY = bottomRight.y
            val boundingRectTop = minOf(topLeftY, topRightY, bottomLeftY, bottomRightY)
            val boundingRectBottom = maxOf(topLeftY, topRightY, bottomLeftY, bottomRightY)

            return Rect(
                boundingRectLeft,
                boundingRectTop,
                boundingRectRight,
                boundingRectBottom
            )
        }

        @JvmStatic
        fun <R, T> invokeSuspendBlock(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Any? {
            return block.wrapWithContinuationImpl(receiver, completion)
        }

        @JvmStatic
        fun writeSerializedObject(filePath: String, obj: Serializable) {
            val file = File(filePath)
            // The existing file is replaced only after the object was written in full to a
            // temporary file; errors are only printed, so the caller is not told of a failure.
            val tempFile = File("$filePath.tmp")
            var written = false

            var objectOutputStream: ObjectOutputStream? = null
            try {
                objectOutputStream = ObjectOutputStream(FileOutputStream(tempFile))
                objectOutputStream.writeObject(obj)
                objectOutputStream.flush()
                written = true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    objectOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The old file is deleted first because renameTo can fail when the target exists.
            if (written) {
                if (file.exists()) {
                    file.delete()
                }
                // The flag is reused for the rename result, so the temporary file is removed after
                // either a write failure or a rename failure.
                written = tempFile.renameTo(file)
            }
            if (!written) {
                tempFile.delete()
            }
        }

        // Snaps values just outside [0, 1] onto the range; anything further off becomes NaN.
        @JvmStatic
        fun clampAndStore(value: Float, index: Int, array: FloatArray): Int {
            val clampedValue = if (value < 0f) {
                if (value >= -8.344650e-07f) 0.0f else Float.NaN
            } else if (value > 1f) {
                if (value <= 1.0000008f) 1.0f else Float.NaN
            } else value
            array[index] = clampedValue
            return if (clampedValue.isNaN()) 0 else 1
        }

        @JvmStatic
        fun onClickModifier(modifier: Modifier, onClick: Function0<Unit>): Modifier {
            return modifier.clickable(onClick = onClick)
        }

        @JvmStatic
        fun drawableToBitmapWithPool(
            pool: BitmapPool,
            drawable: Drawable,
            width: Int,
            height: Int
        ): Resource<Bitmap>? {
            val current = drawable.current
            var targetWidth = width
            var targetHeight = height
            var mayRecycle = false
            val bitmap: Bitmap? =
                if (current is BitmapDrawable) {
                    // The drawable's own bitmap is not created from the caller's pool, so it is
                    // wrapped with sharedPool instead.
                    current.bitmap
                } else if (current !is Animatable) {
                    // A width of Int.MIN_VALUE combined with no intrinsic width leaves no size to
                    // render at.
                    if (targetWidth == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                        if (Log.isLoggable("DrawableToBitmap", 5)) {
                            current.toString()
                        }
                        null
                    } else if (targetHeight != Int.MIN_VALUE || current.intrinsicHeight > 0) {
                        // Positive intrinsic dimensions replace the requested ones. For example, a
                        // 200×200 request for a 48×48 icon yields a 48×48 bitmap.
                        if (current.intrinsicWidth > 0) {
                            targetWidth = current.intrinsicWidth
                        }
                        if (current.intrinsicHeight > 0) {
                            targetHeight = current.intrinsicHeight
                        }
                        // Glide's shared lock serializes this drawing with other
                        // drawable-to-bitmap work that holds the same lock. The unlock is in
                        // finally so a failing draw cannot leave the lock held.
                        val drawLock = TransformationUtils.getBitmapDrawableLock()
                        drawLock.lock()
                        val mBitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                        try {
                            val canvas = Canvas(mBitmap)
                            current.setBounds(0, 0, targetWidth, targetHeight)
                            current.draw(canvas)
                            // Detaches the pooled bitmap from the canvas once drawing finishes.
                            canvas.setBitmap(null)
                        } finally {
                            drawLock.unlock()
                        }
                        mBitmap
                    } else {
                        if (Log.isLoggable("DrawableToBitmap", 5)) {
                            current.toString()
                        }
                        // Set only on the branch where the bitmap may have come from the given
                        // pool, so releasing the resource returns it there.
                        null
                    }.also { mayRecycle = true }
                } else {
                    null
                }

            // BitmapResource.obtain returns null for a null bitmap, which is how the unsupported
            // cases reach the caller.
            return BitmapResource.obtain(
                bitmap,
                if (mayRecycle) pool else sharedPool
            )
        }

        @JvmStatic
        fun scaleTypeFromCode(scaleTypeCode: Int): ImageView.ScaleType {
            return when (scaleTypeCode) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun createTintColorStateList(base: ColorStateList?): ColorStateList {
            val colorStates = arrayOf(
                stateSelected,
                stateFocused,
                StateSet.NOTHING
            )

            return ColorStateList(
                colorStates,
                intArrayOf(
                    getStateColorWithBoostedAlpha(
                        base,
                        stateSelectedPressed
                    ),
                    getStateColorWithBoostedAlpha(
                        base,
                        stateFocused
                    ),
                    getStateColorWithBoostedAlpha(
                        base,
                        statePressed
                    )
                )
            )
        }

        @JvmStatic
        fun copyFileToDir(inputFile: File, outputDir: String) {
            val dir = File(outputDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val outputPath = File(dir, inputFile.name)

            var inChannel: FileChannel? = null
            var outChannel: FileChannel? = null
            try {
                outChannel = FileOutputStream(outputPath).channel
                inChannel = FileInputStream(inputFile).channel
                inChannel.transferTo(0, inChannel.size(), outChannel)
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            } finally {
                try {
                    inChannel?.close()
                    outChannel?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun copyUriToFile(context: Context, sourceUri: Uri, filename: String): String? {

            var newFilePath: String? = null

            var inputStream: InputStream? = null
            val newFile: File
            val output: OutputStream

            try {
                inputStream = context.contentResolver.openInputStream(sourceUri)
                newFile = File(context.filesDir, filename)
                output = newFile.outputStream()
            } catch (e: FileNotFoundException) {
                Log.e("FileUtil", e.message)
                try { inputStream?.close() } catch (ignored: IOException) { }
                return newFilePath
            }

            try {
                val data = ByteArray(1024)

                var count: Int
                // Copies 1 KB at a time until read returns -1. A null stream from openInputStream
                // fails here and is caught below, giving null.
                while ((inputStream!!.read(data).also { count = it }) != -1) {
                    output.write(data, 0, count)
                }
                // The path is recorded only after the copy loop finishes, so any exception leaves
                // the result null.
                newFilePath = newFile.path

            } catch (e: Exception) {
                Log.e("FileUtil", e.message)
            } finally {
                try {
                    inputStream?.close()
                    output.flush()
                    output.close()
                } catch (e: Exception) {
                    Log.e("FileUtil", e.message)
                }
            }
            return newFilePath
        }

        @JvmStatic
        fun <R, T> createCoroutineUnintercepted(
            receiver: R,
            completion: Continuation<T>,
            block: suspend R.() -> T
        ): Continuation<Unit> {
            // Creates the coroutine without dispatching it through an interceptor.
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun determinant2x2(m00: Float, m01: Float, m10: Float, m11: Float): Float {
            return m00 * m11 - m01 * m10
        }

        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun findMatchingCameraId(
            cameraManager: CameraManagerCompat,
            lensFacing: Int?,
            cameraIdList: List<String>
        ): String? {
            if (lensFacing == null) return null
            if (cameraIdList.contains("0") && cameraIdList.contains("1")) {
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    if ((cameraManager.getCameraCharacteristicsCompat("0")
                            .get(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_BACK
                    ) {
                        return "1"
                    }
                } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT &&
                    (cameraManager.getCameraCharacteristicsCompat("1")
                        .get(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_FRONT
                ) {
                    return "0"
                }
            }
            return null
        }

        @JvmStatic
        fun deleteRecursively(path: String) {
            val dir = File(path)

            if (dir.isDirectory) {
                val children = dir.listFiles()
                if (children != null) {
                    for (child in children) {
                        deleteRecursively(child.path)
                    }
                } else {
                    // listFiles returns null on an I/O error; that case is reported to
                    // Crashlytics, and the delete below is still attempted.
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("deleteDirectoryRecursive no childs dir: " + dir.path))
                }
            }
            dir.delete()
        }

        @JvmStatic
        fun setEquals(set: Set<*>, other: Any?): Boolean {
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                try {
                    val oSet = other
                    return set.size == oSet.size && set.containsAll(oSet)
                } catch (ignored: NullPointerException) {
                    return false
                } catch (ignored: ClassCastException) {
                    return false
                }
            }
            return false
        }

        // Fast cube-root approximation refined by two Newton steps.
        @JvmStatic
        fun cubicRootApprox(x: Float): Float {
            // The bit-level starting guess is refined by steps of a -= (a − x / a²) / 3, each
            // moving a toward a value with a³ = x. For x = 8 and a = 2, the correction is (2 − 2)
            // / 3 = 0.
            val bits = java.lang.Float.floatToRawIntBits(x)

            var a = Float.fromBits(((bits.toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            a -= (a - x / (a * a)) * 0.33333334f
            a -= (a - x / (a * a)) * 0.33333334f

            return a
        }

        // Return latest modified time (not including dirs' modified time).
        @JvmStatic
        fun latestModifiedTime(dir: File, latestModified: Long): Long {
            // Returns the larger of the seed and every file's lastModified in the tree; pass 0 to
            // scan from scratch. For example, seed 0 with files at 100 and 250 returns 250. A
            // directory that cannot be listed leaves the value unchanged.
            var latest = latestModified
            dir.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    latest = latestModifiedTime(file, latest)
                } else {
                    val modified = file.lastModified()
                    if (modified > latest) {
                        latest = modified
                    }
                }
            }
            return latest
        }

        @JvmStatic
        fun findRootNode(coordinates: LayoutCoordinates): LayoutCoordinates {
            var rootNode = coordinates
            var parentNode = coordinates.parentLayoutCoordinates
            while (parentNode != null) {
                rootNode = parentNode
                parentNode = rootNode.parentLayoutCoordinates
            }
            return rootNode
        }

        @JvmStatic
        fun getPaymentTermForOrder(order: Order?): PaymentTerm? {
            if (order != null) {
                val businessDays = order.paymentBusinessDays
                if (businessDays != null) {
                    return findPaymentTermByKey(businessDays, true)
                }
                val calendarDays = order.paymentCalendarDays
                if (calendarDays != null) {
                    return findPaymentTermByKey(calendarDays, false)
                }
            }
            return null
        }
    }

}
