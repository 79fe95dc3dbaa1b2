/*
 * Reacts to updates of the active pending order and turns them into dialogs and navigation on its
 * attached screen. The order data and the last handled action live in one holder instance shared
 * by every presenter, while the revision-dialog flag belongs to each presenter. Both the holder
 * state and the flag are written to the saved-state bundle and restored from it. Each update first
 * syncs the revision dialog for new orders. It then derives an action from the event, or from the
 * order's resolution when there is no event, and runs it unless it matches the last handled
 * action.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.AppScreens;
import unnamed.BasePresenter;
import unnamed.Logger2;
import unnamed.MessageDialogFragment;
import unnamed.OrderUpdateListener;
import unnamed.OrderUtils;
import unnamed.PendingView;

public abstract class PendingBasePresenter extends BasePresenter implements OrderUpdateListener {

	private static final String KEY_ACTIVE_REVISION_SHOWN = "KEY_ACTIVE_REVISION_SHOWN";
	/**
	 * True once the revision dialog has been shown for the current active revision; it stops
	 * repeated updates from showing the dialog again.
	 */
	public boolean revisionShown;
	/**
	 * Static singleton, so every presenter and screen sees the same order and lastAction.
	 */
	public final ActiveOrderHolder2 orderHolder = ActiveOrderHolder.INSTANCE;
	public final AppScreens navigator;

	public PendingBasePresenter(AppScreens navigator, Bundle state) {
		super(4, false);
		// Restoring runs before navigator is assigned, so restoreState must not depend on it.
		restoreState(state);
		this.navigator = navigator;
	}

	@Override
	public void onOrderUpdated(Order order, OrderUpdateEvent event, boolean notificationReceived) {
		Logger2.log("PendingBasePresenter", "onOrderUpdated: " + isViewAttached() + ", " + this);
		// Updates that arrive with no attached view are dropped, not queued.
		if (!isViewAttached()) return;

		if (OrderUtils.isNewOrder(order)) {
			if (order.isInActiveRevision()) {
				if (!revisionShown) {
					revisionShown = true;
					((PendingView) view).showRevisionDialog();
				}
			}
			else {
				revisionShown = false;
				// The revision has ended, so the "review" dialog is dismissed if still showing,
				// and the flag is reset for the next revision.
				DialogFragment fragment = (DialogFragment) ((PendingBaseActivity) view).getSupportFragmentManager().findFragmentByTag("review");
				if (fragment != null) fragment.dismiss();
			}
		}

		// Without an event, the action comes from the resolution: "declined" gives "decline",
		// "cancelled" or "shipper_cancelled" gives "cancel", "expired" gives "expire", and
		// anything else gives null. This path never yields "accept", and objectType is then empty.
		String action = event == null
				? "declined".equals(order.getResolution())
						? "decline"
						: ("cancelled".equals(order.getResolution()) || "shipper_cancelled".equals(order.getResolution()))
								? "cancel"
								: "expired".equals(order.getResolution()) ? "expire" : null
				: event.action;
		String objectType = event == null ? "" : event.objectType;
		ActiveOrderHolder2 holder = this.orderHolder;
		String lastAction = (String) holder.lastAction;
		Logger2.log("PendingBasePresenter", "handleUpdateActions: " + order.getId() + ", last " + lastAction + ", curr " + action + ", obj " + objectType);

		// Repeats are suppressed here: after setLastActionHandled("decline"), a later update
		// resolving to "decline" returns at this point, while "cancel" still runs.
		if (action == null || lastAction != null && lastAction.equals(action)) return;

		if ("accept".equals(action)) {
			// If a revision is accepted on an order that is no longer new, the dashboard opens. On
			// a new order the screen closes, unless the review dialog is up, in which case only
			// the dialog is dismissed.
			if ("revision".equals(objectType)) {
				if (!OrderUtils.isNewOrder(order)) {
					openDashboard();
				}
				else if (((PendingBaseActivity) view).getSupportFragmentManager().findFragmentByTag("review") == null) {
					Logger2.log("PendingBasePresenter", "closeCurrentScreen: ");
					((Activity) view).finish();
				}
				else {
					DialogFragment fragment = (DialogFragment) ((PendingBaseActivity) view).getSupportFragmentManager()
							.findFragmentByTag("review");
					if (fragment != null) fragment.dismiss();
				}
			}
			else if ("order".equals(objectType)) {
				openNewOrders(true);
			}
		}
		else if ("decline".equals(action)) {
			// Decline and cancel both freeze the screen by hiding the submit buttons and stopping
			// and hiding the timer. The dialog is skipped for archived orders, and its tag doubles
			// as the action string that handleAction matches.
			PendingBaseActivity activity = (PendingBaseActivity) view;
			activity.hideSubmitButtons();
			activity.timerView.stopTicking();
			activity.timerView.setVisibility(View.GONE);
			if (!OrderUtils.isArchived((Order) orderHolder.order))
				MessageDialogFragment.newInstance(activity.getString(R.string.order_suspended),
						activity.getString(R.string.order_declined),
						activity.getString(R.string.dialog_button_text_ok), "decline")
						.show(activity.getSupportFragmentManager(), "decline");
		}
		else if ("cancel".equals(action)) {
			PendingBaseActivity activity = (PendingBaseActivity) view;
			activity.hideSubmitButtons();
			activity.timerView.stopTicking();
			activity.timerView.setVisibility(View.GONE);
			if (!OrderUtils.isArchived((Order) orderHolder.order))
				MessageDialogFragment.newInstance(activity.getString(R.string.order_suspended),
						activity.getString(R.string.order_canceled), activity.getString(R.string.dialog_button_text_ok),
						"cancel")
						.show(activity.getSupportFragmentManager(), "cancel");
		}
		else if ("expire".equals(action)) {
			Logger2.log("PendingBasePresenter", "openNewOrders: ");
			// Expiry navigates to the orders list only for orders that are not archived.
			if (!OrderUtils.isArchived((Order) holder.order)) {
				navigator.openOrders((Context) view);
			}
		}
	}

	public final void openDashboard() {
		Logger2.log("PendingBasePresenter", "openDashboard: ");
		Context context = (Context) view;
		// The dashboard filter depends on whether the current order has been picked up.
		boolean pickedUp = OrderUtils.isPickedUp((Order) orderHolder.order);
		navigator.openOrdersFiltered(context, null, pickedUp, false);
	}

	public final void openNewOrders(boolean closeOnly) {
		Logger2.log("PendingBasePresenter", "openNewOrders: " + closeOnly);
		navigator.openOrders((Context) view);
	}

	/**
	 * A null state leaves revisionShown at its current value, but the holder receives the bundle
	 * either way.
	 */
	public void restoreState(Bundle state) {
		orderHolder.restoreState(state);
		if (state != null) revisionShown = state.getBoolean(KEY_ACTIVE_REVISION_SHOWN, false);
	}

	/**
	 * outState must be non-null, and the key matches the one restoreState reads.
	 */
	public void saveState(Bundle outState) {
		orderHolder.saveState(outState);
		outState.putBoolean(KEY_ACTIVE_REVISION_SHOWN, revisionShown);
	}

	/**
	 * Recording the action makes onOrderUpdated ignore a later update with the same action.
	 * onDeclineReasonSelected sets it before sending the decline request.
	 */
	public final void setLastActionHandled(String action) {
		ActiveOrderHolder2 holder = this.orderHolder;
		holder.lastAction = action;
		Logger2.log("ActiveOrderHolder", "setLastActionHandled: " + (String) holder.lastAction + ", " + holder);
	}
}
