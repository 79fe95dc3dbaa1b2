/*
 * Holds the load board's shared Compose styling and small widgets: colour and text-style
 * constants, buttons, top bars, a loading scrim and a selection dialog. Many entry points are thin
 * aliases that forward to one function. The TopBars, TopBar and LoadboardHeader objects all end in
 * LoadboardTopBar.Bar, and the loader objects all draw LoadingScrim, so a change to the underlying
 * function changes every alias at once. The text-style functions build a new TextStyle on each
 * call from the colour constants.
 */
package unnamed

import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.LoadBoardSearchTextField
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Sort
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The load board screens' own pieces of the app's look: text styles, colours, bars, buttons,
 * loaders and dialogs.
 */

val HeadingTextColor = Color(0xFF1F2430)
/**
 * HeadingColor and TextColor are aliases of HeadingTextColor and BodyTextColor. PageBackground
 * holds the same value as HeadingTextColor but is a separate constant, so changing one leaves the
 * other as it is.
 */
val HeadingColor = HeadingTextColor
val BodyTextColor = Color(0xFF5A6270)
val LinkColor = Color(0xFF5E35B1)
val TextColor = BodyTextColor
val ScreenBackground = Color(0xFFF5F5F5)
val TopBarBackgroundColor = Color.White
val PickupMarkerColor = Color(0xFF2E7D32)
val DeliveryMarkerColor = Color(0xFFC62828)

object BaseColors {
    val White = Color.White
}

/**
 * The panel rounds only its top two corners, by 16 dp; the bottom corners stay square.
 */
object AppShapes {
    /** A panel at the bottom of a screen: rounded top corners. */
    val Panel: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
}

/**
 * Heading and title share HeadingTextColor and differ in size and weight: 20 sp semi-bold against
 * 16 sp medium.
 */
fun headingTextStyle() = TextStyle(color = HeadingTextColor, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

fun titleTextStyle() = TextStyle(color = HeadingTextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)

fun bodyTextStyle() = TextStyle(color = BodyTextColor, fontSize = 14.sp)

fun smallTextStyle() = TextStyle(color = BodyTextColor, fontSize = 12.sp)

/**
 * No colour is set, so Material Text falls back to the surrounding content colour.
 */
fun labelTextStyle() = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)

/** A toast shown once for the message while it stays on screen. */
@Composable
fun showToast(message: String, duration: Int) {
    val context = LocalContext.current
    // The effect is keyed on message only. Recompositions with the same message show nothing new,
    // and a new message shows another toast. A change of duration alone shows none.
    LaunchedEffect(message) { Toast.makeText(context, message, duration).show() }
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, fontSize: TextUnit = 16.sp, enabled: Boolean = true) {
    // fillMaxWidth is chained after the caller's modifier, so this button always spans the
    // available width, unlike AppButton.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = LinkColor, contentColor = Color.White),
    ) {
        Text(text = text, fontSize = fontSize, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(24.dp)) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = LinkColor, contentColor = Color.White),
    ) {
        Text(text = text, fontWeight = FontWeight.Bold)
    }
}

object AppButtons {
    /**
     * Reorders the arguments so onClick can be a trailing lambda. The shape keeps AppButton's 24
     * dp default.
     */
    @Composable
    fun Primary(text: String, modifier: Modifier, onClick: () -> Unit) = AppButton(text, onClick, modifier)
}

@Composable
fun BackNavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
}

@Composable
fun SortActionIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.Sort, contentDescription = "Sort") }
}

/** The top bar of a load board tab: a back arrow and a title. */
object LoadboardTopBar {
    @Composable
    fun Content(title: @Composable () -> Unit, onBackClick: () -> Unit) =
        Bar(navigationIcon = { BackNavigationIcon(onBackClick) }, title = title, actions = null)

    @Composable
    fun Bar(navigationIcon: @Composable () -> Unit, title: @Composable () -> Unit, actions: (@Composable () -> Unit)?) {
        // When actions is null, the actions slot stays empty, because the lambda invokes nothing.
        TopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = { actions?.invoke() },
            backgroundColor = TopBarBackgroundColor,
        )
    }
}

object LoadboardHeader {
    @Composable
    fun Content(title: @Composable () -> Unit, onBack: () -> Unit) = LoadboardTopBar.Content(title, onBack)
}

object AppTopBars {
    @Composable
    fun TopBar(modifier: Modifier, navigationIcon: @Composable () -> Unit, title: @Composable () -> Unit, backgroundColor: Color) {
        // Unlike LoadboardTopBar.Bar, this bar takes the caller's modifier and background colour
        // and has no actions slot.
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, backgroundColor = backgroundColor)
    }
}

object TopBars {
    object Default {
        @Composable
        fun TopBar(title: String, onBack: () -> Unit) = LoadboardTopBar.Content(title = { Text(title) }, onBackClick = onBack)
    }
}

object TopBar {
    object Default {
        /**
         * Forwards through TopBars.Default.TopBar and LoadboardTopBar.Content, so the title is
         * plain Text and the bar uses TopBarBackgroundColor.
         */
        @Composable
        fun Content(title: String, onBack: () -> Unit) = TopBars.Default.TopBar(title, onBack)
    }
}

/** A title row with a close button, on top of a full-screen dialog. */
object DialogHeaders {
    @Composable
    fun TopSectionDialog(onCancelPressed: () -> Unit, title: String) {
        Row(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onCancelPressed) { Icon(Icons.Filled.Close, contentDescription = "Close") }
            Text(text = title, modifier = Modifier.weight(1f), style = titleTextStyle(), textAlign = TextAlign.Center)
            // An empty 48 dp box, from 24 dp of padding on each side, matches the close button on
            // the left. The weighted title is therefore centred on the whole row, not just between
            // the button and the right edge.
            Box(Modifier.padding(24.dp))
        }
    }
}

/** A spinner over the whole screen that takes the touches while something loads. */
@Composable
private fun LoadingScrim() {
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x66000000)).clickable(enabled = true) { },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = LinkColor)
    }
}

/**
 * Loaders, ProgressOverlay, LoadingOverlay and LoadingIndicators.Default each draw the same
 * LoadingScrim and differ only in name.
 */
object Loaders {
    @Composable
    fun Loading() = LoadingScrim()
}

object ProgressOverlay {
    @Composable
    fun Content() = LoadingScrim()
}

object LoadingOverlay {
    @Composable
    fun Content() = LoadingScrim()
}

/** The pages' area of the negotiations screen. */
@Composable
fun NegotiationsContainer(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // Like ContentPanel, this container always fills the width. Its content runs in a BoxScope, so
    // children can align themselves within it.
    Box(modifier = modifier.fillMaxWidth(), content = content)
}

@Composable
fun ContentPanel(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier.fillMaxWidth(), content = content)
}

/** A dialog that picks one of the options; the current one is marked. */
@Composable
fun SelectionDialog(
    title: String,
    options: List<String>,
    selectedOption: String?,
    onDismiss: () -> Unit,
    onOptionSelected: (String) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, style = titleTextStyle()) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Selecting an option only reports it. The dialog stays open until the caller
                // dismisses it, and only the Cancel button or a dismiss request calls onDismiss.
                options.forEach { option ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onOptionSelected(option) }.height(40.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // An option equal to selectedOption is marked, so a null selection marks
                        // none and duplicate labels are marked together.
                        RadioButton(selected = option == selectedOption, onClick = { onOptionSelected(option) })
                        Text(option, style = bodyTextStyle())
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

object LoadingIndicators {
    object Default {
        @Composable
        fun Overlay() = LoadingScrim()
    }
}

object SearchTextFields {
    /**
     * Passes each argument in order to LoadBoardSearchTextField. Both icons are absent unless the
     * caller gives them.
     */
    @Composable
    fun SearchTextField(
        text: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        label: String,
        enabledType: LoadBoardSearchTextField.EnabledType,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
    ) = LoadBoardSearchTextField(text, onValueChange, modifier, label, enabledType, leadingIcon, trailingIcon)
}
