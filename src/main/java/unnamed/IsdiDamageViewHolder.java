/*
 * Finds the damage row's views once, when the holder is created, so binding a row later uses these
 * fields instead of searching the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

/** A row of IsdiDamageAdapter: the damage's codes, and its delete action. */
public final class IsdiDamageViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView codesText;
    public final View actionView;

    public IsdiDamageViewHolder(View itemView) {
        super(itemView);
        // An id missing from the row layout leaves its field null.
        container = itemView.findViewById(R.id.layout_isdi_damage);
        codesText = itemView.findViewById(R.id.text_view_isdi_damage_codes);
        actionView = itemView.findViewById(R.id.button_delete_isdi_damage);
    }
}
