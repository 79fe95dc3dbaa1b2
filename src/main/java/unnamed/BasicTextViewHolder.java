/*
 * Finds the text and mark views once in the constructor, and bind fills them for each option, so a
 * recycled holder is refilled without searching its views again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/**
 * A text row of the pickers' lists, with a mark on the selected row.
 */
public final class BasicTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final View selectionMark;

    public BasicTextViewHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.text_view_option);
        selectionMark = itemView.findViewById(R.id.image_view_selected);
    }

    public void bind(String option, int position, boolean selected, ArgsInvoker listener) {
        text.setText(option);
        // INVISIBLE keeps the mark's space in the layout, so the text stays in the same place on
        // selected and unselected rows.
        selectionMark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        itemView.setSelected(selected);
        // The position is the one passed at bind time, boxed for the listener.
        itemView.setOnClickListener(v -> listener.invoke(option, Integer.valueOf(position)));
    }
}
