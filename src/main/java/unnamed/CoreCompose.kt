@file:JvmName("CoreCompose")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

/** Java entry points for Compose members whose JVM names are mangled (value-class parameters and results). */

/** The laid-out size packed as Compose packs an IntSize: width in the high 32 bits, height in the low. */
fun packedSize(coordinates: LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)

/** px converted to dp with the given density (the dp's value). */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** The draw scope's height in px. */
fun height(scope: DrawScope): Float = scope.size.height

/**
 * DrawScope.drawLine from packed colour and offsets; cap is the StrokeCap's index (0 butt, 1 round,
 * 2 square). The mask is the one the compiled call passed for its defaulted parameters (alpha,
 * colour filter, blend mode), which keep their defaults here.
 */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
    scope.drawLine(
        color = Color(color.toULong()),
        start = offset(start),
        end = offset(end),
        strokeWidth = strokeWidth,
        cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        pathEffect = pathEffect,
    )

/** An Offset from its packed form (x's float bits in the high 32 bits, y's in the low). */
private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
