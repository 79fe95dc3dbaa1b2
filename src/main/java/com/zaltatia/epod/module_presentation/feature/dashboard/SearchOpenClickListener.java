/*
 * Handles the tap that opens order search. It gives the search view the activity's result callback
 * and its loaded orders, then drives the view's overlay, filter panel, animation, focus and
 * keyboard directly. It marks the view as searching last of all.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;

import java.util.ArrayList;

import unnamed.TaskRunnable2;
import unnamed.DelegatingHandler;
import unnamed.KeyboardUtils;
import unnamed.AnimatedContainer;
import unnamed.TabHolder;

/**
 * Opens the search view with the current orders, fades it in and shows the keyboard.
 */
public final class SearchOpenClickListener implements View.OnClickListener {
	public final OrdersActivity activity;
	/**
	 * Receives taps on search results; it is set on the search view again each time search opens.
	 */
	public final DelegatingHandler searchCallback;

	public SearchOpenClickListener(
			OrdersActivity activity, DelegatingHandler searchCallback) {
		this.activity = activity;
		this.searchCallback = searchCallback;
	}

	@Override public final void onClick(View view) {
		OrdersActivity activity = this.activity;

		activity.ordersSearchView.setOrderClickListener(searchCallback);
		activity.ordersSearchView.setSearchResults(activity.loadsBuffer);
		OrdersSearchView ordersSearchView = activity.ordersSearchView;
		View overlay = ordersSearchView.searchContainer;
		overlay.setVisibility(View.VISIBLE);
		ordersSearchView.resultsAdapter.setOrders(new ArrayList<>());
		TabHolder inputPanel = ordersSearchView.tabbedFilter;
		// Posts a TaskRunnable2 for the filter panel 100 ms later on the current thread's looper,
		// so it runs after the refresh below.
		new Handler().postDelayed(new TaskRunnable2(inputPanel, 8), 100L);
		ordersSearchView.tabbedFilter.refresh();
		Animation animation = AnimationUtils.loadAnimation(ordersSearchView.getContext(), R.anim.fade_in);
		animation.setAnimationListener(new AnimatedContainer(ordersSearchView, 0));
		animation.setDuration(250L);
		// Fades the overlay in over 250 ms, overriding the duration set in the animation resource.
		overlay.startAnimation(animation);
		View searchField = ordersSearchView.searchField;
		// Focus is requested before showKeyboard so the keyboard attaches to the search field.
		searchField.requestFocus();
		KeyboardUtils.showKeyboard(activity, searchField);
		ordersSearchView.searching = true;
	}
}
