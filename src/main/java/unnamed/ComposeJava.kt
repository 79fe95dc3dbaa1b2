@file:JvmName("ComposeJava")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.jvm.JvmName

/*
 * Java entry points for the Compose members whose JVM names Kotlin mangles (value-class
 * parameters such as Dp, Color, TextUnit and TextAlign give names like height-3ABfNKs), which the
 * app's Java code can't call by name. Each one takes the plain values (Dp as float, Color and
 * TextUnit as their packed long, TextAlign as its int) and calls the real member; the forms with
 * a mask take defaults for the parameters whose bit is set, as the members' own default forms do.
 */

/** Updater.set: applies the value to the node when it is new or changed. */
fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

/** Mask bit 1: min; bit 2: max. */
fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

/** Mask bit 1: alignment (centred). */
fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align)

fun wrapContentWidth(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentWidth()

fun wrapContentSize(modifier: Modifier): Modifier = modifier.wrapContentSize()

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** Mask bit 1: horizontal; bit 2: vertical (0 dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Mask bits 1, 2, 4, 8: start, top, end, bottom (0 dp). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    padding(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )

/** Mask bit 1: x; bit 2: y (0 dp). */
fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
    modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))

/** Mask bits 1, 2, 4, 8: start, top, end, bottom (0 dp). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(
        Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)
    )

/** Horizontal padding only; mask bit 1 defaults it to 0 dp. */
fun paddingValues(horizontal: Float, mask: Int): PaddingValues =
    PaddingValues(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** Mask bit 1: enabled (true); bit 2: label (none). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

fun color(color: Long): Color = Color(color.toULong())

/** A TextUnit from its packed form: the unit type in bits 32-39, the value's float bits below. */
fun textUnit(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); null stays unset. */
fun textAlign(value: Int?): TextAlign? = value?.let { TextAlign.values()[it - 1] }

/** TextOverflow by its value (1 Clip, 2 Ellipsis, 3 Visible). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current).value.toLong()) {
    androidx.compose.material.Icon(painter, contentDescription, modifier, color(tint))
}

@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = androidx.compose.material.LocalTextStyle.current
) {
    androidx.compose.material.Text(
        text, modifier, color(color), textUnit(fontSize), fontStyle, fontWeight, fontFamily, textUnit(letterSpacing),
        textDecoration, textAlign(textAlign), textUnit(lineHeight), textOverflow(overflow), softWrap,
        maxLines, minLines, onTextLayout, style
    )
}

@Composable
@JvmName("text")
fun text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = androidx.compose.material.LocalTextStyle.current
) {
    androidx.compose.material.Text(
        text, modifier, color(color), textUnit(fontSize), fontStyle, fontWeight, fontFamily, textUnit(letterSpacing),
        textDecoration, textAlign(textAlign), textUnit(lineHeight), textOverflow(overflow), softWrap,
        maxLines, minLines, inlineContent, onTextLayout, style
    )
}

@Composable
@JvmName("text3")
fun text3(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current
) {
    androidx.compose.material3.Text(
        text, modifier, color(color), textUnit(fontSize), fontStyle, fontWeight, fontFamily, textUnit(letterSpacing),
        textDecoration, textAlign(textAlign), textUnit(lineHeight), textOverflow(overflow), softWrap,
        maxLines, minLines, onTextLayout, style
    )
}

/** Arrangement.spacedBy with the space in dp. */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))

/**
 * A TextStyle from the values the app sets: colour, size, weight, letter spacing, alignment and
 * line height. The mask has TextStyle's own default bits: 1 colour, 2 size, 4 weight, 0x80 letter
 * spacing, 0x8000 alignment, 0x20000 line height.
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color(color),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else textAlign(textAlign)!!,
        lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else textUnit(lineHeight),
    )

/** ColorFilter.tint with the colour as its packed long (the default SrcIn blending). */
fun tint(color: Long): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(color(color))

/** The value with its cursor at [index] and nothing selected. */
fun selectionAt(value: androidx.compose.ui.text.input.TextFieldValue, index: Int): androidx.compose.ui.text.input.TextFieldValue =
    value.copy(selection = androidx.compose.ui.text.TextRange(index))

/** A rounded corner shape of [radius] dp. */
fun roundedShape(radius: Float): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(Dp(radius))

/** Material's Card, for Java callers: colours as packed Color values, elevation in dp. */
@Composable
fun card(
    modifier: Modifier = Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material.MaterialTheme.shapes.medium,
    backgroundColor: Long = Color.White.value.toLong(),
    contentColor: Long = ColorPalette.primaryTextColor,
    border: androidx.compose.foundation.BorderStroke? = null,
    elevation: Float = 1f,
    content: @Composable () -> Unit,
) {
    androidx.compose.material.Card(modifier, shape, color(backgroundColor), color(contentColor), border, Dp(elevation), content)
}

/** The app's filled button: [text] in capitals on the accent colour, the whole width. */
@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Long = ColorPalette.accent,
    contentColor: Long = ColorPalette.onPrimary,
    disabledColor: Long = ColorPalette.outline,
    loading: Boolean = false,
) {
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !loading,
        colors = androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = color(backgroundColor), contentColor = color(contentColor), disabledBackgroundColor = color(disabledColor),
        ),
    ) { androidx.compose.material.Text(text) }
}

/** The app's outlined button: [text] in the accent colour, the whole width. */
@Composable
fun secondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Long = ColorPalette.accent,
    borderColor: Long = ColorPalette.accent,
) {
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        border = androidx.compose.foundation.BorderStroke(Dp(1f), color(borderColor)),
        colors = androidx.compose.material.ButtonDefaults.outlinedButtonColors(contentColor = color(contentColor)),
    ) { androidx.compose.material.Text(text) }
}

/** A text button that shows [text] in the accent colour. */
@Composable
fun textButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material.TextButton(onClick = onClick, modifier = modifier) {
        androidx.compose.material.Text(text, color = color(ColorPalette.accent))
    }
}

/** A Dp value boxed for Java (Dp is a value class, so Java holds it as Object). */
fun dp(value: Float): Any = Dp(value)

/** The float of a boxed Dp. */
fun dpValue(dp: Any): Float = (dp as Dp).value

/** Color.luminance of a packed colour. */
fun luminance(color: Long): Float = color(color).luminance()

/** SystemUiController.setStatusBarColor with a packed colour. */
fun setStatusBarColor(controller: com.google.accompanist.systemuicontroller.SystemUiController, color: Long, darkIcons: Boolean) =
    controller.setStatusBarColor(color(color), darkIcons)

/** material3's HorizontalDivider with the thickness in dp and a packed colour. */
@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long) =
    androidx.compose.material3.HorizontalDivider(modifier, Dp(thickness), color(color))

/** A SpanStyle with a packed colour and a font weight; mask bit 0 leaves the colour unspecified. */
fun spanStyle(color: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, mask: Int): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = if (mask and 1 != 0) Color.Unspecified else color(color), fontWeight = fontWeight)
