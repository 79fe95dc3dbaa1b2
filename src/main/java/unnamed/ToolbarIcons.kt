package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

/** Icons that the toolbar lambdas hand to IconButton as its content. */
object ToolbarIcons {
    /** The toolbar's action (overflow) icon. */
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "More") }
}
