package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A cell that shows nothing: the spacers before and after the photos of the thumbnail carousel. */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
