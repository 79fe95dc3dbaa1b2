package unnamed

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cars.ship.epod.mobile.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.zaltatia.epod.module_presentation.databinding.ListItemChatMessageBinding

/**
 * A chat message row. currentCompanyId tells the user's own messages (from the user's company)
 * from the shipper's.
 */
class MessageViewHolder(binding: ListItemChatMessageBinding, val currentCompanyId: String) :
    RecyclerView.ViewHolder(binding.root) {
    val message = binding.message
    /**
     * The message bubble, drawn behind the text; the adapter shapes its corners by the message's
     * place in a run.
     */
    val messageBackground = MaterialShapeDrawable().also {
        it.fillColor = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey_details_car))
        message.background = it
    }
    val seenImage = binding.seenImage
    val iconMe = binding.iconMe
    val iconMeImage = binding.iconMeImage
    val iconOtherParty = binding.iconOtherParty
    val iconOtherPartyImage = binding.iconOtherPartyImage
}
