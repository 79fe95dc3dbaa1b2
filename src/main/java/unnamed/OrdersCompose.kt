@file:JvmName("OrdersCompose")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Java entry points for the orders screens' decompiled Compose bodies, where the Compose member
 * is mangled (inline-class parameters) and so not callable from Java.
 */

/** The style with another color (a packed Color value). */
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/** A new interaction source, stored in the composer's current remember slot. */
fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }

/** Clickable with the given interaction source and no indication. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, null, onClick = onClick)

/** Material 3 card colours with the given container colour (a packed Color value), the rest default. */
@androidx.compose.runtime.Composable
fun cardColors(containerColor: Long): androidx.compose.material3.CardColors =
    androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
