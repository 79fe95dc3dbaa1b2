@file:JvmName("SavedSearchesParts")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/*
 * Java entry points for the saved searches' composables (SavedSearchesContent): the border
 * modifier, whose Kotlin name is mangled, and the save-search dialog's start effect.
 */

/** A border of [width] dp in the packed [color], following [shape]. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), color(color), shape)

/** The dialog's LaunchedEffect block: focus goes to the name field when the dialog opens. */
fun requestFocusOnStart(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = { focusRequester.requestFocus() }
