@file:JvmName("SelectVehicleCompose")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/*
 * Java entry points for the vehicle picker's decompiled Compose code (SelectVehicleActivity):
 * members whose JVM names Kotlin mangles (Dp, Color and TextUnit parameters). Dp is its float,
 * Color and TextUnit their packed long.
 */

/**
 * Modifier.shadow. The bits of [mask] take the defaults: 2 the shape (rectangle), 4 clipping
 * (while there is an elevation), 8 and 16 the ambient and spot colours (black).
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
    modifier.shadow(
        Dp(elevation),
        if (mask and 2 != 0 || shape == null) RectangleShape else shape,
        if (mask and 4 != 0) elevation > 0f else clip,
        if (mask and 8 != 0) DefaultShadowColor else color(ambientColor),
        if (mask and 16 != 0) DefaultShadowColor else color(spotColor),
    )

/**
 * The app's filled button with its label's font size (a packed TextUnit; the default size when
 * unspecified): the label on the accent colour, the whole width, disabled while [loading].
 */
@Composable
fun primaryButtonWithFontSize(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fontSize: Long = 0L,
    backgroundColor: Long = ColorPalette.accent,
    contentColor: Long = ColorPalette.onPrimary,
    loading: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(backgroundColor = color(backgroundColor), contentColor = color(contentColor)),
    ) { Text(text, fontSize = textUnit(fontSize)) }
}
