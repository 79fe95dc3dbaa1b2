package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an order's quick actions (ItemListAdapter's first list): the row and its label. */
public final class OrderActionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout parent;
    public TextView displayName;

    public OrderActionViewHolder(View itemView) {
        super(itemView);
    }
}
