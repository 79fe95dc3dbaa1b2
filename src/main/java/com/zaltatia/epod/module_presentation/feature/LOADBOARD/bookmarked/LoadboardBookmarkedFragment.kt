/*
 * Shows the user's bookmarked postings on a Compose screen that a fragment hosts. onCreate asks
 * the view model to reload the bookmarks, and onCreateView builds a ComposeView whose content
 * collects the bookmark list and a removal flag from that view model. An empty list shows an
 * explanatory empty state with a search button and a help link; otherwise the bookmarks appear in
 * a lazy list of BookmarkedPosting rows. Item clicks go to openPostingDetails, both back and
 * search trigger the activity's back press, and any row action reloads the bookmarks. A removal
 * message is composed alongside the list while the removed flag is set.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation._design_system.collectState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity

import unnamed.ActivityAccessor
import unnamed.BodyTextColor
import unnamed.BookmarkRemovedMessage
import androidx.compose.foundation.layout.statusBarsPadding
import unnamed.HeadingTextColor
import unnamed.LinkColor
import unnamed.LoadboardBookmarkedViewModel
import unnamed.LoadboardTopBar
import androidx.compose.ui.text.font.FontWeight
import unnamed.PrimaryButton
import unnamed.requireLoadboardActivity
import unnamed.bodyTextStyle
import unnamed.headingTextStyle
import unnamed.smallTextStyle

class LoadboardBookmarkedFragment : Fragment(), ActivityAccessor {
    /**
     * Scoped to this fragment through viewModels and built by the view model's Factory, so the
     * composables below and the fragment callbacks share one instance.
     */
    val viewModel: LoadboardBookmarkedViewModel by viewModels { LoadboardBookmarkedViewModel.Factory }

    override fun getLoadboardActivity(fragment: Fragment): LoadboardActivity =
        requireLoadboardActivity(fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Triggering the reload in onCreate rather than onCreateView means it runs once per
        // fragment instance, not every time the view is rebuilt after returning from the back
        // stack.
        viewModel.reloadBookmarks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Search and back both go through the back-press dispatcher, so each returns to
                // the previous screen instead of opening a new one.
                BookmarkedContent(
                    viewModel = viewModel,
                    onItemClick = this@LoadboardBookmarkedFragment::openPostingDetails,
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onBrowseClick = {},
                    onItemAction = { viewModel.reloadBookmarks() },
                    onSearchClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    @Composable
    fun BookmarkedContent(
        viewModel: LoadboardBookmarkedViewModel,
        onItemClick: (Triple<Int, String, Boolean>) -> Unit,
        onBackClick: () -> Unit,
        onBrowseClick: () -> Unit,
        onItemAction: () -> Unit,
        onSearchClick: () -> Unit,
    ) {
        // Delegating to the collected state makes this composable recompose whenever the view
        // model publishes a new list or flag value.
        val bookmarks by collectState(viewModel.bookmarks)
        val bookmarkedItemRemoved by collectState(viewModel.bookmarkedItemRemoved)

        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            LoadboardTopBar.Content(
                title = {
                    Text(text = "Bookmarks")
                },
                onBackClick = onBackClick,
            )
            // Only an empty list selects EmptyState; any non-empty list goes to BookmarkList,
            // including entries whose Posting element is null.
            if (bookmarks.isEmpty())
                EmptyState(
                    onBrowseClick = onBrowseClick,
                    onSearchClick = onSearchClick,
                )
            else
                BookmarkList(
                    bookmarks = bookmarks,
                    onItemClick = onItemClick,
                    onRemoveBookmark = remember(viewModel) { BookmarkRemovalHandler(viewModel) },
                    onItemAction = onItemAction,
                )
        }

        // Composed outside the Column, so the message takes no space in the column's layout; it
        // shows while the flag is true and goes away once the view model clears it.
        if (bookmarkedItemRemoved)
            BookmarkRemovedMessage.Show()
    }

    @Composable
    private fun EmptyState(
        onBrowseClick: () -> Unit,
        onSearchClick: () -> Unit,
    ) {
        // Shared gap in dp between the image, the heading and the body text.
        val padding = 20

        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Together with the matching weighted spacer further down, this splits the leftover
            // height evenly, centring the image-to-button block in the space above the link.
            Spacer(Modifier.weight(1f))

            Image(
                painter = painterResource(R.drawable.empty_box),
                contentDescription = "",
                modifier = Modifier
                    .height(165.dp)
                    .width(200.dp),
            )

            Spacer(Modifier.height(padding.dp))

            Text(
                text = "You have no bookmarks yet",
                color = HeadingTextColor,
                fontWeight = FontWeight.Bold,
                style = headingTextStyle(),
            )

            Spacer(Modifier.height(padding.dp))

            Text(
                buildAnnotatedString {
                    append("While looking at search\n results, tap the  ")
                    // The id "saveIcon" must match the key in inlineContent below, or no icon is
                    // drawn; "[icon]" is the alternate text for this placeholder.
                    appendInlineContent("saveIcon", "[icon]")
                    append("  icon in the\nupper right corner of each\nlisting screen to bookmark it.")
                },
                color = BodyTextColor,
                textAlign = TextAlign.Center,
                inlineContent = mapOf(
                    "saveIcon" to InlineTextContent(
                        Placeholder(15.sp, 20.sp, PlaceholderVerticalAlign.TextCenter),
                    ) {
                        Icon(imageVector = Icons.Outlined.BookmarkBorder, "save")
                    }
                ),
                style = bodyTextStyle(),
            )

            Spacer(Modifier.height(64.dp))

            PrimaryButton(
                "Search for loads",
                onSearchClick,
                Modifier.width(186.dp),
                fontSize = 14.sp,
            )

            Spacer(Modifier.weight(1f))

            // "Learn more" carries a string annotation with the same tag so taps on it can be detected
            val learnMoreText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = LinkColor,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    pushStringAnnotation("Learn more", "Learn more")
                    append("Learn more")
                }
                append(" about Bookmarks in our Help Center.")
            }

            // The tap offset is looked up against the "Learn more" tag; a hit calls onBrowseClick,
            // and a tap outside the annotated range finds nothing and does nothing.
            ClickableText(
                text = learnMoreText,
                style = smallTextStyle().copy(textAlign = TextAlign.Center),
                onClick = { offset ->
                    learnMoreText.getStringAnnotations("Learn more", offset, offset)
                        .firstOrNull()
                        ?.let { onBrowseClick() }
                }
            )

            // Fixed bottom gap that keeps the link above the lower edge of the screen.
            Spacer(Modifier.height(100.dp))
        }
    }

    @Composable
    private fun ColumnScope.BookmarkList(
        bookmarks: List<Triple<String, String, Posting?>>,
        onItemClick: (Triple<Int, String, Boolean>) -> Unit,
        onRemoveBookmark: (Triple<String, String, Posting?>) -> Any?,
        onItemAction: () -> Unit,
    ) {
        // weight(1f) lets the list take whatever height the column has left below the top bar; the
        // 120dp bottom padding lets the last row scroll that far above the bottom edge.
        LazyColumn(
            Modifier.align(Alignment.CenterHorizontally)
                .weight(1f),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 120.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // No key is given, so rows are identified by position; removing a bookmark shifts any
            // per-row state onto the items that follow it.
            items(bookmarks) { posting ->
                BookmarkedPosting(posting, onItemClick, onRemoveBookmark, onItemAction)
            }
        }
    }
}
