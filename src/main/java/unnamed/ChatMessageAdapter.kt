/*
 * Shows a chat thread in a RecyclerView where message rows are mixed with date-separator rows. The
 * ListAdapter diffs submitted lists through itemDiffCallback, and getItemViewType maps each item
 * to one of two view types. onCreateViewHolder inflates the matching holder. onBindViewHolder
 * styles each message by comparing its creator's company with that of the item just before it,
 * which sets bubble corners, avatar visibility, margins and which side the bubble sits on. Date
 * rows get Today, Yesterday or the formatted date with an ordinal suffix and the year.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_presentation.databinding.ListItemChatMessageBinding
import com.zaltatia.epod.module_presentation.widgets.dpToPx
import org.threeten.bp.LocalDate

/**
 * currentCompanyId is compared with each creator's companyExternalId to decide which messages
 * count as sent by the current company.
 */
class ChatMessageAdapter(val currentCompanyId: String) :
    ListAdapter<AdapterItem, RecyclerView.ViewHolder>(itemDiffCallback) {

    /**
     * Any item that is not a date separator uses messageViewType, so all other items must be
     * MessageAdapterItem, because binding casts them to it.
     */
    val dateSeparatorViewType = 1
    val messageViewType = 2

    init {
        // Stable ids only work because getItemId is overridden to derive an id from each item.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Equal item ids give equal stable ids, so an item keeps its id when the list is
        // resubmitted.
        return currentList[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is AdapterItem.DateSeparatorAdapterItem -> dateSeparatorViewType
        else -> messageViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = currentList[position]
        // There is no previous item at position 0. If the previous item is a date separator, the
        // cast below yields null.
        val previousItem =
            if (position == 0) null else currentList[position - 1]
        if (holder is MessageViewHolder) {
            val currentMessageItem = currentItem as AdapterItem.MessageAdapterItem
            val previousMessageItem = previousItem as? AdapterItem.MessageAdapterItem
            val currentMessage = currentMessageItem.message

            val isCurrentMessageFromMe =
                currentMessage.creator?.companyExternalId == holder.currentCompanyId
            // With a null or separator predecessor, the left side is null and never equals the
            // non-null currentCompanyId, so the item counts as not from me. A current message with
            // a null creator is likewise not from me.
            val isPreviousMessageFromMe = previousMessageItem?.message?.creator?.companyExternalId == holder.currentCompanyId
            // The seen icon shows only on my messages whose isRead is exactly true. A null isRead
            // counts as unread.
            val seenVisibility =
                if (!isCurrentMessageFromMe || currentMessage.isRead != true) View.GONE else View.VISIBLE
            holder.seenImage.visibility = seenVisibility

            // Compact mode parses the HTML content into spans, and trim drops the whitespace that
            // block tags leave at either end.
            val sanitizedSpannedHtml =
                HtmlCompat.fromHtml(currentMessage.content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
            holder.message.text = sanitizedSpannedHtml

            // The visibility just set decides the end padding: 20dp leaves room for the seen icon,
            // 8dp is used otherwise. Both branches are needed because recycled holders keep their
            // old padding.
            if (holder.seenImage.visibility == View.VISIBLE) {
                holder.message.setPadding(
                    holder.message.paddingLeft,
                    holder.message.paddingTop,
                    20.dpToPx(),
                    holder.message.paddingBottom
                )
            } else {
                holder.message.setPadding(
                    holder.message.paddingLeft,
                    holder.message.paddingTop,
                    8.dpToPx(),
                    holder.message.paddingBottom
                )
            }
            val marginLayoutParams = holder.message.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is 0 when the sender side differs between the previous and current
            // item, and 8dp when it is the same. For example, a previous item from me and a
            // current item from the other party gives 0.
            marginLayoutParams.bottomMargin = if (isCurrentMessageFromMe && !isPreviousMessageFromMe ||
                    !isCurrentMessageFromMe && isPreviousMessageFromMe
            ) {
                0
            } else {
                8.dpToPx()
            }
            holder.message.layoutParams = marginLayoutParams

            val currentCreator = currentMessage.creator
            // With a null creator, the bubble shape, icons and constraints keep whatever values
            // the recycled holder last had.
            if (currentCreator != null) {
                val isProfileImageAvailable = !currentCreator.profilePictureUrl.isNullOrEmpty()
                val messageBackground = holder.messageBackground
                val iconMeImage = holder.iconMeImage
                val iconOtherPartyImage = holder.iconOtherPartyImage
                val iconMe = holder.iconMe
                val iconOtherParty = holder.iconOtherParty
                if (isCurrentMessageFromMe) {
                    if (isPreviousMessageFromMe) {
                        // This is a continuation of my run, so all corners are 10dp. The
                        // other-party icons stay INVISIBLE so the message can still anchor to
                        // them, and their height of 0 takes no vertical space.
                        messageBackground.shapeAppearanceModel = messageBackground.shapeAppearanceModel
                            .withCornerSize(10.dpToPx().toFloat())
                        iconOtherParty.visibility = View.INVISIBLE
                        var iconParams = iconOtherParty.layoutParams
                        iconParams.height = 0
                        iconOtherParty.layoutParams = iconParams
                        iconOtherPartyImage.visibility = View.INVISIBLE
                        iconParams = iconOtherPartyImage.layoutParams
                        iconParams.height = 0
                        iconOtherPartyImage.layoutParams = iconParams
                    } else {
                        // This is the first of my run, so the bubble gets 10dp corners except a
                        // square bottom-right corner. Next to it sit the initials or the avatar.
                        messageBackground.shapeAppearanceModel = messageBackground.shapeAppearanceModel
                            .toBuilder()
                            .setAllCornerSizes(10.dpToPx().toFloat())
                            .setBottomRightCornerSize(0f)
                            .build()

                        // Initials of the creator's name
                        iconOtherParty.text = currentCreator.name
                            .split(" ")
                            .joinToString("") { it.firstOrNull()?.uppercase() ?: "" }

                        // Exactly one of the initials text and the avatar image is visible, each
                        // 36dp tall. The image is used when a picture URL exists.
                        iconOtherParty.visibility = if (isProfileImageAvailable) View.INVISIBLE else View.VISIBLE
                        var iconParams = iconOtherParty.layoutParams
                        iconParams.height = 36.dpToPx()
                        iconOtherParty.layoutParams = iconParams

                        iconOtherPartyImage.visibility = if (iconOtherParty.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                        iconParams = iconOtherPartyImage.layoutParams
                        iconParams.height = 36.dpToPx()
                        iconOtherPartyImage.layoutParams = iconParams

                        // The image loads only for a non-empty URL. Without one, the image view is
                        // already invisible.
                        if (isProfileImageAvailable) {
                            AppUtils2.loadImageOrPlaceholder(Uri.parse(currentCreator.profilePictureUrl), iconOtherPartyImage)
                        }
                    }
                    // My messages never show the icon pair used for the other party's messages.
                    iconMe.visibility = View.GONE
                    iconMeImage.visibility = View.GONE

                    // Place the message between the parent start and the icon, pushed to the end
                    val messageParams = holder.message.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    // The first message of my run gets 10dp above it, and continuations get 0.
                    messageParams.topMargin = if (!isPreviousMessageFromMe) 10.dpToPx() else 0
                    // The opposite side's constraints are unset because a recycled holder may
                    // still carry them from the other branch.
                    messageParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    messageParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    messageParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    messageParams.endToStart = iconOtherParty.id
                    // Bias 1 pushes the bubble toward the icon at the end, keeping 30dp clear on
                    // the left.
                    messageParams.horizontalBias = 1f
                    messageParams.leftMargin = 30.dpToPx()
                    messageParams.rightMargin = 8.dpToPx()

                    holder.message.layoutParams = messageParams
                } else {
                    // This is the start of an other-party run: the previous item is mine, or there
                    // is none, which covers position 0 and items after a separator. Its top-left
                    // corner is square and the sender's initials or avatar are shown.
                    if (isPreviousMessageFromMe || previousMessageItem == null) {
                        messageBackground.shapeAppearanceModel = messageBackground.shapeAppearanceModel
                            .toBuilder()
                            .setAllCornerSizes(10.dpToPx().toFloat())
                            .setTopLeftCornerSize(0f)
                            .build()

                        // Initials of the creator's name
                        iconMe.text = currentCreator.name
                            .split(" ")
                            .joinToString("") { it.firstOrNull()?.uppercase() ?: "" }

                        iconMe.visibility = if (isProfileImageAvailable) View.INVISIBLE else View.VISIBLE
                        var iconParams = iconMe.layoutParams
                        iconParams.height = 36.dpToPx()
                        iconMe.layoutParams = iconParams

                        iconMeImage.visibility = if (iconMe.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                        iconParams = iconMeImage.layoutParams
                        iconParams.height = 36.dpToPx()
                        iconMeImage.layoutParams = iconParams

                        if (isProfileImageAvailable) {
                            AppUtils2.loadImageOrPlaceholder(Uri.parse(currentCreator.profilePictureUrl), iconMeImage)
                        }
                    } else {
                        // This is a continuation of an other-party run, so corners are uniform and
                        // the icon collapses to height 0 while staying a constraint anchor.
                        messageBackground.shapeAppearanceModel = messageBackground.shapeAppearanceModel
                            .withCornerSize(10.dpToPx().toFloat())
                        iconMe.visibility = View.INVISIBLE
                        var iconParams = iconMe.layoutParams
                        iconParams.height = 0
                        iconMe.layoutParams = iconParams
                        iconMeImage.visibility = View.INVISIBLE
                        iconParams = iconMeImage.layoutParams
                        iconParams.height = 0
                        iconMeImage.layoutParams = iconParams
                    }
                    iconOtherParty.visibility = View.GONE
                    iconOtherPartyImage.visibility = View.GONE

                    // Place the message between the icon and the parent end, pushed to the start
                    val messageParams = holder.message.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    // The top margin is 10dp only when the previous item is mine. At position 0 or
                    // after a separator it stays 0.
                    messageParams.topMargin = if (isPreviousMessageFromMe) 10.dpToPx() else 0
                    messageParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    messageParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                    messageParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                    messageParams.startToEnd = iconMe.id
                    // Bias 0 keeps the bubble next to the start icon, with 30dp free on the right.
                    messageParams.horizontalBias = 0f
                    messageParams.leftMargin = 8.dpToPx()
                    messageParams.rightMargin = 30.dpToPx()
                    holder.message.layoutParams = messageParams
                }
            }
        } else if (holder is DateSeparatorViewHolder) {
            val dateSeparatorItem = currentItem as AdapterItem.DateSeparatorAdapterItem
            val date = dateSeparatorItem.date
            val day = date.dayOfMonth
            // Ordinal suffix for the day number
            val dayOfMonthSuffix = when {
                day in 11..13 -> "th"
                else -> when (day % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
            // The label is built as the formatter's output, then the suffix, a comma and the year.
            val dayOfWeek = holder.formatter.format(date)
            // Today's date is read at each bind, so a row gets its Today or Yesterday label when
            // it is bound.
            val today = LocalDate.now()
            (holder.itemView as TextView).text = when {
                // compareTo returning 0 means the dates are equal.
                today.compareTo(date) == 0 -> {
                    "Today"
                }
                // plusDays(-1) gives yesterday's date.
                today.plusDays(-1).compareTo(date) == 0 -> {
                    "Yesterday"
                }
                else -> {
                    "$dayOfWeek$dayOfMonthSuffix, ${date.year}"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The separator layout's root is used directly as the row's TextView when binding. Message
        // holders are built from the view binding and get currentCompanyId.
        return if (viewType == dateSeparatorViewType) {
            DateSeparatorViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_chat_message_date_separator, parent, false)
            )
        } else {
            MessageViewHolder(
                ListItemChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                currentCompanyId
            )
        }
    }
}
