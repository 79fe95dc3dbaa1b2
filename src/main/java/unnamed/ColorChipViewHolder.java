package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/**
 * A row of the colour picker: swatch, name and a mark on the selected colour.
 */
public final class ColorChipViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final View colorPreview;
    public final TextView colorName;
    public final View selectionMark;

    public ColorChipViewHolder(View itemView) {
        super(itemView);
        root = itemView;
        colorPreview = itemView.findViewById(R.id.view_color_preview);
        colorName = itemView.findViewById(R.id.text_view_color_name);
        selectionMark = itemView.findViewById(R.id.image_view_selected);
    }
}
