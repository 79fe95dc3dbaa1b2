@file:JvmName("SelectVehicleCompose")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/*
 * Java entry points for the vehicle picker's decompiled Compose code (SelectVehicleActivity):
 * Modifier.shadow, whose JVM name Kotlin mangles (Dp and Color parameters). Dp is its float, Color
 * its packed long. (The font-sized button is VehicleScreensCompose.sizedPrimaryButton.)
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
