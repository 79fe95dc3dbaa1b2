package unnamed

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/** Tells that a bookmark was removed, once each time it is shown. */
object BookmarkRemovedMessage {
    @Composable
    fun Show() {
        val context = LocalContext.current
        LaunchedEffect(Unit) { Toast.makeText(context, "Bookmark removed", Toast.LENGTH_SHORT).show() }
    }
}
