package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around Compose content; the app has only its light colours. */
object AppTheme {

    @JvmStatic
    @Composable
    fun render(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(content = content)
    }
}
