package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A divider row between groups of the damage chooser list. */
public final class SeparatorViewHolder extends RecyclerView.ViewHolder {
    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }
}
