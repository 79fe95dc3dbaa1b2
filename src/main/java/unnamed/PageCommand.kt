package unnamed

import android.view.View

/** Moves a pager on from the card that was acted on; true when the command was handled. */
interface PageCommand {
    fun advanceToNextPage(cardView: View): Boolean
}
