/*
 * Holds a row's views in plain mutable fields. The constructor only passes itemView to
 * RecyclerView.ViewHolder, so each field stays null until the adapter assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of DriverListAdapter: the views that its onCreateViewHolder looks up. */
public final class DriverViewHolder extends RecyclerView.ViewHolder {
    public View itemHolder;
    public ImageView image;
    public TextView name;
    public ImageView trailerType;
    public TextView capacity;
    public View phoneIcon;
    public View phoneLabel;
    public TextView selectedIcon;
    public View divider;

    public DriverViewHolder(View itemView) {
        super(itemView);
    }
}
