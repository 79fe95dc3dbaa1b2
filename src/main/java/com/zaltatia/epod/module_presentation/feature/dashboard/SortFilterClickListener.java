/*
 * Handles taps on the MY ORDERS status filter. It greys all three options, highlights the tapped
 * one, and sets the sort caption and the adapter's status filter to match. It then rebuilds the MY
 * ORDERS tab from the activity's backup list.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.view.View;
import android.widget.TextView;

import cars.ship.epod.mobile.R;
import androidx.core.content.ContextCompat;


public final class SortFilterClickListener implements View.OnClickListener {
	public final OrdersActivity activity;

	public SortFilterClickListener(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override public final void onClick(View view) {
		int i = OrdersActivity.unusedZero;
		OrdersActivity activity = this.activity;

		// All three options are reset before the tapped view is coloured, so exactly one shows the
		// accent; the tapped view must be a TextView.
		int color = ContextCompat.getColor(activity, R.color.cool_grey);
		int color1 = ContextCompat.getColor(activity, R.color.colorAccent);
		((TextView) activity.myOrdersFilterView.findViewById(R.id.view_order_filter_all)).setTextColor(color);
		((TextView) activity.myOrdersFilterView.findViewById(R.id.view_order_filter_to_pickup)).setTextColor(color);
		((TextView) activity.myOrdersFilterView.findViewById(R.id.view_order_filter_to_deliver)).setTextColor(color);
		((TextView) view).setTextColor(color1);
		// An id outside these three keeps the previous filter and caption, but the tab is still
		// rebuilt below.
		switch (view.getId())
		{
			case R.id.view_order_filter_all:
				activity.sortText.setText("Sorting by last updated");
				activity.pagerAdapter.statusFilter = null;
				break;
			case R.id.view_order_filter_to_deliver:
				activity.sortText.setText("Sorting by Pickup Date (descending)");
				activity.pagerAdapter.statusFilter = "picked-up";
				break;
			case R.id.view_order_filter_to_pickup:
				activity.sortText.setText("Sorting by Assigned Date (descending)");
				activity.pagerAdapter.statusFilter = "assigned";
				break;
		}
		// The MY ORDERS tab is rebuilt from loadsBackup with the new statusFilter already in
		// place.
		activity.pagerAdapter.updateTabOrders(activity.pagerAdapter
				.tabTitles.indexOf("MY ORDERS"), activity.loadsBackup);
	}
}
