package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.zaltatia.epod.module_data.model.ChatDiscussion
import org.threeten.bp.LocalDate

/**
 * A row of the shipper chat: a day's date separator or a message. id is the row's stable id.
 */
sealed class AdapterItem(open val id: String) {
    data class DateSeparatorAdapterItem(override val id: String, val date: LocalDate) : AdapterItem(id)

    data class MessageAdapterItem(override val id: String, val message: ChatDiscussion.Message) : AdapterItem(id)
}

typealias DateSeparatorItem = AdapterItem.DateSeparatorAdapterItem

typealias MessageItem = AdapterItem.MessageAdapterItem

/**
 * Rows are the same row when their ids match, and unchanged when they are equal.
 */
val itemDiffCallback = object : DiffUtil.ItemCallback<AdapterItem>() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem == newItem
}
