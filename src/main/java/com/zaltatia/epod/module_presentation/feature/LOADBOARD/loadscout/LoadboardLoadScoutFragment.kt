/*
 * Hosts the Load Scout tab as a Compose screen inside a fragment. The view model is built from the
 * order repository and the activity intent's INITIAL_LOAD_ID. It exposes the postings, the
 * notification settings, the refresh flag and the messages that LoadScoutScreen collects, and the
 * screen loads them on entry and on each pull to refresh. A load opens through goToLoadDetails,
 * either from a tap or when the suggested load first appears, and that method marks it read and
 * navigates. The sort and settings dialogs pass the chosen title, with the dialog's visibility
 * state, to handlers that act on the view model.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout

import unnamed.userHasPremiumPostingsAccess
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.LoadboardActivity
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import unnamed.BodyTextColor
import unnamed.LinkColor
import unnamed.LoadboardActivityProvider
import unnamed.LoadboardTopBar
import unnamed.OrderApi
import unnamed.SelectionDialog
import unnamed.SortActionIcon
import unnamed.bodyTextStyle

/**
 * The Load Scout tab: the loads that Load Scout suggested to the carrier, their sorting, bookmarks
 * and removal, and the settings of its notifications. A Load Scout push opens it with the
 * suggested load in the intent's INITIAL_LOAD_ID, which then opens that load's details.
 */
class LoadboardLoadScoutFragment : Fragment(), LoadboardActivityProvider {
    /** Whether the suggested load from the intent was already opened; outlives the fragment's view. */
    private val initialLoadOpenedState = mutableStateOf(false)
    /**
     * viewModels creates the view model lazily and keeps it across configuration changes. The
     * initializer, and with it the read of INITIAL_LOAD_ID, runs only when no stored instance
     * exists; with no activity attached the id is null.
     */
    val viewModel: LoadboardLoadScoutViewModel by viewModels {
        viewModelFactory {
            initializer { LoadboardLoadScoutViewModel(OrderApi.repository, activity?.intent?.getStringExtra("INITIAL_LOAD_ID")) }
        }
    }

    /**
     * Each created view gets a new ComposeView. Remembered dialog and sort state start over then,
     * while initialLoadOpenedState, a fragment field, carries over to the new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                LoadScoutScreen(
                    viewModel = viewModel,
                    initialLoadId = activity?.intent?.getStringExtra("INITIAL_LOAD_ID"),
                    onLoadClick = ::goToLoadDetails,
                    onFinish = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onCall = { (requireActivity() as LoadboardActivity).dialSupportNumber("") },
                )
            }
        }

    /** Marks the suggestion read and opens the suggested load. */
    fun goToLoadDetails(notification: LoadScoutNotification) {
        // The suggestion is marked read before the screen is left, and navigation then passes the
        // posting's id under BUNDLE_KEY_POSTING_ID.
        viewModel.markNotificationAsRead(notification)
        navigateTo(this, R.id.nav_posting_details, bundleOf("BUNDLE_KEY_POSTING_ID" to notification.entity.id))
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun LoadScoutScreen(
        viewModel: LoadboardLoadScoutViewModel,
        initialLoadId: String?,
        onLoadClick: (LoadScoutNotification) -> Unit,
        onFinish: () -> Unit,
        onCall: () -> Unit,
    ) {
        val context = LocalContext.current
        val postings by viewModel.postings.collectAsState()
        val settings by viewModel.notificationSettings.collectAsState()
        val isRefreshing by viewModel.isRefreshing.collectAsState()
        val errorMessage by viewModel.errorMessage.collectAsState()
        val successMessage by viewModel.successMessage.collectAsState()
        val sortDialogVisible = remember { mutableStateOf(false) }
        val settingsDialogVisible = remember { mutableStateOf(false) }
        // The sort dialog's checked option starts at TIME_POSTED whenever the view is created. The
        // select handler receives this state along with the dialog's visibility.
        val selectedSortingOption = remember { mutableStateOf(SortingOption.TIME_POSTED) }
        // The flag is read through the fragment field rather than through remember, so a new view
        // on the same fragment does not open the suggested load again.
        val initialLoadOpened = initialLoadOpenedState
        // The indicator follows the view model's isRefreshing. A pull calls the same
        // loadDataAndTrackAsSeen as the first load.
        val pullRefreshState = rememberPullRefreshState(isRefreshing, { viewModel.loadDataAndTrackAsSeen() })

        // Because it is keyed on Unit, it runs once each time this composition starts, which is
        // once per created view.
        LaunchedEffect(Unit) { viewModel.loadDataAndTrackAsSeen() }
        // This runs again whenever the postings value changes. For example, if the first list is
        // [A, B] and B is INITIAL_LOAD_ID, B opens; a later refresh that still holds B does
        // nothing because the flag is set. Nothing opens while postings is null.
        LaunchedEffect(postings) {
            val suggested = postings?.firstOrNull { it.entity.id == initialLoadId }
            if (suggested != null && !initialLoadOpened.value) {
                // The flag is set before the click, which navigates away, so it is already true if
                // a new view composes this effect again.
                initialLoadOpened.value = true
                onLoadClick(suggested)
            }
        }
        // Because it is keyed on the message, a toast shows when the value changes to a non-null
        // one. The same text arriving twice in a row shows only once.
        LaunchedEffect(errorMessage) { errorMessage?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() } }
        LaunchedEffect(successMessage) { successMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }

        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            LoadboardTopBar.Bar(
                navigationIcon = { },
                title = { Text("Load Scout") },
                actions = {
                    Row {
                        SortActionIcon(onClick = { sortDialogVisible.value = true })
                        IconButton(onClick = { settingsDialogVisible.value = true }) {
                            Icon(Icons.Filled.Notifications, contentDescription = "Notification settings")
                        }
                    }
                },
            )
            renderBanner(onCall)
            // weight(1f) gives this Box the height left under the top bar and the banner.
            Box(modifier = Modifier.weight(1f).pullRefresh(pullRefreshState)) {
                val items = postings.orEmpty()
                // The empty message needs a loaded, empty list. Null postings show neither the
                // message nor any items.
                if (postings != null && items.isEmpty()) {
                    Text(
                        "Load Scout has no loads for you at the moment",
                        modifier = Modifier.align(Alignment.Center).padding(24.dp),
                        style = bodyTextStyle(),
                        textAlign = TextAlign.Center,
                    )
                }
                // The list is laid out even when empty, because pullRefresh reacts to nested
                // scrolling and this scrollable child is what lets a pull over the empty message
                // refresh.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    items(items) { notification -> LoadScoutItem(viewModel, notification, onLoadClick) }
                    // Clear all follows the last item and only appears when there is at least one
                    // item.
                    if (items.isNotEmpty()) {
                        item { renderClearAllButton { viewModel.clearAllNotifications() } }
                    }
                }
                PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        }

        // The options are the titles in enum order, and the current choice is matched by its
        // title. The handler receives the picked title string.
        if (sortDialogVisible.value) {
            SelectionDialog(
                title = "Sort by",
                options = SortingOption.values().map { it.title },
                selectedOption = selectedSortingOption.value.title,
                onDismiss = { sortDialogVisible.value = false },
                onOptionSelected = { SortingOptionSelectHandler(viewModel, sortDialogVisible, selectedSortingOption).invoke(it) },
            )
        }
        // Settings are copied to a local because a delegated property cannot be smart-cast to
        // non-null.
        val currentSettings = settings
        // The dialog opens only once settings exist: tapping the notifications icon earlier sets
        // the flag, and the dialog appears when the settings arrive. Each option names the action
        // that flips the current state. For example, with in-app on, email off and no snooze, it
        // lists turning off in-app, turning on email, and snoozing for today.
        if (settingsDialogVisible.value && currentSettings != null) {
            SelectionDialog(
                title = "Notifications",
                options = listOf(
                    if (currentSettings.inAppEnabled) NotificationSetting.IN_APP.title else NotificationSetting.IN_APP.alternateTitle,
                    if (currentSettings.emailEnabled) NotificationSetting.EMAIL.title else NotificationSetting.EMAIL.alternateTitle,
                    if (currentSettings.notificationsSnoozed) NotificationSetting.SNOOZE.alternateTitle else NotificationSetting.SNOOZE.title,
                ),
                selectedOption = null,
                onDismiss = { settingsDialogVisible.value = false },
                onOptionSelected = { NotificationSettingToggleHandler(viewModel, settingsDialogVisible).invoke(it) },
            )
        }
    }

    /**
     * One suggested load is shown as its posting card, with a bookmark toggle and a remove button
     * laid over its top end corner.
     */
    @Composable
    private fun LoadScoutItem(viewModel: LoadboardLoadScoutViewModel, notification: LoadScoutNotification, onLoadClick: (LoadScoutNotification) -> Unit) {
        val posting = notification.entity
        Box {
            PostingCard.Card(
                posting = posting,
                userHasPremiumAccess = ::userHasPremiumPostingsAccess,
                shape = null,
                onLockedPostingClick = { },
                onClick = { onLoadClick(notification) },
                onTimeLeftHasExpired = null,
            )
            Row(modifier = Modifier.align(Alignment.TopEnd)) {
                // The button passes the opposite of the current bookmark state, so a bookmarked
                // posting asks for removal and an unbookmarked one asks to be added. The icon and
                // its description follow the same flag.
                IconButton(onClick = { BookmarkToggleHandler(viewModel).invoke(!posting.isBookmarked, posting) }) {
                    Icon(
                        if (posting.isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                        contentDescription = if (posting.isBookmarked) "Remove bookmark" else "Bookmark",
                        tint = LinkColor,
                    )
                }
                SwipeActionButton { viewModel.removeNotification(notification) }
            }
        }
    }

    /** Removes one suggested load. */
    @Composable
    fun SwipeActionButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Image(painterResource(R.drawable.ic_bin), contentDescription = "Remove", modifier = Modifier.size(20.dp))
        }
    }

    /** Removes all the suggested loads. */
    @Composable
    fun renderClearAllButton(action: () -> Unit) {
        TextButton(onClick = action, modifier = Modifier.fillMaxWidth()) {
            Text("Clear all", color = LinkColor)
        }
    }

    /** What Load Scout is, and the line to call with questions about it. */
    @Composable
    fun renderBanner(action: () -> Unit) {
        // Modifier order matters here: the first padding is the outer margin, the background and
        // the click area cover what lies inside it, and the last padding keeps the text off the
        // background's edge.
        Text(
            "Load Scout suggests loads that fit your trucks. Questions? Tap to call us.",
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(Color(0xFFEDE7F6), RoundedCornerShape(8.dp))
                .clickable(onClick = action)
                .padding(12.dp),
            color = BodyTextColor,
            style = bodyTextStyle(),
        )
    }

    companion object {
        /** Where the Load Scout tab was opened from, for the analytics of the next load. */
        var logTag: String? = null

        enum class SortingOption(val title: String) {
            TIME_POSTED("Time Posted"),
            PPM("Price Per Mile"),
            TOTAL_CARRIER_PAY("Total Carrier Pay");

            /** The backend's name of the order: the newest, dearest per mile or largest pay first. */
            fun sortValue(): String = when (this) {
                TIME_POSTED -> "-timestamp"
                PPM -> "-price_per_distance"
                TOTAL_CARRIER_PAY -> "-amount"
            }
        }

        /** A notification setting; the title turns it off, the alternate title back on. */
        enum class NotificationSetting(val title: String, val alternateTitle: String) {
            IN_APP("Turn off in-app notifications", "Turn on in-app notifications"),
            EMAIL("Turn off email notifications", "Turn on email notifications"),
            /**
             * Unlike the other two, SNOOZE's title is the action for the state where notifications
             * are not snoozed. The dialog shows it while notifications are on and shows the
             * alternate title while they are snoozed.
             */
            SNOOZE("Snooze notifications for today", "Turn notifications back on"),
        }
    }
}
