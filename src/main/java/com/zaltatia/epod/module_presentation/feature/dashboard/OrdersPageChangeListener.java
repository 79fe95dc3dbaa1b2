/*
 * Keeps the orders screen in step with the view pager. While a page is moving it hides the
 * floating action button; once a page settles it enables the button only if that tab has orders.
 * It also rewrites the sort caption to match the tab title, and on MY ORDERS it follows the
 * adapter's status filter. Selecting the DELIVERED or ARCHIVED page resets that tab's count and
 * asks the presenter for page 0 of that status again.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import androidx.viewpager.widget.ViewPager;

public final class OrdersPageChangeListener implements ViewPager.OnPageChangeListener {
	public final OrdersActivity activity;

	public OrdersPageChangeListener(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override public final void onPageScrolled(
			final int position, float positionOffset, int positionOffsetPixels) {
		OrdersActivity activity = this.activity;

		// positionOffsetPixels is 0 only when a page sits exactly in place. The FAB check below
		// covers only pages 0 and 1, and only when the pager's current item equals that position.
		if (positionOffsetPixels == 0) {
			boolean showFab = activity.pagerAdapter.getCountForTab(position) > 0;

			if (position == 0 && activity.ordersViewPager.getCurrentItem() == 0) {
				activity.setFabEnabled(showFab);
			}

			if (position == 1 && activity.ordersViewPager.getCurrentItem() == 1) {
				activity.setFabEnabled(showFab);
			}

		} else if (activity.fab.isShown()) {
			// Hide the FAB while the pager is being swiped.
			activity.setFabEnabled(false);
		}

		String tabTitle = (String) activity.pagerAdapter.tabTitles.get(position);

		// Titles not listed here leave the caption unchanged.
		switch (tabTitle)
		{
			case "TO PICKUP":
			case "ASSIGNED":
				activity.sortText.setText("Sorting by Assigned Date (descending)");
				break;
			case "TO DELIVER":
			case "PICKED UP":
				activity.sortText.setText("Sorting by Pickup Date (descending)");
				break;
			case "NEW ORDERS":
			case "ALL ORDERS":
			case "ARCHIVED":
				activity.sortText.setText("Sorting by last updated");
				break;
			case "ACCEPTED":
				activity.sortText.setText("Sorting by Accepted Date (descending)");
				break;
			case "MY ORDERS":

				// These filter values match the ones SortFilterClickListener sets; any other
				// non-null value leaves the caption unchanged.
				if (activity.pagerAdapter.statusFilter == null) {
					activity.sortText.setText("Sorting by last updated");
				}
				else if (activity.pagerAdapter.statusFilter.equals("assigned"))
					activity.sortText.setText("Sorting by Assigned Date (descending)");
				else if (activity.pagerAdapter.statusFilter.equals("picked-up"))
					activity.sortText.setText("Sorting by Pickup Date (descending)");

				break;
			case "DELIVERED":
				activity.sortText.setText("Sorting by Delivery Date (descending)");
				break;
		}
	}

	@Override public final void onPageSelected(int position) {
		OrdersActivity activity = this.activity;

		// The tab count is set to 0, keeping the current list, before page 0 of that status is
		// requested.
		if (position == activity.pagerAdapter.tabTitles.indexOf("DELIVERED")) {
			activity.setDeliveredOrders(0, activity.deliveredOrders, false);
			activity.presenter.loadOrdersPage(0, "delivered", true);
		} else if (position == activity.pagerAdapter.tabTitles.indexOf("ARCHIVED")) {
			activity.setArchivedOrders(0, activity.archivedOrders, false);
			activity.presenter.loadOrdersPage(0, "archived", true);
		}
	}

	@Override public final void onPageScrollStateChanged(int state) {
	}
}
