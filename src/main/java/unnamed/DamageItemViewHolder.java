package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One damage of the damage chooser list (list_item_damage_chooser); PhotoListAdapter fills its views. */
public final class DamageItemViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public RadioButton radioButton;
    public TextView letterView;
    public TextView titleView;

    public DamageItemViewHolder(View itemView) {
        super(itemView);
    }
}
