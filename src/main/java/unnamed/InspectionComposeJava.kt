@file:JvmName("InspectionComposeJava")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift

// Entry points for the decompiled inspection screens written in Java: Compose members whose
// value-class parameters (TextUnit, BaselineShift) Java cannot pass, and the screens' header.

/** A span style of [fontSize] (a packed TextUnit, 0 = unspecified), [fontWeight] and a baseline shift (NaN = none). */
fun spanStyle(fontSize: Long, fontWeight: FontWeight?, baselineShift: Float): SpanStyle =
    SpanStyle(fontSize = textUnit(fontSize), fontWeight = fontWeight, baselineShift = if (baselineShift.isNaN()) null else BaselineShift(baselineShift))

/** The header of the AI inspection info screen: a back arrow that runs [onBack] and the [title]. */
@Composable
fun screenHeader(onBack: () -> Unit, title: AnnotatedString) {
    TopAppBar(
        title = { Text(title) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") } },
        backgroundColor = color(ColorPalette.pageBackground),
    )
}

/** A text field value holding [text] with the cursor at [cursor] (TextRange is a value class). */
fun textFieldValue(text: String, cursor: Int): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(cursor))

/** The effect that moves the focus to [requester] once (the description field's LaunchedEffect block). */
fun focusRequestEffect(requester: androidx.compose.ui.focus.FocusRequester): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { requester.requestFocus() }

/** [modifier] clickable through [interactionSource], with no indication (clickable's Role parameter is a value class). */
fun clickableWith(
    modifier: androidx.compose.ui.Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    onClick: () -> Unit,
): androidx.compose.ui.Modifier = modifier.clickable(interactionSource, null, onClick = onClick)

/** [style] in the packed colour [color] and the weight [fontWeight]. */
fun withColorAndWeight(style: androidx.compose.ui.text.TextStyle, color: Long, fontWeight: FontWeight?): androidx.compose.ui.text.TextStyle =
    style.copy(color = color(color), fontWeight = fontWeight)
