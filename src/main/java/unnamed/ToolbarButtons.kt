package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** The toolbar's icon buttons (back, close, drawer) of the decompiled screens' toolbar lambdas (ActionLambda). */
object ToolbarButtons {

    /**
     * An icon button showing the drawable [icon], inset by [padding] dp, tinted with the packed colour [tint]
     * (the content colour when 0 or unspecified), that runs [onClick].
     */
    @JvmStatic
    @Composable
    fun PaddedButton(
        modifier: Modifier = Modifier,
        icon: Int,
        onClick: () -> Unit,
        tint: Long = 0L,
        contentDescription: String? = null,
        padding: Float = 0f,
    ) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(
                painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier.padding(Dp(padding)),
                tint = if (tint == 0L || tint == Color.Unspecified.value.toLong()) LocalContentColor.current else color(tint),
            )
        }
    }
}

/** Icons that the toolbar lambdas hand to IconButton as its content. */
object ToolbarIcons {
    /** The toolbar's action (overflow) icon. */
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "More") }
}
