/*
 * Renders one load-board posting as a card made of Compose sections grouped in a single object.
 * Card is the entry point: it derives badge, timer, lock and negotiation state from the Posting,
 * then stacks TypeBadge, ShipperHeader, either LockedOverlay or Route, NegotiationStatus and
 * PricingSection in a clickable rounded column. The whole card sits inside a Capturable whose
 * controller is passed down to PricingSection. The share button there triggers a bitmap capture,
 * and that bitmap flows back to Card's onTimeLeftHasExpired callback together with the card's last
 * reported layout coordinates. VehicleItem and VehicleList draw vehicle tiles that all keep the
 * same height.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD._components

import android.os.Build

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.NegotiationsProgress
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Vehicle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage

import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController

import java.text.DecimalFormat
import java.text.SimpleDateFormat

import kotlinx.coroutines.delay

import unnamed.AppColors
import unnamed.TextStyles as AppTextStyles
import unnamed.ImageUtils
import unnamed.PostingIcons

// ── Card Composable ──

object PostingCard {

    /**
     * One-line header with a 16dp circular shipper logo, then the shipper name in bold (empty when
     * null), then the shipper load id at the far end. Both texts are single-line with an ellipsis,
     * so a long name is cut off instead of wrapping.
     */
    @Composable
    fun ShipperHeader(posting: Posting) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(32.dp))
            GlideImage(
                imageModel = { posting.shipper_logo },
                modifier =
                    Modifier.size(16.dp)
                        .clip(CircleShape)
                        .background(AppColors.avatarBackground, CircleShape),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = posting.shipper_name ?: "",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.bodyStyle(),
            )
            // This weighted spacer takes all the leftover width, so the load id always sits
            // against the trailing 8dp spacer whatever the name's length.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            Text(
                text = "#${posting.shipper_load_id}",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.bodyStyle(),
            )
            Spacer(Modifier.width(8.dp))
        }
    }

    @Composable
    fun Route(posting: Posting) {
        // Remembered so the formatter is not rebuilt on each recomposition; a SimpleDateFormat
        // built from a pattern alone uses the device's default locale for month names.
        val datePickupFormat = remember { SimpleDateFormat("MMM d, yyyy") }
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Spacer(Modifier.width(8.dp))
            // Pickup and delivery markers joined by a dashed line
            Column(
                modifier = Modifier.widthIn(min = 3.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_up_2),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                )
                // LocalDensity is a composition local, so it is read here during composition and
                // the pixel values are captured by the drawBehind lambda below: a 1dp stroke with
                // 4dp dashes and 2dp gaps.
                val strokeWidthPx = with(LocalDensity.current) { 1.dp.toPx() }
                val dashIntervals = with(LocalDensity.current) { floatArrayOf(4.dp.toPx(), 2.dp.toPx()) }
                Spacer(Modifier.height(4.dp))
                Spacer(
                    modifier =
                        Modifier.width(1.dp)
                            .height(28.dp)
                            .drawBehind {
                                // The dashed line runs down the horizontal centre of the 1dp-wide,
                                // 28dp-tall spacer from top to bottom, so with the two 4dp spacers
                                // it links the up-arrow and down-arrow icons.
                                drawLine(
                                    color = AppColors.textSecondary,
                                    start = Offset(size.width / 2, 0f),
                                    end = Offset(size.width / 2, size.height),
                                    strokeWidth = strokeWidthPx,
                                    pathEffect = PathEffect.dashPathEffect(dashIntervals, 0f),
                                )
                            },
                )
                Spacer(Modifier.height(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down_2),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                )
            }
            Spacer(Modifier.width(10.dp))
            // The negative offset moves the whole address column 4dp up relative to the marker
            // column without changing its measured size.
            Column(modifier = Modifier.offset(y = (-4).dp).wrapContentHeight().fillMaxWidth()) {
                Text(
                    text = posting.pickupAddress,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.titleStyle(),
                )
                Spacer(Modifier.height(3.dp))
                // listOfNotNull drops missing dates before joining. With both dates the caption is
                // "start - end", with one date it is only that date, and with none it is an empty
                // string. The uppercase call capitalises the month abbreviations.
                Text(
                    text =
                        listOfNotNull(
                            posting.pickupStartDate?.let { datePickupFormat.format(it) },
                            posting.pickupEndDate?.let { datePickupFormat.format(it) },
                        ).joinToString(" - ").uppercase(),
                    style = AppTextStyles.captionStyle(),
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = posting.deliveryAddress,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.titleStyle(),
                )
                Spacer(Modifier.height(3.dp))
                // Follows the same rule as the pickup caption, using the delivery dates and the
                // same formatter.
                Text(
                    text =
                        listOfNotNull(
                            posting.deliveryStartDate?.let { datePickupFormat.format(it) },
                            posting.deliveryEndDate?.let { datePickupFormat.format(it) },
                        ).joinToString(" - ").uppercase(),
                    style = AppTextStyles.captionStyle(),
                )
            }
        }
    }

    /**
     * Draws the tab above the card: a label, an optional trophy icon and an optional timer
     * segment, with a 1dp line in textColor beneath. isPrivate overrides the other flags: it picks
     * the filled private style and hides both the trophy and the timer.
     */
    @Composable
    fun TypeBadge(
        isPrioritySubscription: Boolean,
        isPrivate: Boolean,
        instantBookableText: String?,
        cornerRadius: Dp,
        textColor: Color,
    ) {
        val shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
        // Label precedence is private, then priority, then "Instant bookable". For example,
        // isPrivate = true with isPrioritySubscription = true gives "PRIVATE LOAD".
        val label = if (isPrivate) "PRIVATE LOAD" else if (isPrioritySubscription) "PRIORITY ACCESS" else "Instant bookable"

        // Private badges get a filled accent background with 8dp top corners. All other badges get
        // a white fill with a 1dp outline on the 4dp top-cornered shape.
        val badgeModifier =
            if (isPrivate) {
                Modifier.background(AppColors.privateAccent, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .padding(8.dp, 2.dp, 8.dp, 2.dp)
            } else {
                val bottomBorderWidth = 0.dp
                Modifier.background(Color.White, shape)
                    .border(1.dp, AppColors.badgeOutline, shape)
                    // Bottom border line
                    .drawBehind {
                        val y = size.height
                        drawLine(
                            color = Color.White,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = bottomBorderWidth.toPx(),
                        )
                    }
            }

        // The box is shifted 1dp down, so its content, including the bottom line, is drawn 1dp
        // below where the box is measured.
        Box(modifier = Modifier.wrapContentHeight().offset(y = 1.dp)) {
            // Top padding is the given corner value minus 12dp, never below 0. A value of 12dp or
            // less puts the badge at the box top, and 20dp gives 8dp of padding. The row height is
            // fixed at 20dp, so each segment that uses fillMaxHeight fills that same height.
            Row(
                modifier =
                    Modifier.align(Alignment.TopCenter)
                        .padding(top = max(cornerRadius - 12.dp, 0.dp))
                        .wrapContentWidth()
                        .height(20.dp)
                        .then(badgeModifier),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The trophy appears only on priority badges that are not private, matching the
                // label choice above.
                if (isPrioritySubscription && !isPrivate) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_trophy),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp).height(14.dp).width(16.dp),
                    )
                }

                // Start padding is 6dp whenever isPrioritySubscription is true, because the trophy
                // already carries its own 6dp start padding. The padding is also 6dp for a private
                // badge with that flag set, where no trophy is drawn.
                Text(
                    text = label,
                    modifier =
                        Modifier.padding(start = if (isPrioritySubscription) 6.dp else 8.dp, top = 3.dp, end = 8.dp)
                            .fillMaxHeight(),
                    color = AppColors.onAccent,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.captionStyle(),
                )

                // The timer segment shows the given text followed by " min" on an outline-coloured
                // block with a rounded top-end corner. It is left out when the text is null or the
                // badge is private.
                if (instantBookableText != null && !isPrivate) {
                    Text(
                        text = "$instantBookableText min",
                        modifier =
                            Modifier.background(AppColors.badgeOutline, RoundedCornerShape(topEnd = 4.dp))
                                .padding(start = 8.dp, top = 3.dp, end = 8.dp)
                                .fillMaxHeight(),
                        color = AppColors.timerText,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = AppTextStyles.captionStyle(),
                    )
                }
            }

            // The 1dp line in textColor is inset 50dp on each side and pinned to the bottom of the
            // box, under the badge row.
            Spacer(
                Modifier.align(Alignment.BottomCenter)
                    .padding(horizontal = 50.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(textColor),
            )
        }
    }

    /**
     * Bottom section of the card. The first row holds the price, miles, price per mile and a share
     * button; the second holds the vehicle count, a trailer icon and the billing term. bg_color
     * fills the column using tf_color as its shape, and darkMode switches most text and icon tints
     * to AppColors.onAccent. The share button calls capture() on the controller passed as
     * onCardClicked, so sharing runs through the Capturable that wraps the whole card.
     */
    @Composable
    fun PricingSection(
        bg_color: Color,
        tf_color: Shape,
        posting: Posting,
        darkMode: Boolean,
        onCardClicked: CaptureController,
    ) {
        // Groups thousands and keeps at most two fraction digits, adding none when they are not
        // needed. For example, 12345.678 becomes "12,345.68" and 1500.0 becomes "1,500".
        val decimalFormatter = remember { DecimalFormat("#,###").apply { minimumFractionDigits = 0; maximumFractionDigits = 2 } }
        Column(
            modifier =
                Modifier.background(bg_color, tf_color)
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
        ) {
            // ── Price, mileage & price per mile ──
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // A null total_payment_to_carrier is formatted as 0.0, so the price shows "$0"
                // instead of being hidden. The first "$" stays literal because Kotlin only treats
                // "$" as a template when an identifier or brace follows it.
                Text(
                    text = "$${decimalFormatter.format(posting.total_payment_to_carrier ?: 0.0)}",
                    modifier = Modifier.padding(top = 3.dp),
                    color = if (darkMode) AppColors.onAccent else Color.Black,
                    fontSize = 22.42.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The three weighted spacers split the row's leftover width to space out the
                // price, miles, price per mile and share button.
                Spacer(modifier = Modifier.weight(1f, true).widthIn(0.dp, 24.dp))

                // Mileage - using AnnotatedString for the * suffix in a different shade
                val milesText = buildAnnotatedString {
                    // The number and its unit are separate spans. The number is bold, and the "
                    // mi*" suffix uses normal weight and, in light mode, a lighter muted colour;
                    // in dark mode both use onAccent. A null distance shows "-".
                    withStyle(SpanStyle(color = if (darkMode) AppColors.onAccent else AppColors.textSecondary, fontWeight = FontWeight.Bold)) {
                        append(posting.distance_imperial?.toString() ?: "-")
                    }
                    withStyle(SpanStyle(color = if (darkMode) AppColors.onAccent else AppColors.textMuted, fontWeight = FontWeight.Normal)) {
                        append(" mi*")
                    }
                }
                Text(
                    text = milesText,
                    modifier = Modifier.padding(top = 11.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.bodyStyle(),
                )

                Spacer(modifier = Modifier.weight(1f, true).widthIn(0.dp, 24.dp))

                // Price per mile
                val ppmText = buildAnnotatedString {
                    withStyle(SpanStyle(color = if (darkMode) AppColors.onAccent else AppColors.textSecondary, fontWeight = FontWeight.Bold)) {
                        // price_per_mile is added with toString() rather than the decimal
                        // formatter, and a null value shows "-".
                        append(posting.price_per_mile?.toString() ?: "-")
                    }
                    withStyle(SpanStyle(color = if (darkMode) AppColors.onAccent else AppColors.textMuted, fontWeight = FontWeight.Normal)) {
                        append(" $/mi*")
                    }
                }
                Text(
                    text = ppmText,
                    modifier = Modifier.padding(top = 11.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.bodyStyle(),
                )

                Spacer(modifier = Modifier.weight(1f, true))
                // Tapping share only asks the controller to capture. The resulting bitmap arrives
                // in Card's onCaptured callback, not here.
                IconButton(
                    onClick = { onCardClicked.capture() },
                    modifier = Modifier.padding(top = 16.dp, end = 8.dp).width(15.dp).height(20.dp),
                ) {
                    Icon(imageVector = Icons.Default.Share, contentDescription = null)
                }
            }
            Spacer(Modifier.height(8.dp))

            // ── Vehicles and billing ──
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_vehicle_2),
                    contentDescription = "",
                    modifier = Modifier.size(17.dp),
                    colorFilter = ColorFilter.tint(if (darkMode) AppColors.onAccent else AppColors.textMuted),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null vehicle list shows a count of 0.
                Text(
                    text = (posting.vehicles?.size ?: 0).toString(),
                    color = if (darkMode) AppColors.onAccent else AppColors.textPrimary,
                    style = AppTextStyles.bodyStyle(),
                )
                Spacer(modifier = Modifier.width(63.dp))
                // PostingIcons.trailerIcon picks the trailer icon from the posting, and it is
                // tinted the same way as the vehicle icon.
                Image(
                    painter = painterResource(id = PostingIcons.trailerIcon(posting)),
                    contentDescription = "",
                    modifier = Modifier.width(19.dp).height(17.dp),
                    colorFilter = ColorFilter.tint(if (darkMode) AppColors.onAccent else AppColors.textMuted),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // When getPaymentTerm or its label is null, the billing text is left out and the
                // row ends after the trailer icon.
                val billingLabel = ImageUtils.getPaymentTerm(posting)?.label
                if (billingLabel != null) {
                    Text(
                        text = "Billing: $billingLabel",
                        color = if (darkMode) AppColors.onAccent else AppColors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTextStyles.bodyStyle(),
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
        }
    }

    /**
     * Full-width rounded status strip. The background is the success colour for this company's
     * pending offer, the warning colour for another company's pending offer, and black for any
     * other value. The message, icon and icon tint come from separate when expressions over the
     * same progress.
     */
    @Composable
    fun NegotiationStatus(progress: NegotiationsProgress) {
        val backgroundColor =
            when (progress) {
                NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER -> AppColors.success
                NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER -> AppColors.warning
                else -> Color.Black
            }
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .background(color = backgroundColor, shape = RoundedCornerShape(4.dp))
                    .padding(vertical = 7.dp),
        ) {
            // This when has a branch for each of the six listed values. NONE maps to an empty
            // message, though Card only composes this strip when progress is not NONE.
            val message =
                when (progress) {
                    NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER -> "Offer Made"
                    NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER -> "New Shipper Offer Waiting"
                    NegotiationsProgress.CANCELLED_OFFER -> "Offer Canceled"
                    NegotiationsProgress.EXPIRED_OFFER -> "Offer Expired"
                    NegotiationsProgress.ARCHIVED -> "Offer Archived"
                    NegotiationsProgress.NONE -> ""
                }
            // The explicit color and fontWeight arguments take precedence over the colour and
            // weight in the TextStyle, so the message renders white and bold at 14sp.
            Text(
                text = message,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 8.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style =
                    TextStyle(
                        color = AppColors.textMuted,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                    ),
            )
            // The icon is a check for this company's pending offer and a warning for another
            // company's offer, a cancelled offer or an expired one. Any other value, including
            // ARCHIVED and NONE, gets the close icon.
            val iconRes =
                when (progress) {
                    NegotiationsProgress.MY_COMPANY_HAS_PENDING_OFFER -> R.drawable.ic_check
                    NegotiationsProgress.OTHER_COMPANY_HAS_PENDING_OFFER,
                    NegotiationsProgress.CANCELLED_OFFER,
                    NegotiationsProgress.EXPIRED_OFFER -> R.drawable.ic_warning_2
                    else -> R.drawable.ic_close_black_grey
                }
            // Cancelled and expired offers get a warning-tinted icon; all other states tint their
            // icon white.
            val iconColor =
                when (progress) {
                    NegotiationsProgress.CANCELLED_OFFER,
                    NegotiationsProgress.EXPIRED_OFFER -> AppColors.warning
                    else -> Color.White
                }
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).size(18.dp),
                colorFilter = ColorFilter.tint(iconColor),
            )
        }
    }

    /**
     * Placeholder for content the user cannot see: a fixed 118dp box with a blurred image filling
     * it and the locked-message image on top, inset 32dp horizontally and 22dp vertically. Card
     * shows it in place of Route.
     */
    @Composable
    fun LockedOverlay() {
        Box(modifier = Modifier.padding(0.dp).fillMaxWidth().height(118.dp)) {
            Image(
                painter = painterResource(R.drawable.blurred_load_content),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
            Image(
                painter = painterResource(R.drawable.locked_load_text),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 22.dp).fillMaxSize(),
            )
        }
    }

    /**
     * One vehicle tile, 88dp wide. It shows the vehicle logo scaled to fit a 24dp-high slot, with
     * the model name centred below in at most two lines.
     */
    @Composable
    fun VehicleItem(vehicle: Vehicle) {
        // Holds the line count from the first text layout. It starts at 0, so the first layout uses
        // the bare model name.
        val scaledMilesState = remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier.wrapContentHeight().width(88.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            val imageOptions = ImageOptions(contentScale = ContentScale.Fit)
            val imageComponent = rememberImageComponent { }
            GlideImage(
                imageModel = { vehicle.logo },
                modifier = Modifier.height(24.dp).fillMaxWidth(),
                component = imageComponent,
                imageOptions = imageOptions,
            )
            // Worked case: a model that lays out on one line sets the state to 1, so the text
            // becomes the model plus two newlines. Capped at maxLines = 2, that text fills two
            // lines. A two-line model sets the state to 2 and gets no padding. The state is only
            // written while it is 0, so the padded relayout cannot change it again.
            Spacer(modifier = Modifier.height(2.dp))
            // A single-line model name is padded so every item keeps the same height
            Text(
                text = "${vehicle.model}${if (scaledMilesState.intValue == 1) "\n\n" else ""}",
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Center,
                maxLines = 2,
                onTextLayout = { if (scaledMilesState.intValue == 0) scaledMilesState.intValue = it.lineCount },
                style =
                    TextStyle(
                        color = AppColors.textMuted,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                    ),
            )
        }
    }

    /**
     * Lays the tiles out in a horizontally scrolling lazy row with 4dp between them and at least
     * 64dp of height; a tile is composed only when it scrolls into view.
     */
    @Composable
    fun VehicleList(vehicles: List<Vehicle>) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) { items(vehicles) { vehicle -> VehicleItem(vehicle = vehicle) } }
    }

    /**
     * Derives its values from the posting on every recomposition, except the remembered timer
     * text, first-row padding and negotiation progress. Taps go to onLockedPostingClick when the
     * posting is premium-exclusive and userHasPremiumAccess() returns false, and to onClick
     * otherwise. A captured bitmap is forwarded to onTimeLeftHasExpired only if the bitmap is
     * non-null and the callback is set.
     */
    @Composable
    fun Card(
        modifier: Modifier = Modifier,
        posting: Posting,
        userHasPremiumAccess: () -> Boolean,
        shape: String?,
        darkMode: Boolean = false,
        cornerRadius: PaddingValues = PaddingValues(0.dp),
        onLockedPostingClick: (Posting) -> Unit,
        onClick: (Posting) -> Unit,
        onTimeLeftHasExpired: ((ImageBitmap, LayoutCoordinates?) -> Unit)?,
    ) {
        // Remembered state read only in callbacks, so writing it never recomposes. It holds the last
        // position reported for the card and is handed to onTimeLeftHasExpired with the bitmap.
        var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
        // Created once per composition and shared with PricingSection, whose share button triggers
        // capture of the Capturable below.
        val captureController = rememberCaptureController()
        val cardShape = remember { RoundedCornerShape(8.dp) }

        val isPrioritySubscription = posting.isInstantBookable
        val isPremiumExclusive = posting.isPremiumExclusive
        val isPrivate = posting.isPrivate

        // The text is non-null only when the posting has a timer and is either instant bookable or
        // premium exclusive; in every other case it is null.
        val timeLeftToExpireText: String? =
            if (posting.hasTimer) {
                if (isPrioritySubscription || isPremiumExclusive) {
                    // Starts from the posting's current string and is reset whenever a different
                    // posting arrives, so a new posting never shows the previous one's countdown.
                    val timeLeftToExpireString = remember(posting) { mutableStateOf(posting.timeLeftToExpireString) }
                    // Keyed on posting, so recomposition with the same posting does not restart the
                    // loop; it is cancelled when this branch or the card leaves composition.
                    // posting.timeLeftToExpireString is re-read once a second.
                    LaunchedEffect(posting) {
                        while (true) {
                            delay(1_000)
                            timeLeftToExpireString.value = posting.timeLeftToExpireString
                        }
                    }
                    timeLeftToExpireString.value
                } else {
                    null
                }
            } else {
                null
            }

        // The badge shows for instant bookable or private postings even without a timer, and for
        // any posting that produced timer text.
        val shouldShowTimer = isPrioritySubscription || isPrivate || timeLeftToExpireText != null

        // Remembered per shouldShowTimer value. With a badge, the top padding is raised to at
        // least 12dp, so a 0dp top becomes 12dp and TypeBadge then adds 12 - 12 = 0dp of extra
        // padding. Without a badge, the given top padding is used as it is.
        val firstRowPadding =
            remember(shouldShowTimer) {
                val top = cornerRadius.calculateTopPadding()
                if (shouldShowTimer && top < 12.dp) 12.dp else top
            }

        // The elevation shadow is applied only on API 31 and later; earlier versions get the
        // clipped card without a shadow.
        val isResponsiveSurface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        // Here instant bookable outranks private: it gives the instantBookable colour, private
        // gives the private accent, and others get the general accent. This colour tints the
        // badge's bottom line and fills PricingSection's background.
        val typeBadgeTextColor =
            when {
                isPrioritySubscription -> AppColors.instantBookable
                posting.isPrivate -> AppColors.privateAccent
                else -> AppColors.accent
            }

        val negotiations = posting.negotiations
        // Recomputed only when the negotiations value changes; a null shape is passed as an empty
        // string.
        val progress = remember(negotiations) { posting.getNegotiationsProgress(shape.orEmpty()) }

        // onGloballyPositioned refreshes layoutCoordinates each time the card is placed, so
        // onCaptured hands over the latest position at capture time.
        Capturable(
            controller = captureController,
            modifier = modifier.onGloballyPositioned { layoutCoordinates = it },
            onCaptured = { bitmap, _ ->
                if (bitmap != null) onTimeLeftHasExpired?.invoke(bitmap, layoutCoordinates)
            },
        ) {
            // Evaluated each time the capturable content composes, calling userHasPremiumAccess()
            // at that point.
            val isLocked = isPremiumExclusive && !userHasPremiumAccess()
            // The modifier order matters. Padding by cornerRadius insets the card first, and the
            // shadow is drawn before the clip so the clip does not cut it off. Clickable comes
            // after clip, so its ripple stays inside the rounded shape.
            Column(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(cornerRadius)
                        .run { if (isResponsiveSurface) shadow(4.dp, cardShape) else this }
                        .clip(cardShape)
                        .clickable { if (isLocked) onLockedPostingClick(posting) else onClick(posting) },
            ) {
                if (shouldShowTimer) {
                    // firstRowPadding is passed as the badge's cornerRadius, which sets the
                    // badge's top padding.
                    TypeBadge(isPremiumExclusive, isPrivate, timeLeftToExpireText, firstRowPadding, typeBadgeTextColor)
                }
                ShipperHeader(posting = posting)
                // A locked posting keeps its shipper header, negotiation strip and pricing
                // visible; only the route is swapped for the overlay.
                if (isLocked) {
                    LockedOverlay()
                } else {
                    Route(posting)
                }
                if (progress != NegotiationsProgress.NONE) {
                    NegotiationStatus(progress = progress)
                }
                PricingSection(
                    bg_color = typeBadgeTextColor,
                    tf_color = cardShape,
                    posting = posting,
                    darkMode = darkMode,
                    onCardClicked = captureController,
                )
            }
        }
    }
}
