/*
 * Holds references to the seven views of one RecyclerView row. The constructor only hands the item
 * view to the superclass, so every field is null until code outside the constructor assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public LinearLayout rowLayout;
    public RelativeLayout contentLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public ImageView indicatorView;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
