/*
 * Keeps colour constants as Compose Color values packed into a Long, which Java code can store and
 * pass, and unpacks such Longs back to Color to compare them, change alpha, or get an ARGB int or
 * text. Each constant is built by packed when the object initialises.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * More of the app's colours as packed Compose Color values, and the colour operations that the
 * Java screens need on such values (Compose's own are not callable from Java).
 */
object ColorUtils2 {
    /**
     * packed reads 0xFF000000 as an sRGB ARGB value, whose packed form is those 32 bits shifted 32
     * to the left; DEFAULT holds the same Long.
     */
    @JvmField val black: Long = packed(0xFF000000)
    @JvmField val white: Long = packed(0xFFFFFFFF)
    @JvmField val BLUE: Long = packed(0xFF1565C0)
    @JvmField val CARD_BACKGROUND: Long = packed(0xFFFFFFFF)
    @JvmField val CLOSE_TINT: Long = packed(0xFF5A6270)
    @JvmField val DEFAULT: Long = packed(0xFF000000)
    @JvmField val DEFAULT_COLOR: Long = packed(0xFFE3E6EA)
    @JvmField val ICON_DEFAULT: Long = packed(0xFF8A93A0)
    @JvmField val ICON_TINT: Long = packed(0xFF5A6270)
    @JvmField val Muted: Long = packed(0xFF8A93A0)
    @JvmField val MyLifecycleScreen: Long = packed(0xFF1F2430)
    @JvmField val PRICE: Long = packed(0xFF1F2430)
    @JvmField val PRIMARY_TEXT: Long = packed(0xFF1F2430)
    /**
     * Primary shares its Long with color, primary, lineColor, selectedTint, directionIconColor and
     * highlightedIconColor, so any equality helper treats them as one colour.
     */
    @JvmField val Primary: Long = packed(0xFF5E35B1)
    @JvmField val SECONDARY_COLOR: Long = packed(0xFF5A6270)
    @JvmField val SURFACE: Long = packed(0xFFFFFFFF)
    @JvmField val SYSTEM_BAR: Long = packed(0xFFFFFFFF)
    @JvmField val TEXT_COLOR: Long = packed(0xFF1F2430)
    @JvmField val VERMILLION: Long = packed(0xFFE34234)
    @JvmField val alternateTint: Long = packed(0xFF5A6270)
    @JvmField val background: Long = packed(0xFFFFFFFF)
    @JvmField val baseColor: Long = packed(0xFFE0E0E0)
    @JvmField val cardBackgroundColor: Long = packed(0xFFFFFFFF)
    @JvmField val cardColor: Long = packed(0xFF1F2430)
    @JvmField val color: Long = packed(0xFF5E35B1)
    @JvmField val defaultColor: Long = packed(0xFFFFFFFF)
    @JvmField val defaultTint: Long = packed(0xFF8A93A0)
    @JvmField val directionIconColor: Long = packed(0xFF5E35B1)
    @JvmField val displayColor: Long = packed(0xFF1F2430)
    @JvmField val fieldBackground: Long = packed(0xFFF5F6F8)
    @JvmField val highlightedIconColor: Long = packed(0xFF5E35B1)
    @JvmField val iconTint: Long = packed(0xFF5A6270)
    @JvmField val labelColor: Long = packed(0xFF5A6270)
    @JvmField val lineColor: Long = packed(0xFF5E35B1)
    @JvmField val primary: Long = packed(0xFF5E35B1)
    @JvmField val selectedTint: Long = packed(0xFF5E35B1)
    @JvmField val success: Long = packed(0xFF2E7D32)
    @JvmField val textColor: Long = packed(0xFF1F2430)
    /**
     * Transparent is sRGB with every component 0, so its Long is 0 and matches no other constant.
     */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /**
     * The equality helpers compare raw Longs, so the same shade in two colour spaces counts as
     * different.
     */
    @JvmStatic fun isSameColor(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun colorEquals(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun valuesEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun sameColor(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun equalsValue(first: Long, second: Long): Boolean = first == second

    /** The colour with its alpha replaced by [alpha] (0 to 1). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    /**
     * Between 0 and 1; it is 1 for every constant above except transparent, which gives 0.
     */
    @JvmStatic fun alphaOf(color: Long): Float = color(color).alpha

    /**
     * Converts to sRGB first, then gives the 32-bit ARGB int that Android views take.
     */
    @JvmStatic fun toArgb(color: Long): Int = color(color).toArgb()

    @JvmStatic fun describe(color: Long): String = color(color).toString()

    @JvmStatic fun colorToString(color: Long): String = describe(color)

    /**
     * Only valid for a Long made by packed or Color.value, since its low bits name the colour
     * space.
     */
    private fun color(packed: Long): Color = Color(packed.toULong())

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
