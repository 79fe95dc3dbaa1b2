/*
 * Runnable that applies one status to a row when posted by showStatus: the card content is dimmed
 * to half opacity, the colour strip gets the colour and the given visibility, and the status text
 * takes the place of the status icon in the same colour.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard.adapters;

import android.view.View;

public final class OrderStatusUpdater implements Runnable {
    public final int color;
    public final int visibility;
    public final String text;
    public final OrdersAdapter$ViewHolder holder;

    public OrderStatusUpdater(OrdersAdapter$ViewHolder viewHolder, int color, int visibility, String text) {
        this.color = color;
        this.visibility = visibility;
        this.text = text;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        OrdersAdapter$ViewHolder viewHolder = this.holder;
        viewHolder.contentView.setAlpha(0.5f);
        viewHolder.statusView.setBackgroundColor(this.color);
        viewHolder.statusView.setVisibility(this.visibility);

        viewHolder.statusText.setVisibility(View.VISIBLE);
        viewHolder.statusIcon.setVisibility(View.GONE);
        viewHolder.statusText.setVisibility(View.VISIBLE);
        viewHolder.statusText.setTextColor(this.color);
        viewHolder.statusText.setText(this.text);
    }
}
