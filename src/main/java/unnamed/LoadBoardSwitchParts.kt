package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * The remembered lambdas of the load board's switch (LoadBoardComponentsKt): its drawing and its
 * callbacks.
 */

/** Draws the track, rounded to its height, and the thumb at the animated offset (px). */
class SwitchThumbPainter(
    private val checked: Boolean,
    private val trackHeight: Float,
    private val trackColor: Long,
    private val thumbRadius: Float,
    private val thumbOffset: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = trackHeight / 2 * density
        drawRoundRect(
            color = if (checked) Color(ColorUtils2.Primary.toULong()).copy(alpha = 0.3f) else Color(trackColor.toULong()),
            cornerRadius = CornerRadius(radius, radius),
        )
        drawCircle(
            color = if (checked) Color(ColorUtils2.Primary.toULong()) else Color(ColorUtils2.ICON_DEFAULT.toULong()),
            radius = thumbRadius * density,
            center = Offset(thumbOffset.value, size.height / 2),
        )
    }
}

/** Hands the switch's new value on to onChecked. */
class CheckedChangeForwarder(private val onChecked: (Boolean) -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onChecked(checked)
}

/** The label's click: the inverse of checked to onChecked, as a tap on the switch. */
class CheckedToggleAction(private val onChecked: (Boolean) -> Unit, private val checked: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() = onChecked(!checked)
}
