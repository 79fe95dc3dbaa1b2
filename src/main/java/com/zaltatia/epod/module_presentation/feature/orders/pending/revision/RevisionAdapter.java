/*
 * Shows a list of revision changes, one row per entry in the public items list. Callers fill that
 * list and must notify the adapter of changes themselves. Each row is inflated, bound through
 * ButterKnife, then filled from a RevisionChangeItem.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending.revision;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.RevisionChangeItem;

import java.util.ArrayList;

public final class RevisionAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RevisionAdapter$ViewHolder holder = (RevisionAdapter$ViewHolder) viewHolder;
        RevisionChangeItem item = (RevisionChangeItem) items.get(position);

        holder.field.setText(item.field);

        // A null old value hides its whole container, so the row shows only the new value; an
        // empty string still shows the container.
        holder.oldValueRoot.setVisibility(item.oldValue != null ? View.VISIBLE : View.GONE);
        holder.oldValue.setText(item.oldValue);

        holder.newValue.setText(item.newValue);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_revision_field, parent, false);
        RevisionAdapter$ViewHolder holder = new RevisionAdapter$ViewHolder(root);

        // Binding must happen before the holder is returned, otherwise onBindViewHolder would
        // dereference null view fields.
        ButterKnife.bind(holder, root);

        return holder;
    }
}
