package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cars.ship.epod.mobile.R

/** Pieces of the save-search dialog (ComposeLambdaApp kind 5). */
object SavedSearchDialogParts {
    /** The header's close button icon. */
    @JvmField
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close_thick), contentDescription = "Close")
    }
}
