/*
 * Shows the loadboard negotiations screen as Compose content inside a Fragment, driven by the view
 * model's state and actionResult flows. The pager and the tab row stay in step through the
 * activeTab state. Pull-to-refresh and a first-composition effect both call loadNegotiations.
 * Offer actions started from the bottom sheet come back as Resource values, and these decide which
 * confirmation dialog appears. The screen leaves itself only through fragment callbacks: posting
 * details through navigateTo, orders as a web page, and finishing the activity for "my loads".
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_presentation._design_system.collectActionState
import com.zaltatia.epod.module_presentation._design_system.collectState
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog

import unnamed.AcceptOfferAction
import unnamed.AppButton
import unnamed.AppGraph
import unnamed.AppProviders
import unnamed.UserProvider
import unnamed.ClaimOfferAction
import unnamed.LoadboardActivityProvider
import unnamed.LoadboardHeader
import unnamed.Loaders
import unnamed.MakeOfferAction
import unnamed.NegotiationsContainer
import unnamed.OfferAction
import unnamed.OrderScreens
import unnamed.bodyTextStyle
import unnamed.openWebPage
import unnamed.showToast
import unnamed.titleTextStyle

class LoadboardNegotiationsFragment : Fragment(), LoadboardActivityProvider {
    /**
     * Built by the viewModels delegate with the view model's Factory, so it is scoped to this
     * fragment and survives configuration changes.
     */
    val viewModel: LoadboardNegotiationsViewModel by viewModels { LoadboardNegotiationsViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses requireContext, so the view must be created only while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
               // The callbacks call requireActivity when the user acts, not while the screen is
               // being composed.
               NegotiationsScreen(
                   viewModel = viewModel,
                   onPostingClick = ::openPostingDetails,
                   onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                   onShowMyLoads = { requireActivity().finish() },
                   onOpenOrder = ::openOrder,
               )
            }
        }
    }

    private fun openPostingDetails(posting: Posting) {
        // The posting id goes under the key "BUNDLE_KEY_POSTING_ID", and the destination has to
        // read that same key.
        navigateTo(this, R.id.nav_posting_details, bundleOf("BUNDLE_KEY_POSTING_ID" to posting.id))
    }

    private fun openOrder(orderId: String) {
        // Web config is ensured before the page opens. The path is relative, so orderId "42" gives
        // "/orders/42/".
        AppGraph.ensureWebConfig()
        openWebPage(requireContext(), "/orders/$orderId/", false, false)
    }

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun NegotiationsScreen(
        viewModel: LoadboardNegotiationsViewModel,
        onPostingClick: (Posting) -> Unit,
        onBack: () -> Unit,
        onShowMyLoads: () -> Unit,
        onOpenOrder: (String) -> Unit,
    ) {
        // Computed once while the screen stays in composition, after ensureSession has run. A
        // later change of the current user does not reach companyId until the screen is composed
        // again.
        val companyId = remember {
            AppGraph.ensureSession()
            UserProvider.currentUser().companyId
        }
        val context = LocalContext.current
        val negotiationsState by viewModel.state.collectState()
        val actionState by viewModel.actionResult.collectActionState()
        // Page count equals the number of NegotiationsTab entries, so any page index can be used
        // directly in NegotiationsTab.values(). The pager opens on index 1.
        val pagerState = rememberPagerState(initialPage = 1) { NegotiationsTab.values().size }
        var activeTab by remember { mutableStateOf(NegotiationsTab.REPLIES) }
        val pullRefreshState = rememberPullRefreshState(
            refreshing = negotiationsState.isLoading,
            onRefresh = { viewModel.loadNegotiations() },
        )
        // editPosting, claimNegotiation and editOfferCurrency each control one dialog. A non-null
        // value shows it and null hides it.
        var editPosting: Posting? by remember { mutableStateOf(null) }
        var claimNegotiation: Pair<Posting, OfferAction>? by remember { mutableStateOf(null) }
        var editOfferCurrency: Pair<Posting, MakeOfferRequest>? by remember { mutableStateOf(null) }

        // Side effects
        LaunchedEffect(Unit) { viewModel.loadNegotiations() }
        // Keyed on the message, so a null message shows nothing. The same message arriving twice
        // in a row does not restart the effect, so it is not toasted again.
        LaunchedEffect(negotiationsState.message) {
            negotiationsState.message?.let { message ->
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }

        // Tabs handling
        LaunchedEffect(pagerState) {
            // A swipe changes currentPage, which writes activeTab. The activeTab effect then
            // animates to the page already showing, so the loop settles. A tab click goes the
            // other way and ends with currentPage writing back the same tab.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                activeTab = NegotiationsTab.values()[page]
            }
        }
        LaunchedEffect(activeTab) {
            // indexOf maps the tab back to its pager page, matching the values() order used when
            // reading pages.
            pagerState.animateScrollToPage(NegotiationsTab.values().indexOf(activeTab))
        }

        // The header and tab row keep their natural height, and the weighted container takes the
        // rest of the height.
        Column(modifier = Modifier.fillMaxSize()) {

            LoadboardHeader.Content(
                title = { Text(text = "Negotiations") },
                onBack = onBack,
            )

            // Tabs
            NegotiationsTabRow(activeTab) { activeTab = it }

            // Content
            NegotiationsContainer(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF5F5F5)),
            ) {
                // The pullRefresh modifier wraps the whole pager, so a downward drag on any page
                // calls loadNegotiations.
                Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                    HorizontalPager(state = pagerState) { page ->
                        NegotiationsPage(
                            tab = NegotiationsTab.values()[page],
                            negotiationsState = negotiationsState,
                            companyId = companyId,
                            onPostingClick = onPostingClick,
                            onNegotiateClick = { editPosting = it },
                            onCancelOffer = viewModel::cancelOffer,
                            onAcceptOffer = viewModel::acceptOffer,
                        )
                    }
                    // Tied to isLoading, so the indicator also appears during the first load
                    // started by the launch effect, not only after a pull.
                    PullRefreshIndicator(
                        refreshing = negotiationsState.isLoading,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        }

        // Results of offer actions
        when (val result = actionState) {
            is Resource.Error -> showToast(result.error?.message ?: "Error", Toast.LENGTH_LONG)
            is Resource.Loading -> Loaders.Loading()
            is Resource.Success -> {
                // A Success result must carry a posting and action pair, because the non-null
                // assertion throws on null data.
                val (posting, action) = result.data!!
                // ClaimOfferAction and AcceptOfferAction lead to the "dispatched" dialog,
                // MakeOfferAction leads to the "sent an offer" dialog, and any other action shows
                // nothing.
                when (action) {
                    is ClaimOfferAction, is AcceptOfferAction -> claimNegotiation = Pair(posting, action)
                    is MakeOfferAction -> editOfferCurrency = Pair(posting, action.request)
                    else -> Unit
                }
            }
            else -> Unit
        }

        // Dialogs section
        editPosting?.let { posting ->
            LoadboardOfferDialog.BottomSheet(
                posting = posting,
                topPadding = 70.dp,
                ctaText = "Negotiate",
                onDismiss = { editPosting = null },
                onShow = { },
                onMakeOffer = { request ->
                    editPosting = null
                    viewModel.makeOffer(posting, request)
                },
                onClaimOffer = { request ->
                    editPosting = null
                    viewModel.claimOffer(posting, request)
                },
            )
        }
        // Only a ClaimOfferAction passes its request as claimOfferData; for an AcceptOfferAction
        // it is null. The footer clears the dialog state before calling onShowMyLoads, which
        // finishes the activity.
        claimNegotiation?.let { negotiation ->
            val action = negotiation.second
            OrderScreens.KIND_8.apply {
                showMakeOfferDialog(
                    onDismissRequest = { claimNegotiation = null },
                    rateType = "This load was\ndispatched to you",
                    posting = negotiation.first,
                    claimOfferData = (action as? ClaimOfferAction)?.request,
                    content = {
                        DispatchedOrderContent(action = action, onOpenOrder = onOpenOrder)
                    },
                    footer = {
                        NegotiationsDialogFooter(onClick = {
                            claimNegotiation = null
                            onShowMyLoads()
                        })
                    },
                    makeOfferData = null
                )
            }
        }

        // The pair's first value is the posting and its second is the offer request that was sent.
        // The close button is passed as content and footer is null, unlike the dispatched dialog.
        editOfferCurrency?.let { posting ->
            OrderScreens.KIND_8.apply {
                showMakeOfferDialog(
                    onDismissRequest = { editOfferCurrency = null },
                    rateType = "You\u2019ve Successfully\nSent an Offer",
                    posting = posting.first,
                    makeOfferData = posting.second,
                    claimOfferData = null,
                    content = {
                        NegotiationsDialogFooter(onClick = {
                            editOfferCurrency = null
                            onShowMyLoads()
                        })
                    },
                    footer = null
                )
            }
        }
    }

    /**
     * Static screen with an image, a two-line notice and a button. Tapping the button is handed to
     * onAction.
     */
    @Composable
    fun NoPermissionsContent(onAction: () -> Unit) {
        // Fills the available area and centres its children horizontally. The content starts 100dp
        // from the top instead of being centred vertically.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(100.dp))
            Image(
                painter = painterResource(R.drawable.ic_loadboard_no_permissions),
                contentDescription = "",
                modifier = Modifier.height(165.dp).width(200.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "YOU NEED ADDITIONAL PERMISSIONS\nTO SEE AND POST OFFERS.",
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = titleTextStyle(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Have your Dispatcher edit your user\nprofiles.",
                textAlign = TextAlign.Center,
                style = bodyTextStyle(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // RoundedCornerShape(15) takes a percentage of the button's size, so corner radius
            // scales with it rather than being a fixed dp value.
            AppButton(
                text = "LEARN MORE",
                onClick = onAction,
                modifier = Modifier.width(144.dp),
                shape = RoundedCornerShape(15),
            )
        }
    }
}
