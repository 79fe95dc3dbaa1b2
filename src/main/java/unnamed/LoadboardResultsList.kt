/*
 * Builds the search results list and the title above it. postingItems adds one keyed item per
 * posting: a PostingCard with a bookmark toggle over its top-right corner. A tap on a locked card
 * passes a PopupContent and the card's centre on screen to onShowPopup. Bookmark taps and expired
 * countdowns go back to the caller through onPostingAction and onLoadMore. SearchResultsTitle
 * reads only how many postings the view state holds.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults.LoadboardSearchResultsFragment

/** What the popup over a locked posting says. */
data class PopupContent(val title: String, val message: String)

/**
 * The search results, one card each. A premium exclusive posting stays locked for a user without
 * premium access, and a tap on it explains why instead of opening it.
 */
fun LazyListScope.postingItems(
    postings: List<Posting>,
    onLoadMore: () -> Unit,
    searchQuery: String,
    onPostingClick: (Posting) -> Unit,
    fragment: LoadboardSearchResultsFragment,
    onPostingAction: (posting: Posting, availableFor: Boolean) -> Unit,
    onShowPopup: (PopupContent, Offset) -> Unit,
) {
    /**
     * Keying by id keeps each card's remembered values with its own posting when the list
     * reorders; Compose throws when two postings share an id.
     */
    items(postings, key = { it.id }) { posting ->
        val hasPremiumAccess = remember(fragment) { { SearchResultsFragmentAction(fragment, 1).invoke() as Boolean } }
        // A plain variable rather than Compose state, so updating it on every layout causes no
        // recomposition; the locked-click lambda reads whatever value it holds at tap time.
        var anchor = Offset.Zero
        Box(modifier = Modifier.onGloballyPositioned { anchor = it.boundsInWindow().center }) {
            // The card calls onTimeLeftHasExpired with two values; both are ignored and onLoadMore
            // runs.
            PostingCard.Card(
                posting = posting,
                userHasPremiumAccess = hasPremiumAccess,
                shape = searchQuery,
                onLockedPostingClick = {
                    onShowPopup(
                        PopupContent(
                            "Premium exclusive load",
                            "This load is open to premium carriers first. Ask your dispatcher about premium access.",
                        ),
                        anchor,
                    )
                },
                onClick = onPostingClick,
                onTimeLeftHasExpired = { _, _ -> onLoadMore() },
            )
            // Sends the wanted state, the opposite of the current one: a bookmarked posting sends
            // false, which removes its bookmark.
            IconButton(onClick = { onPostingAction(posting, !posting.isBookmarked) }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(
                    if (posting.isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    contentDescription = if (posting.isBookmarked) "Remove bookmark" else "Bookmark",
                    tint = LinkColor,
                )
            }
        }
    }
}

/** The title of the results screen: how many loads were found. */
@Composable
fun SearchResultsTitle(uiState: LoadboardSearchResultsViewState) {
    // Null while there are no postings or their data has not arrived, so the title reads "Search
    // results"; with 3 postings it reads "3 loads found", and with an empty list "0 loads found".
    val count = uiState.postings?.data?.size
    Text(if (count == null) "Search results" else "$count loads found")
}
