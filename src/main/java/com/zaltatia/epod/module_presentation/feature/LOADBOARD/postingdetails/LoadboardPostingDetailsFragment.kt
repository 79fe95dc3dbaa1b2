/*
 * Shows one load board posting and lets the user bookmark it, negotiate on it or book it. onCreate
 * starts bookmark observation and loads the posting named by the id argument. The Compose content
 * then reads three view-model streams: postingDetails for the page, isLoading for the overlay and
 * actionStateFlow for the outcome of offers, claims and other actions. A successful outcome opens
 * a confirmation dialog through locally remembered state, and an error becomes a toast. The screen
 * leaves only through callbacks the fragment passes in: the route map, two
 * PostingDetailsClickAction instances and the orders screen, which also finishes the current
 * activity.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails

import unnamed.userHasPremiumPostingsAccess
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.ClaimOfferRequest
import com.zaltatia.epod.module_data.model.MakeOfferRequest
import com.zaltatia.epod.module_data.model.NegotiationsProgress
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Resource
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.dialogs.LoadboardOfferDialog
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity
import unnamed.AppButton
import unnamed.BackNavigationIcon
import unnamed.BodyTextColor
import unnamed.LinkColor
import unnamed.LoadboardActivityProvider
import unnamed.LoadboardTopBar
import unnamed.OrderApi
import unnamed.OrderScreens
import unnamed.PostingDetailsClickAction
import unnamed.ProgressOverlay
import unnamed.UserPreferences
import unnamed.UserRoles
import unnamed.bodyTextStyle
import unnamed.titleTextStyle

/**
 * A posting's details, opened with its id in BUNDLE_KEY_POSTING_ID: the route and dates, the pay,
 * the vehicles and the state of its negotiation, with the posting's route map, its bookmark, and
 * the offer and booking dialogs. A premium exclusive posting stays locked for a user without
 * premium access.
 */
class LoadboardPostingDetailsFragment : Fragment(), LoadboardActivityProvider {
    /**
     * Both properties share one lazy, so Factory builds the view model on first access and the
     * same instance is returned after that.
     */
    val viewModelLazy = viewModels<LoadboardPostingDetailsViewModel> { LoadboardPostingDetailsViewModel.Factory }
    val viewModel: LoadboardPostingDetailsViewModel by viewModelLazy

    /**
     * requireArguments throws when the fragment has no arguments. A bundle without the key gives
     * an empty id instead of null. The id is read on each use, not cached.
     */
    private val postingId: String get() = requireArguments().getString("BUNDLE_KEY_POSTING_ID").orEmpty()

    /**
     * Runs once per fragment instance rather than once per view. Returning from the back stack
     * recreates only the view, so these two calls are not repeated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeBookmarks()
        loadPostingDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Arguments follow the parameter order. The two PostingDetailsClickAction
                // instances, built with 1 and 2, are the book-more-loads callbacks for the plain
                // case and the post-negotiation case. The retry lambda reloads the same id.
                renderLoadDetailsScreen(
                    viewModel,
                    PostingDetailsClickAction(this@LoadboardPostingDetailsFragment, 1)::invoke,
                    ::goToLoadDetailsRouteMap,
                    { loadPostingDetails() },
                    PostingDetailsClickAction(this@LoadboardPostingDetailsFragment, 2)::invoke,
                    ::goToOrderDetailsInMain,
                )
            }
        }

    fun loadPostingDetails() = viewModel.loadPostingDetails(postingId)

    fun goToLoadDetailsRouteMap() {
        // Does nothing until a posting has loaded. The map gets a label such as "Load #A12", blank
        // after the # when shipper_load_id is null, plus the two addresses.
        val posting = viewModel.postingDetails.value?.data ?: return
        navigateTo(
            this,
            R.id.nav_posting_route_map,
            bundleOf(
                "orderId" to "Load #${posting.shipper_load_id.orEmpty()}",
                "pickupAddress" to posting.pickupAddress,
                "deliveryAddress" to posting.deliveryAddress,
            ),
        )
    }

    /** Opens the order that the load became on the app's orders screen. */
    fun goToOrderDetailsInMain(orderId: String) {
        // The orders screen is started with the order id and the current activity is then
        // finished, so Back from there does not return to this posting.
        startActivity(OrdersActivity.createIntent(requireContext(), null, orderId, false, false, false))
        requireActivity().finish()
    }

    private fun hasPremiumAccess(): Boolean = userHasPremiumPostingsAccess()

    @Composable
    fun renderLoadDetailsScreen(
        viewModel: LoadboardPostingDetailsViewModel,
        onBookMoreLoads: () -> Unit,
        onRouteClick: () -> Unit,
        onRetry: () -> Unit,
        onBookMoreLoadsAfterNegotiation: () -> Unit,
        onOpenOrder: (String) -> Unit,
    ) {
        val context = LocalContext.current
        // details is a Resource. Loading drives the overlay, Error drives the retry view, and its
        // data fills the page.
        val details by viewModel.postingDetails.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        // Starts as null, so no outcome is handled until the flow first emits.
        val actionState by viewModel.actionStateFlow.collectAsState(null)
        // A non-null value opens the offer sheet for that posting. offerCta is the sheet's button
        // label, set by whichever path opens it.
        var offerDialogPosting by remember { mutableStateOf<Posting?>(null) }
        var offerCta by remember { mutableStateOf("Make an Offer") }
        // These hold the last successful offer or claim, and each non-null value shows its
        // confirmation dialog until cleared. They use remember, so they are lost when the view and
        // its composition are recreated.
        var sentOffer by remember { mutableStateOf<MakeOfferRequest?>(null) }
        var claimed by remember { mutableStateOf<ClaimOfferRequest?>(null) }
        // Read once when the screen enters composition. It is empty when there is no user, and the
        // negotiation progress is then computed against that empty id.
        val companyId = remember { UserPreferences.user?.companyId.orEmpty() }

        // Runs again each time actionState changes to an unequal value. A Success carries a
        // Resource whose data is the request that was sent: a MakeOfferRequest opens the
        // sent-offer dialog, a ClaimOfferRequest opens the dispatched dialog, and any other
        // payload is ignored. An Error shows a long toast with its message, or "Error" when there
        // is none.
        LaunchedEffect(actionState) {
            when (val state = actionState) {
                is Resource.Error -> Toast.makeText(context, state.error?.message ?: "Error", Toast.LENGTH_LONG).show()
                is Resource.Success -> when (val outcome = (state.data as? Resource<*>)?.data) {
                    is MakeOfferRequest -> sentOffer = outcome
                    is ClaimOfferRequest -> claimed = outcome
                    else -> Unit
                }
                else -> Unit
            }
        }

        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            val posting = details?.data
            // The bookmark action exists only once a posting has loaded. Until then actions is
            // null and the title falls back to "Load details".
            LoadboardTopBar.Bar(
                navigationIcon = { BackNavigationIcon { findNavController().popBackStack() } },
                title = { Text(if (posting == null) "Load details" else "Load #${posting.shipper_load_id.orEmpty()}") },
                actions = posting?.let {
                    {
                        // The icon follows isBookmarked on the posting in postingDetails, so it
                        // changes only when the view model publishes the updated posting.
                        IconButton(onClick = { if (it.isBookmarked) viewModel.removeBookmark(it.id) else viewModel.addBookmark(it) }) {
                            Icon(
                                if (it.isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                                contentDescription = if (it.isBookmarked) "Remove bookmark" else "Bookmark",
                                tint = LinkColor,
                            )
                        }
                    }
                },
            )
            // The error check comes first, so an Error shows the retry view even if it carries
            // data. While loading with no data, nothing is drawn here and only the overlay shows.
            when {
                details is Resource.Error -> Column(Modifier.padding(24.dp)) {
                    Text(details?.error?.message ?: "The load could not be loaded", style = bodyTextStyle())
                    AppButton("RETRY", onRetry)
                }
                // weight(1f) lets the scrolling body take the height left below the top bar.
                posting != null -> Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // A premium exclusive posting seen without premium access shows only the
                    // shipper header under a lock overlay. It gets no route, pay, negotiation or
                    // booking controls.
                    if (posting.isPremiumExclusive && !hasPremiumAccess()) {
                        renderCard { PostingCard.ShipperHeader(posting); PostingCard.LockedOverlay() }
                        Text("This load is open to premium carriers first.", style = bodyTextStyle())
                    } else {
                        renderCard { PostingCard.ShipperHeader(posting); PostingCard.Route(posting) }
                        renderDates(posting, onRouteClick)
                        renderPay(posting)
                        // Missing vehicles or blank instructions add no card.
                        posting.vehicles?.forEach { renderVehicleInfo(it) }
                        posting.instructions?.takeIf { it.isNotBlank() }?.let {
                            renderCard { Text(it, modifier = Modifier.padding(12.dp), style = bodyTextStyle()) }
                        }
                        // The negotiation card shows only when this company's progress is not
                        // NONE. The booking button below shows in both cases.
                        if (posting.getNegotiationsProgress(companyId) != NegotiationsProgress.NONE) {
                            // Accept and cancel go straight to the view model. Negotiate relabels
                            // the sheet and opens it for this posting.
                            renderNegotiationCard(
                                posting,
                                companyId,
                                { viewModel.acceptOffer() },
                                { viewModel.cancelOffer() },
                                { offerCta = "Negotiate"; offerDialogPosting = posting },
                                onBookMoreLoads,
                            )
                        }
                        // Both paths open the same offer sheet labelled "Make an Offer". Whether
                        // an offer or a claim is sent depends on which sheet callback fires.
                        renderBookingAction(
                            posting.isInstantBookable,
                            { offerCta = "Make an Offer"; offerDialogPosting = posting },
                            { offerCta = "Make an Offer"; offerDialogPosting = posting },
                            onBookMoreLoads,
                        )
                    }
                }
            }
        }
        // Any of the three loading sources shows the overlay, which is emitted after the page.
        if (isLoading || details is Resource.Loading || actionState is Resource.Loading) {
            ProgressOverlay.Content()
        }

        // The sheet is closed before the request is sent, so it is gone by the time the progress
        // overlay appears.
        offerDialogPosting?.let { posting ->
            LoadboardOfferDialog.BottomSheet(
                posting = posting,
                topPadding = 70.dp,
                ctaText = offerCta,
                onDismiss = { offerDialogPosting = null },
                onShow = { },
                onMakeOffer = { request ->
                    offerDialogPosting = null
                    viewModel.makeOffer(request)
                },
                onClaimOffer = { request ->
                    offerDialogPosting = null
                    viewModel.claimOffer(request)
                },
            )
        }
        // Result dialogs need the loaded posting. While it is null they stay hidden, but sentOffer
        // and claimed keep their values, so the dialog reappears once a posting is back.
        val posting = details?.data
        if (posting != null) {
            // Dismissing and BOOK MORE LOADS both clear sentOffer. The button then calls the
            // post-negotiation callback.
            sentOffer?.let { offer ->
                OrderScreens.KIND_8.showMakeOfferDialog(
                    onDismissRequest = { sentOffer = null },
                    rateType = "You\u2019ve Successfully\nSent an Offer",
                    posting = posting,
                    makeOfferData = offer,
                    claimOfferData = null,
                    content = { AppButton("BOOK MORE LOADS", { sentOffer = null; onBookMoreLoadsAfterNegotiation() }) },
                    footer = null,
                )
            }
            // The order link appears only when the claim has an order id, and a click clears the
            // dialog before leaving for the orders screen. This footer uses the plain
            // book-more-loads callback, unlike the sent-offer dialog.
            claimed?.let { claim ->
                OrderScreens.KIND_8.showMakeOfferDialog(
                    onDismissRequest = { claimed = null },
                    rateType = "This load was\ndispatched to you",
                    posting = posting,
                    makeOfferData = null,
                    claimOfferData = claim,
                    content = {
                        claim.orderId?.let { orderId ->
                            Text(
                                "View order #$orderId",
                                modifier = Modifier.clickable { claimed = null; onOpenOrder(orderId) },
                                color = LinkColor,
                                style = bodyTextStyle(),
                            )
                        }
                    },
                    footer = { AppButton("BOOK MORE LOADS", { claimed = null; onBookMoreLoads() }) },
                )
            }
        }
    }

    /** A white card around a part of the details. */
    @Composable
    fun renderCard(content: @Composable () -> Unit) {
        // White background with 8dp rounded corners and 8dp vertical padding. Callers add their
        // own horizontal padding.
        Column(modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(vertical = 8.dp)) {
            content()
        }
    }

    /** The pickup and delivery dates, with the link to the route map. */
    @Composable
    fun renderDates(posting: Posting, onRouteClick: () -> Unit) {
        // Shows the pickup and delivery addresses. The link calls onRouteClick, which the screen
        // wires to the route map.
        renderCard {
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                Text("Pickup: ${posting.pickupAddress}", style = bodyTextStyle())
                Text("Delivery: ${posting.deliveryAddress}", style = bodyTextStyle())
                Text(
                    "See the route",
                    modifier = Modifier.padding(top = 8.dp).clickable(onClick = onRouteClick),
                    color = LinkColor,
                    fontWeight = FontWeight.Bold,
                    style = bodyTextStyle(),
                )
            }
        }
    }

    @Composable
    private fun renderPay(posting: Posting) {
        // Missing numbers print as zero: a null total_payment_to_carrier shows "$0.0" and a null
        // distance shows "0 mi". The \$ escapes keep the dollar sign literal inside the templates.
        renderCard {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("\$${posting.total_payment_to_carrier ?: 0.0}", style = titleTextStyle())
                Text("${posting.distance_imperial ?: 0} mi", style = bodyTextStyle())
                Text("${posting.price_per_mile ?: 0.0} \$/mi", style = bodyTextStyle())
            }
            Text("Payment: ${posting.paymentTermsType}", modifier = Modifier.padding(horizontal = 12.dp), style = bodyTextStyle())
        }
    }

    @Composable
    fun renderVehicleInfo(info: Vehicle) {
        renderCard { VehicleInfoItem(info) }
    }

    @Composable
    fun VehicleInfoItem(vehicle: Vehicle) {
        // Joins the non-null parts with spaces. For example, year 2019, make Ford and a null model
        // give "2019 Ford", and three nulls give an empty line.
        Text(
            listOfNotNull(vehicle.year, vehicle.make, vehicle.model).joinToString(" "),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = BodyTextColor,
            style = bodyTextStyle(),
        )
    }

    /** The negotiation's state and what can be done next. */
    @Composable
    fun renderNegotiationCard(
        posting: Posting,
        companyId: String,
        onAccept: () -> Unit,
        onCancel: () -> Unit,
        onNegotiate: () -> Unit,
        onBookMoreLoads: () -> Unit,
    ) {
        // Progress is recomputed from the posting and the company id. A pending offer from another
        // company gets Accept and Negotiate, this company's own pending offer gets Cancel and
        // Change Offer, and any other state gets only Book More Loads.
        val progress = posting.getNegotiationsProgress(companyId)
        PostingCard.NegotiationStatus(progress)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            when (progress) {
                NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER -> {
                    OutlinedButton(onClick = onAccept, modifier = Modifier.weight(1f)) { Text("Accept Offer", color = LinkColor) }
                    AppButton("Negotiate", onNegotiate, Modifier.weight(1f))
                }
                NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER -> {
                    OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("Cancel", color = LinkColor) }
                    AppButton("Change Offer", onNegotiate, Modifier.weight(1f))
                }
                else -> AppButton("Book More Loads", onBookMoreLoads, Modifier.weight(1f))
            }
        }
    }

    /** Booking at the posted terms when the load allows it, and making an offer. */
    @Composable
    fun renderBookingAction(instantBookable: Boolean, onInstantBook: () -> Unit, onMakeOffer: () -> Unit, onBookMoreLoads: () -> Unit) {
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth()) {
            // Exactly one full-width button is shown: INSTANT BOOK when the load allows it,
            // otherwise MAKE AN OFFER.
            if (instantBookable) {
                AppButton("INSTANT BOOK", onInstantBook, Modifier.fillMaxWidth())
            } else {
                AppButton("MAKE AN OFFER", onMakeOffer, Modifier.fillMaxWidth())
            }
        }
    }
}
