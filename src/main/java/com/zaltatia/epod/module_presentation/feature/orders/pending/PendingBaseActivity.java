/*
 * Base screen for a pending order. The subclass supplies the concrete presenter in its own
 * onCreate. While the screen is started, the presenter is registered with the shared order holder
 * so order updates reach it. The toolbar timer also counts down to the order's expiration time,
 * with this activity as its callback. onStop unregisters the presenter and onDestroy releases it.
 * Action strings passed to handleAction become presenter navigation or open the revision screen.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.widgets.TimerView;

import androidx.appcompat.app.ActionBar;
import unnamed.HostActivity;
import unnamed.Logger2;
import unnamed.MessageDialogFragment;
import unnamed.OrderUtils;
import unnamed.PendingActionListener;
import unnamed.PendingView;

public abstract class PendingBaseActivity<T extends PendingBasePresenter> extends BaseActivity
		implements PendingView, PendingActionListener, HostActivity {

	@BindView(R.id.toolbar)
	protected Toolbar toolbar;
	@BindView(R.id.toolbar_timer)
	protected TimerView timerView;
	@BindView(R.id.content_root)
	protected View content;
	@BindView(R.id.empty)
	protected TextView empty;

	/**
	 * Must be assigned by the subclass in onCreate, because onStart, onStop, onDestroy and the
	 * getters dereference it without a null check.
	 */
	public T presenter;

	public String getExpirationTime() {
		return ((Order) presenter.orderHolder.order).getExpirationTime();
	}

	/**
	 * A disabled button stays visible at half opacity, while an enabled one is fully opaque.
	 */
	public static void setButtonEnabledState(Button button, boolean enabled) {
		button.setEnabled(enabled);
		button.setAlpha(enabled ? 1f : .5f);
	}

	@Override
	public void handleAction(String action) {
		// The cases match the tags given to the dialogs this activity and its presenter show, for
		// example "review" from showRevisionDialog.
		switch (action) {
			case "cancel" -> presenter.openDashboard();
			case "review" -> {
				PendingBasePresenter presenter = this.presenter;
				// Cleared so that a revision still active after returning can raise the dialog
				// again through onOrderUpdated.
				presenter.revisionShown = false;
				// The revision screen is started from the presenter's view, so that view must be
				// an Activity.
				Activity activity = (Activity) presenter.view;
				Intent intent = new Intent(activity, RevisionActivity.class);
				intent.addFlags(0);
				activity.startActivityForResult(intent, 52);
			}
			case "decline" -> presenter.openNewOrders(false);
			default -> {
			}
		}
	}

	public final void setToolbarTitle(String title) {
		toolbar.setTitle(title);
		// The toolbar becomes the support action bar only after its title is set, and the up arrow
		// is enabled only when an action bar exists.
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void showRevisionDialog() {
		// Single-owner accounts get a different explanation text, chosen by a flag in the private
		// "SingleOwnerPrefs" preferences that defaults to false.
		int messageRes = content.getContext()
				.getSharedPreferences("SingleOwnerPrefs", MODE_PRIVATE)
				.getBoolean("PREF_KEY_IS_SINGLE_OWNER", false)
				? R.string.order_in_revision_explanation_so
				: R.string.order_in_revision_explanation;
		// The fragment tag "review" is what the presenter looks up to dismiss this dialog when the
		// revision ends or is accepted.
		MessageDialogFragment.newInstance(getString(R.string.order_in_revision), getString(messageRes),
				getString(R.string.review), "review")
				.show(getSupportFragmentManager(), "review");
	}

	@Override
	public void showExpired() {
		timerView.setText(R.string.expired);
		// Only new orders close the screen on expiry; other orders stay open and show the expired
		// label.
		if (OrderUtils.isNewOrder((Order) presenter.orderHolder.order)) finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.release();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Adds the holder state and revision flag to the same bundle that the subclass later
		// passes to the presenter constructor.
		presenter.saveState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		PendingBasePresenter presenter = this.presenter;
		Logger2.log("PendingBasePresenter", "attachOrderUpdateListener: " + presenter);
		// Pairs with detachListener in onStop, so the presenter receives order updates only while
		// the screen is started.
		presenter.orderHolder.attachListener(presenter);
		TimerView timerView = this.timerView;
		timerView.whiteText = true;
		timerView.countdownCallback = this;
		// Each start restarts the countdown from the order's current expiration time.
		timerView.startCountdown(getExpirationTime());
	}

	@Override
	public void onStop() {
		super.onStop();
		PendingBasePresenter presenter = this.presenter;
		Logger2.log("PendingBasePresenter", "detachOrderUpdateListener: " + presenter);
		presenter.orderHolder.detachListener(presenter);
	}
}
