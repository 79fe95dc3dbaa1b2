@file:JvmName("VehicleBolCompose")

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/*
 * Java entry points for the BOL upload composables (VehicleBolUiKt): TextStyle.copy, whose JVM name
 * Kotlin mangles (Color and TextUnit parameters). Colour and font size are their packed long.
 */

/**
 * The style with another colour, font size and weight; bits 1, 2 and 4 of [mask] keep the style's
 * own colour, size and weight. The callers leave the other values at the copy's defaults (their
 * mask bits are always set), so they are not read.
 */
fun copyStyle(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    letterSpacing: Long,
    lineHeight: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else color(color),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
)
