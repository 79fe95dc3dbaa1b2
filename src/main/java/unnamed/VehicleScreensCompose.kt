@file:JvmName("VehicleScreensCompose")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.skydoves.landscapist.ImageOptions
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VinSheetHiddenObserver
import kotlinx.coroutines.CoroutineScope

/*
 * Java entry points for the decompiled Compose code of the vehicle screens (the VIN update sheet,
 * the vehicle picker): Compose, material and landscapist members whose JVM names Kotlin mangles
 * (Dp and Color parameters) or that have only a Kotlin default form. Colors are their packed long,
 * Dp their float; the forms with a mask take the member's defaults for the parameters whose bit is
 * set.
 */

/** The color as an ARGB int (Color.toArgb). */
fun argb(color: Long): Int = Color(color.toULong()).toArgb()

/** Modifier.defaultMinSize; bit 1 of [mask] leaves the width free, bit 2 the height. */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
        if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight)
    )

/** landscapist's ImageOptions with the given scale and color filter, the rest default. */
fun imageOptions(contentScale: ContentScale, colorFilter: ColorFilter?): ImageOptions =
    ImageOptions(contentScale = contentScale, colorFilter = colorFilter)

/** Stores [value] in the composer's current slot and returns it (the body of remember). */
fun <T> remember(composer: Composer, value: T): T {
    composer.updateRememberedValue(value)
    return value
}

/** RadioButtonDefaults.colors. */
@Composable
fun radioButtonColors(
    selectedColor: Long,
    unselectedColor: Long,
    disabledColor: Long = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled).value.toLong()
): RadioButtonColors = RadioButtonDefaults.colors(
    Color(selectedColor.toULong()), Color(unselectedColor.toULong()), Color(disabledColor.toULong())
)

/** material's ModalBottomSheetLayout. */
@Composable
fun modalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Float = ModalBottomSheetDefaults.Elevation.value,
    sheetBackgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    sheetContentColor: Long = contentColorFor(Color(sheetBackgroundColor.toULong())).value.toLong(),
    scrimColor: Long = ModalBottomSheetDefaults.scrimColor.value.toLong(),
    content: @Composable () -> Unit
) = ModalBottomSheetLayout(
    sheetContent, modifier, sheetState, sheetGesturesEnabled, sheetShape, Dp(sheetElevation),
    Color(sheetBackgroundColor.toULong()), Color(sheetContentColor.toULong()), Color(scrimColor.toULong()), content
)

/** The VIN update sheet's effect: calls [onDismissRequest] once the sheet is hidden. */
fun dismissWhenHidden(sheetState: ModalBottomSheetState, onDismissRequest: () -> Unit): suspend CoroutineScope.() -> Unit =
    { VinSheetHiddenObserver(sheetState, onDismissRequest) }

/** BoxWithConstraintsScope.maxHeight, in dp. */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** The vehicle screens' outlined button: [text] at [fontSize] in [contentColor]. */
@Composable
fun sizedSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fontSize: Long = 0L,
    contentColor: Long = ColorPalette.accent,
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    border = BorderStroke(Dp(1f), color(contentColor)),
    colors = ButtonDefaults.outlinedButtonColors(contentColor = color(contentColor)),
) { Text(text, fontSize = textUnit(fontSize)) }
