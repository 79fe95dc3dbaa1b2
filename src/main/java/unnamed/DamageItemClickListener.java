package unnamed;

import android.view.View;

/**
 * A row of the damage chooser (PhotoListAdapter mode 0): the tap goes to the adapter's listener
 * with the row's text and its parts around " - ". Without a listener the tap does nothing.
 */
public final class DamageItemClickListener implements View.OnClickListener {
    public final PhotoListAdapter adapter;
    public final String damage;
    public final String[] parts;
    public final DamageItemViewHolder holder;

    public DamageItemClickListener(PhotoListAdapter adapter, String damage, String[] parts, DamageItemViewHolder holder) {
        this.adapter = adapter;
        this.damage = damage;
        this.parts = parts;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDamageClicked(damage, parts);
        }
    }
}
