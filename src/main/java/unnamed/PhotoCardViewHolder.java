/*
 * Holds one photo card's context and its four views, looked up once by id when the holder is
 * created, so binding code can reuse them for each item the card shows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/** One card of the required photos grid (layout_vehicle_photo_card): the photo or its placeholder, the area and prompts. */
public final class PhotoCardViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ImageView photoView;
    public final TextView areaView;
    public final TextView descriptionView;
    public final TextView bottomLabelView;

    public PhotoCardViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // findViewById returns null when the inflated layout lacks the id, so these ids must match
        // the card layout.
        this.photoView = itemView.findViewById(R.id.image_view_vehicle_photo);
        this.areaView = itemView.findViewById(R.id.text_view_photo_area);
        this.descriptionView = itemView.findViewById(R.id.text_view_photo_description);
        this.bottomLabelView = itemView.findViewById(R.id.text_view_photo_prompt);
    }
}
