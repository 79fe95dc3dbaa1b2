package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of an address search: the current place first (when asked for and once it is known), then
 * the suggestions as place id to text. A tap reports the row's position to the listener.
 */
class AddressAutoCompleteAdapter(private val withCurrentLocation: Boolean) :
    RecyclerView.Adapter<AddressAutoCompleteAdapter.RowHolder>() {

    interface Listener {
        fun onClick(position: Int)
    }

    var listener: Listener? = null
    var addresses: List<Pair<String, String>> = emptyList()
    var currentLocationItem: Pair<String, String>? = null

    fun clearItems() {
        addresses = emptyList()
        notifyDataSetChanged()
    }

    private fun hasCurrentLocationRow() = withCurrentLocation && currentLocationItem != null

    override fun getItemCount() = addresses.size + if (hasCurrentLocationRow()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val current = currentLocationItem
        holder.text.text = when {
            hasCurrentLocationRow() && position == 0 -> current!!.second
            hasCurrentLocationRow() -> addresses[position - 1].second
            else -> addresses[position].second
        }
        holder.itemView.setOnClickListener { listener?.onClick(holder.bindingAdapterPosition) }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }
}
