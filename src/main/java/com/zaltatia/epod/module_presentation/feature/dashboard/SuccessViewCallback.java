/*
 * Reacts to the success view's state callbacks on the orders activity. onOpen hides the success
 * overlay, returns to loading or logs the loads state, and resets the presenter's mode flags.
 * onClose installs a BlockingTouchListener on the overlay holder.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.view.View;

import unnamed.BlockingTouchListener;
import unnamed.StateCallbacks;

public final class SuccessViewCallback implements StateCallbacks {
	public final OrdersActivity activity;

	public SuccessViewCallback(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override public final void onOpen() {
		OrdersActivity activity = this.activity;

		activity.isSuccessShown = false;
		activity.customSuccessView.setVisibility(View.GONE);
		activity.customSuccessViewHolder.setOnTouchListener(null);
		activity.customSuccessViewHolder.setVisibility(View.INVISIBLE);

		// Shows the loading indicator if an orders fetch is still running; otherwise it logs the
		// loaded state.
		if (activity.presenter.isFetchingOrders) {
			activity.showLoading();
		} else {
			activity.logLoadsState();
		}

		activity.presenter.activeMode = -999;
		activity.presenter.importMode = false;
	}

	@Override public final void onClose() {
		activity.customSuccessViewHolder.setOnTouchListener(new BlockingTouchListener(1));
	}
}
