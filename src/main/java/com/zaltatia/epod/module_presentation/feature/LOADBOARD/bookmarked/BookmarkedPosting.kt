package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import unnamed.userHasPremiumPostingsAccess
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import unnamed.LinkColor

/**
 * One bookmark of the bookmarks tab: the card of the bookmarked posting with a filled bookmark
 * that removes it. A tap opens the posting; the item is (bookmark id, load id, posting).
 */
@Composable
fun BookmarkedPosting(
    bookmark: Triple<String, String, Posting?>,
    onItemClick: (Triple<Int, String, Boolean>) -> Unit,
    onRemoveBookmark: (Triple<String, String, Posting?>) -> Any?,
    onItemAction: () -> Unit,
) {
    val posting = bookmark.third ?: return
    Box {
        PostingCard.Card(
            posting = posting,
            userHasPremiumAccess = ::userHasPremiumPostingsAccess,
            shape = null,
            onLockedPostingClick = { },
            onClick = { onItemClick(Triple(0, bookmark.second, true)) },
            onTimeLeftHasExpired = { _, _ -> onItemAction() },
        )
        IconButton(onClick = { onRemoveBookmark(bookmark) }, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Bookmark, contentDescription = "Remove bookmark", tint = LinkColor)
        }
    }
}
