package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Colours of the trip screens. */
object AppColor {
    val primary = Color(0xFF5E35B1)
    val lineGray = Color(0xFFDDE1E6)
    val textGray = Color(0xFF757575)
    val statusAccent = Color(0xFF2E7D32)
}

val PickupColor = Color(0xFF1E88E5)
val DeliveryColor = Color(0xFF43A047)
val BadgeBorderColor = Color(0xFFDDE1E6)
val BadgeTextColor = Color(0xFF1F2430)
val TopBarColor = Color.White

/** The top bar of the trip screens. */
@Composable
fun AppTopBar(modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit, title: @Composable () -> Unit) {
    TopAppBar(modifier = modifier, navigationIcon = navigationIcon, title = title, backgroundColor = TopBarColor)
}

/** Holds the content of a screen under its top bar, full width. */
@Composable
fun ContentContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.fillMaxWidth()) { content() }
}

object Loader {
    /** A progress indicator over a dimmed screen that takes the taps while it shows. */
    @Composable
    fun Overlay() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}

/** Something drawn over a map along a route, which clear takes off again. */
interface RouteOverlay {
    fun clear()
}

/** Shows the message at the bottom of the fragment's screen for the given time. */
fun showMessage(durationMillis: Int, fragment: Fragment, message: String) {
    Snackbar.make(fragment.requireView(), message, durationMillis).show()
}
