/*
 * Holds one revision row's views: the field name, the old and new values, and the old value's
 * container. The fields stay null until the matching binding class fills them in.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending.revision;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

class RevisionAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.field) TextView field;
    @BindView(R.id.oldValue) TextView oldValue;
    @BindView(R.id.newValue) TextView newValue;
    @BindView(R.id.oldValueRoot) View oldValueRoot;

    public RevisionAdapter$ViewHolder(View view) {
        super(view);
    }
}
