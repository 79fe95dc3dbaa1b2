package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.format.DateTimeFormatter

/**
 * A day's separator in the chat; formatter gives the weekday, month and day, e.g. "Monday, March 4".
 */
class DateSeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")
}
