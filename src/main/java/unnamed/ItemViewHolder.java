/*
 * Caches the permission row's views when the holder is created, so binding a row uses these fields
 * instead of searching the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/**
 * A row of the role permission table: its title and one column per role.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    /**
     * Role columns are held as plain Views, so any widget kind fits; an id absent from the row
     * layout leaves its field null.
     */
    public final View supervisorColumn;
    public final View dispatcherColumn;
    public final View accountantColumn;
    public final View driverColumn;
    public final View customColumn;

    public ItemViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        supervisorColumn = itemView.findViewById(R.id.supervisor_column);
        dispatcherColumn = itemView.findViewById(R.id.dispatcher_column);
        accountantColumn = itemView.findViewById(R.id.accountant_column);
        driverColumn = itemView.findViewById(R.id.driver_column);
        customColumn = itemView.findViewById(R.id.custom_column);
    }
}
