package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose list is diffed in the background by differ.
 */
abstract class ListAdapter2<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * onCommitted runs once the new list is shown.
     */
    fun submitList(list: List<T>, onCommitted: Runnable) = differ.submitList(list, onCommitted)
}

/**
 * The list the differ currently shows; it can't be changed.
 */
val <T> AsyncListDiffer<T>.readOnlyList: List<T> get() = currentList
