/*
 * RecyclerView adapter that shows each OrderLogItem of items in a list_item_order_log row with its
 * description, actor name and date. The caller sets items and may leave it null, which shows no
 * rows. The adapter keeps no copy, so changes to the list show only after the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.model.OrderLogItem;

import java.util.List;

/**
 * Rows of an order's activity log: what happened, who did it and when.
 */
public final class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.Holder> {
    public final int kind;
    public List items;

    public SimpleItemAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public long getItemId(int position) {
        // The id hashes the date text, the event type and the position joined into one string.
        // Because the position is part of it, an item that moves gets a new id, and two different
        // items can still hash to the same id.
        OrderLogItem item = (OrderLogItem) items.get(position);
        return (item.getActivityDate() + item.getEventType() + position).hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_log, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderLogItem item = (OrderLogItem) items.get(position);
        holder.description.setText(item.getActivityDescription());
        holder.actor.setText(item.getActorName());
        holder.date.setText(item.getActivityDate());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final TextView actor;
        public final TextView date;

        public Holder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.order_log_description);
            actor = itemView.findViewById(R.id.order_log_actor);
            date = itemView.findViewById(R.id.order_log_date);
        }
    }
}
