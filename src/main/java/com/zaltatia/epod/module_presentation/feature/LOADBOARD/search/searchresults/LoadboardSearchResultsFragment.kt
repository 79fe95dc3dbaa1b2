/*
 * Shows loadboard search results as a Compose screen inside a fragment and drives loading through
 * the fragment's view model. onCreateView renders showSearchResults, and onStart either fetches
 * postings or hands over postings already passed in the arguments. The screen reads the view
 * model's uiState and shows one of three things: a progress overlay, an empty state or the
 * postings list. Picking a sort option goes through SortOptionsCallback back into loadPostings, so
 * a new sort means a new fetch. Clicking a posting goes through PostingClickCallback to the
 * details destination.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.GetPostingsRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_presentation._design_system.collectAsUiState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches.SavedSearchesContent
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState
import unnamed.BackNavigationIcon
import unnamed.LoadboardNavigator
import unnamed.LoadboardTopBar
import unnamed.showToast
import androidx.compose.ui.text.font.FontWeight
import unnamed.PopupContent
import unnamed.ProgressOverlay
import unnamed.SearchResultsTitle
import unnamed.SelectionDialog
import unnamed.SessionGuard
import unnamed.SortActionIcon
import unnamed.UserProvider
import unnamed.BodyTextColor
import unnamed.HeadingTextColor
import unnamed.postingItems

/**
 * Implementing LoadboardNavigator gives the fragment the navigate call that PostingClickCallback
 * uses.
 */
class LoadboardSearchResultsFragment : Fragment(), LoadboardNavigator {
    /**
     * The view model is scoped to this fragment and built by its own Factory, so it survives
     * recomposition and configuration changes with the fragment.
     */
    val viewModel by viewModels<LoadboardSearchResultsViewModel>(factoryProducer = { LoadboardSearchResultsViewModel.Factory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // showSearchField is read once from the arguments when content is set: it is true only
            // when no preloaded result items were passed, and it decides whether the top bar
            // offers sorting.
            showSearchResults(
                viewModel = viewModel,
                onPostingClick = PostingClickCallback(this@LoadboardSearchResultsFragment),
                onBack = { this@LoadboardSearchResultsFragment.findNavController().popBackStack() },
                onSortSelected = SortOptionsCallback(this@LoadboardSearchResultsFragment),
                showSearchField = !hasResultItems(),
                onSaveSearch = {},
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so coming back to the fragment fetches again or re-sets the
        // preloaded items. The fetch uses the sort option already held in uiState.
        if (!hasResultItems()) {
            loadPostings(viewModel.uiState.value.sortOptions)
        } else {
            // hasResultItems just confirmed that this array is present and non-empty under the
            // same key.
            val loadedItems =
                arguments?.getParcelableArray("BUNDLE_RESULT_ITEMS") as?
                    Array<Posting>

            viewModel.setLoadedPostings(loadedItems)
        }
    }

    @Composable
    fun showSearchResults(
        viewModel: LoadboardSearchResultsViewModel,
        onPostingClick: (Posting) -> Unit,
        onBack: () -> Unit,
        onSortSelected: (SortOptions) -> Unit,
        showSearchField: Boolean,
        onSaveSearch: () -> Unit,
    ) {
        // remember runs this block once for as long as the composable stays in composition.
        // SessionGuard.check runs before the current user is read, and the result is a pair of
        // company id and user management id.
        val (customerId, userId) = remember {
            SessionGuard.check()
            val user = UserProvider.currentUser()
            user.companyId to user.userManagementId
        }

        val uiState by viewModel.uiState.collectAsUiState()

        var showSortDialog by remember { mutableStateOf(false) }

        var showSaveSearchDialog by remember { mutableStateOf(false) }

        // System back goes to the same onBack as the top bar icon, which pops this fragment off
        // the back stack.
        BackHandler(enabled = true) { onBack() }

        // This lambda is passed as the top bar actions only when showSearchField is true.
        // Otherwise the top bar gets null and has no sort icon.
        val sortAction: @Composable () -> Unit = {
            SortActionIcon(onClick = { showSortDialog = true })
        }

        Column(modifier = Modifier.fillMaxSize()) {
            LoadboardTopBar.Bar(
                navigationIcon = { BackNavigationIcon(onClick = onBack) },
                title = { SearchResultsTitle(uiState = uiState) },
                actions = if (showSearchField) sortAction else null,
            )

            // Error shows a long toast with the error message, or "Error" when there is none.
            // Success with null data renders nothing, an empty list shows the empty state, and any
            // other data shows the list.
            when (val resource = uiState.resource) {
                is Resource.Error -> showToast(
                    resource.error?.message ?: "Error",
                    Toast.LENGTH_LONG,
                )
                is Resource.Loading -> ProgressOverlay.Content()
                is Resource.Success -> {
                    resource.data?.let { postings ->
                        if (postings.isEmpty()) {
                            showEmptyState(onAction = onBack)
                        } else {
                            // The company id from the session is passed as searchQuery. The !!
                            // assertion throws if it is null.
                            showPostingsList(
                                postings = postings,
                                searchQuery = customerId!!,
                                onPostingClick = onPostingClick,
                                onPostingAction = remember(viewModel) { PostingActionHandler(viewModel) },
                                onLoadMore = onSaveSearch,
                            )
                        }
                    }
                }
                else -> Unit
            }

            // This overlay is separate from the Resource.Loading one, so a load can show progress
            // over results that are already displayed.
            if (uiState.isLoading) {
                ProgressOverlay.Content()
            }

            if (showSortDialog) {
                // The options are shown as labels and the chosen label is mapped back with
                // first(). Both lists come from SortOptions.values(), so a match always exists.
                SelectionDialog(
                    title = "Sort by",
                    options = SortOptions.values().map { it.label },
                    selectedOption = uiState.sortOptions.label,
                    onDismiss = { showSortDialog = false },
                    onOptionSelected = { selected ->
                        onSortSelected(SortOptions.values().first { it.label == selected })
                        showSortDialog = false
                    },
                )
            }

            if (showSaveSearchDialog) {
                // The dismiss lambda clears the flag, which removes the dialog on the next
                // recomposition.
                SavedSearchesContent.INSTANCE.saveSearchDialog({ showSaveSearchDialog = false }, currentComposer, 0)
            }
        }
    }

    @Composable
    fun ColumnScope.showPostingsList(
        postings: List<Posting>,
        searchQuery: String,
        onPostingClick: (Posting) -> Unit,
        onPostingAction: (posting: Posting, availableFor: Boolean) -> Unit,
        onLoadMore: () -> Unit,
    ) {
        // Window bounds of the list, used to place the popup.
        var listBounds by remember { mutableStateOf(Rect(Offset(0f, 0f), Offset(0f, 0f))) }

        // Holds the popup's content and offset; null means no popup. postingItems sets it through
        // onShowPopup, and the popup's dismiss callback clears it.
        var viewExtras by remember { mutableStateOf<Pair<PopupContent, Offset>?>(null) }

        viewExtras?.let { (content, offset) ->
            PostingPopup(content, offset, listBounds) { viewExtras = null }
        }

        // weight(1f) gives the list the column height left below the top bar. onGloballyPositioned
        // refreshes listBounds after each layout, so the popup is placed against the list's
        // current window position.
        LazyColumn(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(1f)
                .onGloballyPositioned { listBounds = it.boundsInWindow() },
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            postingItems(
                postings = postings,
                onLoadMore = onLoadMore,
                searchQuery = searchQuery,
                onPostingClick = onPostingClick,
                fragment = this@LoadboardSearchResultsFragment,
                onPostingAction = onPostingAction,
                onShowPopup = { content, offset -> viewExtras = content to offset },
            )
        }
    }

    @Composable
    fun showEmptyState(
        onAction: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two weighted spacers split the free height evenly, and the extra 100dp at the
            // bottom lifts the image and text above the center.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.lonely_cactus),
                contentDescription = "",
                modifier = Modifier.height(110.dp).width(106.dp),
            )
            Spacer(Modifier.height(36.dp))
            Text(
                text = "No available loads at the moment",
                color = HeadingTextColor,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    color = BodyTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                ),
            )
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.height(100.dp))
        }
    }

    /**
     * The request is required: a missing BUNDLE_KEY_REQUEST throws IllegalStateException. The
     * search type is a hard cast, so a missing or mistyped entry also throws. Sort, request and
     * search type are all forwarded to the view model.
     */
    fun loadPostings(sortOptions: SortOptions) {
        val request = arguments?.getParcelable<GetPostingsRequest>(BUNDLE_KEY_REQUEST)
            ?: error("BUNDLE_KEY_REQUEST not present")

        val searchType =
            arguments?.getSerializable(BUNDLE_SEARCH_TYPE) as LoadboardSearchViewState.SearchType
        viewModel.loadPostings(sortOptions, request, searchType)
    }

    /**
     * The safe cast yields null for a missing or differently typed entry, so this is true only for
     * a non-empty Posting array.
     */
    fun hasResultItems(): Boolean =
        !(arguments?.getParcelableArray("BUNDLE_RESULT_ITEMS") as?
            Array<Posting>).isNullOrEmpty()

    /**
     * Argument keys read by loadPostings. The result items key is written inline in onStart and
     * hasResultItems.
     */
    private companion object {
        const val BUNDLE_KEY_REQUEST = "BUNDLE_KEY_REQUEST"
        const val BUNDLE_SEARCH_TYPE = "BUNDLE_SEARCH_TYPE"
    }
}
