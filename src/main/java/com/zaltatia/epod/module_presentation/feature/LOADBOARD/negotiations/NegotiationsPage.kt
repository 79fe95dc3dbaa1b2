/*
 * Draws the parts of the negotiations screen: a three-tab switcher with a sliding highlight, one
 * page per tab listing its postings, the action buttons under each posting, and the order link and
 * footer used in result dialogs. None of these composables holds state of its own. The selected
 * tab, the tab lists in LoadboardNegotiationsState and every click belong to the caller, and a tab
 * change or button press reaches the screen only through the callbacks. NegotiationsPage picks the
 * list for its tab and hands each posting to NegotiationItem, which chooses its buttons by the
 * same tab.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations

import unnamed.userHasPremiumPostingsAccess
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard
import unnamed.AcceptOfferAction
import unnamed.AppButton
import unnamed.ClaimOfferAction
import unnamed.LinkColor
import unnamed.LoadboardNegotiationsState
import unnamed.OfferAction
import unnamed.bodyTextStyle

/**
 * The tab row of the negotiations screen: the three tabs share the width, and the selected one
 * sits on a sliding indicator.
 */
@Composable
fun NegotiationsTabRow(selectedTab: NegotiationsTab, onTabSelected: (NegotiationsTab) -> Unit) {
    // Maps the tab to -1, 0 or 1 and animates between these values, so the highlight slides
    // instead of jumping. The offset below turns them into 0, 1 or 2 tab widths. The when is
    // exhaustive, so adding a value to NegotiationsTab fails to compile here until it gets a bias.
    val indicatorBias by animateFloatAsState(
        when (selectedTab) {
            NegotiationsTab.IN_REVIEW -> -1f
            NegotiationsTab.REPLIES -> 0f
            NegotiationsTab.CLOSED -> 1f
        },
        label = "indicator",
    )
    // BoxWithConstraints exposes maxWidth, the width left after the 34dp side padding, and the tab
    // width is computed from it.
    BoxWithConstraints(
        modifier = Modifier
            .padding(start = 34.dp, top = 16.dp, end = 34.dp, bottom = 4.dp)
            .fillMaxWidth()
            .height(40.dp)
            .background(LinkColor, RoundedCornerShape(100)),
    ) {
        // The 8dp is the 4dp inner padding on each side, matching the Spacer and the Row, so the
        // highlight and each text cell get the same width. For example, with maxWidth 308dp each
        // tab is (308 − 8) / 3 = 100dp, and REPLIES (bias 0) is offset by 100 × (0 + 1) = 100dp.
        val tabWidth = (maxWidth - 8.dp) / NegotiationsTab.values().size
        // The white highlight is emitted before the Row, so the tab labels draw on top of it.
        Spacer(
            modifier = Modifier
                .padding(4.dp)
                .offset(x = tabWidth * (indicatorBias + 1f))
                .width(tabWidth)
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(100)),
        )
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            for (tab in NegotiationsTab.values()) {
                // The selected label is bold in LinkColor so it reads on the white highlight. The
                // other labels are white on the LinkColor background.
                Text(
                    text = tab.title,
                    modifier = Modifier.weight(1f).clickable { onTabSelected(tab) },
                    color = if (tab == selectedTab) LinkColor else Color.White,
                    fontSize = 14.sp,
                    fontWeight = if (tab == selectedTab) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * One page of the negotiations pager: the tab's postings, a spinner while they load and a note
 * when there are none.
 */
@Composable
fun NegotiationsPage(
    tab: NegotiationsTab,
    negotiationsState: LoadboardNegotiationsState,
    companyId: String?,
    onPostingClick: (Posting) -> Unit,
    onNegotiateClick: (Posting) -> Unit,
    onCancelOffer: (Posting) -> Unit,
    onAcceptOffer: (Posting) -> Unit,
) {
    // Each tab reads its own list from the state. Null and empty lists are handled separately
    // below.
    val postings = when (tab) {
        NegotiationsTab.IN_REVIEW -> negotiationsState.firstTabPostings
        NegotiationsTab.REPLIES -> negotiationsState.secondTabPostings
        NegotiationsTab.CLOSED -> negotiationsState.thirdTabPostings
    }
    Box(modifier = Modifier.fillMaxSize()) {
        when {
            // A null list draws nothing in the page. An empty list shows the empty-state picture.
            postings == null -> Unit
            postings.isEmpty() -> NoNegotiations()
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 16.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                items(postings) { posting ->
                    NegotiationItem(tab, posting, companyId, onPostingClick, onNegotiateClick, onCancelOffer, onAcceptOffer)
                }
            }
        }
    }
}

/**
 * Empty state: an illustration above grey text, centred in the page.
 */
@Composable
private fun NoNegotiations() {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.lonely_cactus),
            contentDescription = "",
            modifier = Modifier.height(110.dp).width(106.dp),
        )
        Spacer(Modifier.height(36.dp))
        Text("No negotiations at the moment", fontSize = 20.sp, fontWeight = FontWeight.Medium, color = Color(0xFF7E8A96))
    }
}

/** A posting of a negotiation with the actions that its tab allows. */
@Composable
private fun NegotiationItem(
    tab: NegotiationsTab,
    posting: Posting,
    companyId: String?,
    onPostingClick: (Posting) -> Unit,
    onNegotiateClick: (Posting) -> Unit,
    onCancelOffer: (Posting) -> Unit,
    onAcceptOffer: (Posting) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // A click on the card goes to onPostingClick whether the posting is locked or not. No
        // handler is passed for the expiry timer.
        PostingCard.Card(
            posting = posting,
            userHasPremiumAccess = ::userHasPremiumPostingsAccess,
            shape = companyId,
            onLockedPostingClick = onPostingClick,
            onClick = onPostingClick,
            onTimeLeftHasExpired = null,
        )
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The tab alone decides the buttons. Negotiate, Change Offer and New Offer all call
            // onNegotiateClick, so the caller can tell them apart only by the tab it passed. Each
            // button has weight 1, so two buttons split the row and the single CLOSED button fills
            // it.
            when (tab) {
                NegotiationsTab.REPLIES -> {
                    OfferButton("Accept Offer", Modifier.weight(1f)) { onAcceptOffer(posting) }
                    AppButton("Negotiate", { onNegotiateClick(posting) }, Modifier.weight(1f))
                }
                NegotiationsTab.IN_REVIEW -> {
                    OfferButton("Cancel", Modifier.weight(1f)) { onCancelOffer(posting) }
                    AppButton("Change Offer", { onNegotiateClick(posting) }, Modifier.weight(1f))
                }
                NegotiationsTab.CLOSED -> AppButton("New Offer", { onNegotiateClick(posting) }, Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun OfferButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Outlined counterpart of AppButton, used for the first button of the REPLIES and IN_REVIEW
    // pairs.
    OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(24.dp)) {
        Text(text, color = LinkColor, fontWeight = FontWeight.Bold)
    }
}

/** The order that a booked or accepted load became, with a link to it on the web load board. */
@Composable
fun DispatchedOrderContent(action: OfferAction, onOpenOrder: (String) -> Unit) {
    // An accept result carries the order id in its response, and a claim carries it in its
    // request. Any other action, or a null id, returns early and nothing is drawn.
    val orderId = when (action) {
        is AcceptOfferAction -> action.response.order_id
        is ClaimOfferAction -> action.request.orderId
        else -> null
    } ?: return
    Text(
        text = "View order #$orderId",
        modifier = Modifier.padding(horizontal = 32.dp).clickable { onOpenOrder(orderId) },
        color = LinkColor,
        style = bodyTextStyle(),
        textAlign = TextAlign.Center,
    )
}

/** The button that closes a result dialog and returns to the app's loads. */
@Composable
fun NegotiationsDialogFooter(onClick: () -> Unit) {
    // The label is fixed; the caller decides where onClick leads.
    AppButton("SHOW MY LOADS", onClick, Modifier.padding(horizontal = 32.dp).fillMaxWidth())
}
